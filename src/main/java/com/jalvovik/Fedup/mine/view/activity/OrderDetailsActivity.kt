/*
 * Shows one complaint order: it loads the order's details, fills a header and a list of progress
 * steps, and runs the payment, reward, cancel and "more" menu actions. The order detail LiveData
 * on PaymentViewModel drives everything. Its observer stores orderInfo, orderId and payment,
 * inflates the header once, then calls bindOrderInfo. The click handlers later read those fields.
 * Payment results come back through separate observers that open a payment web view or confirm a
 * zero-amount order. Observers are registered in onPreInit, and onResume reloads the details each
 * time the screen returns.
 */
package com.jalvovik.Fedup.mine.view.activity

import adapter.OrderScheduleAdapter
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Constant
import com.jalvovik.Constant.OrderStatus
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.mine.model.OrderDetailsInfo
import com.jalvovik.Fedup.mine.model.OrderSchedule
import com.jalvovik.Fedup.mine.param.ParamPay
import com.jalvovik.Fedup.mine.view.widget.MoreMenuDialog
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.PayMethodDialog
import com.jalvovik.Fedup.widget.PenaltyDialog
import com.jalvovik.Fedup.widget.RewardDialog
import com.jalvovik.core.widget.DialogBuilder
import app.databinding.RecyclerContainerBinding3
import me.jessyan.autosize.utils.AutoSizeUtils
import router.Router
import request.parseState
import app.strings.equalsAmount
import app.strings.orDefault
import app.common2.AnalyticsTracker
import app.common2.TextViewUtils
import com.jalvovik.Fedup.UserPreferences
import app.mine.viewmodel.OrderActionViewModel
import app.mine.viewmodel.OrderStatusViewModel
import app.mine.viewmodel.PaymentViewModel
import app.ui.util.getTrimmedEditText
import app.ui.util.setOnClickListeners

/**
 * The base class supplies the PaymentViewModel as viewModel and the binding. Two more view models,
 * one for order actions and one for order status, are created with viewModels().
 */
class OrderDetailsActivity : BaseVbActivity<PaymentViewModel, RecyclerContainerBinding3>() {

    lateinit var tvOrderNo: TextView
    lateinit var tvStatus: TextView
    lateinit var tvTotalAmount: TextView
    lateinit var tvServiceAmount: TextView
    lateinit var tvPenaltyAmount: TextView
    lateinit var tvDiscountService: TextView
    lateinit var tvRedbagAmount: TextView

    lateinit var rlAmount: RelativeLayout
    lateinit var rlOne: RelativeLayout
    lateinit var rlTwo: RelativeLayout
    lateinit var rlThree: RelativeLayout
    lateinit var rlFour: RelativeLayout
    lateinit var rlPenalty: RelativeLayout
    lateinit var rlRedbag: RelativeLayout
    lateinit var tv_amount_prompt: TextView
    lateinit var tvActualFee: TextView
    lateinit var tvActualKey: TextView

    lateinit var llHeaderTop: LinearLayout

    /**
     * This is only read in initViews: when it is non-empty, it is appended to the analytics event
     * sent on entering the screen.
     */
    @JvmField
    var source: String = ""
    private var headerView: View? = null
    /**
     * Every successful detail load overwrites this with data.id. The pay requests, routes and the
     * reload in onResume then use that value.
     */
    @JvmField
    var orderId: String = ""

    /**
     * This stays null until the first detail load succeeds. The click handlers reach it through
     * safe calls, so before then they skip their work.
     */
    private var orderInfo: OrderDetailsInfo? = null
    val orderViewModel: OrderActionViewModel by viewModels()
    val payViewModel: OrderStatusViewModel by viewModels()
    /**
     * The header is attached at most once, and the footer only on the first load. Later loads
     * replace only the list items.
     */
    private val scheduleAdapter = OrderScheduleAdapter(mutableListOf())
    /**
     * This is built in initViews. Both showPayDialog and the reward flow show it, so they must not
     * run before initViews.
     */
    lateinit var payMethodDialog: PayMethodDialog

    override fun getLayoutId(): Int = R.layout.recycler_container

    override fun initListeners() {
        // The loading indicator also follows requests made through the two extra view models, not
        // only the base viewModel.
        addLoadingObserve(orderViewModel, payViewModel)
    }

    override fun initViews() {
        titleBar?.setTitleText(R.string.str_order_detail)?.setRootBackground(
            R.color.f2f4f9
        )

        binding.rvList.setupRecyclerViewDefault(scheduleAdapter)
        bindItemClick()

        // The callback gets the chosen method index: 0 sends a WeChat pay request and 1 an Alipay
        // request. Both send orderId, payPassword and the current payState. On the plain pay path
        // payPassword keeps whatever value it last held, which starts out empty.
        payMethodDialog = PayMethodDialog(this) {
            when (it) {
                0 -> viewModel.payWechat(
                    ParamPay(orderId, payPassword),
                    payState
                )

                1 -> viewModel.payAlipay(
                    ParamPay(orderId, payPassword),
                    payState
                )
            }
        }

        if (!TextUtils.isEmpty(source))
            AnalyticsTracker.get().track("进入订单详情 - $source")
    }

    fun initHeaderView() {
        // This assigns every lateinit header field. bindOrderInfo reads them all, so this must run
        // first. The !! calls make a missing id fail here rather than later.
        headerView = layoutInflater.inflate(R.layout.layout_order_detail_header, null, false)
        headerView?.apply {
            rlAmount = findViewById<RelativeLayout>(R.id.rl_amount)!!
            llHeaderTop = findViewById<LinearLayout>(R.id.ll_header_top)!!

            rlRedbag = findViewById<RelativeLayout>(R.id.rl_redbag)!!
            tvOrderNo = findViewById<TextView>(R.id.tv_order_no)!!
            tvStatus = findViewById<TextView>(R.id.tv_status)!!
            tvTotalAmount = findViewById<TextView>(R.id.tv_total_amount)!!
            tvServiceAmount = findViewById<TextView>(R.id.tv_service_amount)!!
            tvPenaltyAmount = findViewById<TextView>(R.id.tv_penalty_amount)!!
            tvDiscountService = findViewById<TextView>(R.id.tv_discount_service)!!
            tvRedbagAmount = findViewById<TextView>(R.id.tv_redbag_amount)!!
            tv_amount_prompt = findViewById<TextView>(R.id.tv_amount_prompt)!!
            rlOne = findViewById<RelativeLayout>(R.id.rl_one)!!
            rlTwo = findViewById<RelativeLayout>(R.id.rl_two)!!
            rlThree = findViewById<RelativeLayout>(R.id.rl_three)!!
            rlFour = findViewById<RelativeLayout>(R.id.rl_four)!!
            rlPenalty = findViewById<RelativeLayout>(R.id.rl_penalty)!!
            tvActualFee = findViewById<TextView>(R.id.tv_actual_fee)!!
            tvActualKey = findViewById<TextView>(R.id.tv_actual_key)!!

            // orderInfo is read when the click happens, so the dialog shows the penalty from the
            // latest load.
            findViewById<View>(R.id.ll_penalty)!!.setOnClickListener {
                PenaltyDialog(this@OrderDetailsActivity)
                    .setPenalty(orderInfo?.penalty)
                    .showIfHidden()
            }

            // The onPreInit observer calls this only while headerView is null, so the header is
            // added once even though details reload on every resume.
            scheduleAdapter.addHeaderView(this)
        }
    }

    override fun onPreInit() {
        // A success goes through the branch below and an error shows a message dialog. A null
        // payload is ignored, leaving the previous contents on screen.
        viewModel.orderDetail.observe(this) {
            parseState(it, { data ->
                data ?: return@parseState
                // 本次投诉单ID
                orderInfo = data
                orderId = data.id

                // The top shadow shows only in the PROCESS and TOPAY states.
                binding.viewTopShadow.isVisible =
                    data.state == OrderStatus.PROCESS.ordinal || data.state == OrderStatus.TOPAY.ordinal
                // The survey row needs is_survey_completed == 1 and one of these: state COMPLETE,
                // state SUCCESS, or state REVIEW with status 0.
                binding.viewOrderItem.isVisible = (data.state == OrderStatus.COMPLETE.ordinal || data.state == OrderStatus.SUCCESS.ordinal
                        || (data.state == OrderStatus.REVIEW.ordinal && data.status == 0)) && data.is_survey_completed == 1
                // 订单工单
                scheduleAdapter.setList(data.order_schedule)

                // The footer tip is decided only on the first load, when the header is created. A
                // later reload with a different state neither adds nor removes it.
                if (headerView == null) {
                    // 头布局
                    initHeaderView()
                    if ((data.state == OrderStatus.REVIEW.ordinal && data.status != 0) || data.state == OrderStatus.PROCESS.ordinal) {
                        scheduleAdapter.addFooterView(TextView(this@OrderDetailsActivity).apply { setText(R.string.order_detail_tip) })
                    }
                }

                bindOrderInfo(data)

                // The "view proof" title action is set up only when there is a certificate_pic and
                // status is not -1. The certificate_pic captured in the closure opens in the web
                // route with zoom enabled.
                if (!TextUtils.isEmpty(data.certificate_pic) && data.status != -1) {
                    titleBar?.apply {
                        setRightText(R.string.check_loan_flight)
                        setTitleSize(14f)
                        setRightClickListener {
                            // 航班收款证明
                            Router.build("/login/web")
                                ?.withString("title", getString(R.string.str_lading_detail_title))
                                ?.putBoolean("openZoom", true)
                                ?.withString(
                                    "url", data.certificate_pic
                                )?.start(this@OrderDetailsActivity)
                        }
                    }
                }
            }, { e ->
                DialogHelper.showMessage(0, e.errorMsg, this)
            })
        }

        // WeChat results give the page in data and the number in order_no. Method index 0 matches
        // the PayMethodDialog choice, and payState is read when the response arrives.
        viewModel.wechatPay.observe(this) {
            parseState(it, { data ->
                openPayWebView(data?.data, data?.order_no, payState, 0)
            }, { e ->
                DialogHelper.showMessage(0, e.errorMsg, this)
            })
        }

        // Alipay results give url and out_trade_no, opened with method index 1.
        viewModel.alipayPay.observe(this) {
            parseState(it, { data ->
                openPayWebView(data?.url, data?.out_trade_no, payState, 1)
            }, { e ->
                DialogHelper.showMessage(0, e.errorMsg, this)
            })
        }

        // A successful cancel only shows a result dialog. It does not reload the details.
        viewModel.cancelResult.observe(this) {
            parseState(it, {
                DialogBuilder.create(this)
                    .setCloseIconVisible(true)
                    .setTitleText(R.string.order_status_refund)
                    .setTopImage(9)
                    .refreshContentVisibility()
            }, { e ->
                DialogHelper.showMessage(0, e.errorMsg, this)
            })
        }

        // This handles the zero-amount path from showPayDialog. It marks payState as 2 and reloads
        // the details once the user confirms, so the new state appears.
        payViewModel.orderIdResult.observe(this) { result ->
            parseState(result, {
                payState = 2
                DialogBuilder.create(this@OrderDetailsActivity)
                    .setTitleText(R.string.order_status_info2)
                    .setCancelOnTouchOutside(false)
                    .setConfirmListener {
                        viewModel.loadOrderDetail(orderId)
                    }
                    .setTopImage(1)
                    .refreshContentVisibility()

            }, {
                DialogHelper.showMessage(0, it.errorMsg, this)
            })
        }

        // This receives the result of the checkOrder call made from the state-0 cancel
        // confirmation. On success it opens the cancel follow-up page with the order number and
        // reloads the details.
        orderViewModel.operateResult.observe(this) {
            parseState(it, {
                Router.build("/mine/order_cancel_more")?.withString("order_no", orderInfo?.order_no)
                    ?.navigate(this)
                viewModel.loadOrderDetail(orderId)
            }, {
                DialogHelper.showMessage(0, it.errorMsg, this)
            })
        }
    }

    override fun initData() {
        // One handler serves all three views and dispatches on the clicked view's id.
        setOnClickListeners(arrayOf(R.id.tv_pay, R.id.rl_more, R.id.rl_service)) {
            when (it.id) {
                // 底部按钮
                R.id.tv_pay -> onBottomButtonClick()
                // 问卷
                R.id.rl_service -> {
                    AnalyticsTracker.get().track("用户从订单详情点击加载问卷H5")
                    // The survey address is built at click time from orderInfo's survey and
                    // order_no, plus the current access token.
                    Router.build("/login/web")?.withString(
                        "title", getString(R.string.survey_title)
                    )?.withString(
                        "url",
                        "https://minip.example/web/survey/index.html?p=android&tk=${UserPreferences.getAccessToken()}&no=${orderInfo?.survey}&orderNo=${orderInfo?.order_no}"
                    )?.navigate(this)
                }
                // 更多操作
                R.id.rl_more -> {
                    // This copies the shared menu list so the removals below never change
                    // Constant.ToolMenus.toolMenus.
                    val toolMenus = ArrayList(Constant.ToolMenus.toolMenus)
                    // Menu items are matched by their resolved title text. If no item has that
                    // title, find returns null and remove changes nothing.
                    if (orderInfo?.order_edit == null || (orderInfo?.order_edit?.order_id ?: 0) <= 0) {
                        // 不显示修改投诉信息
                        toolMenus.remove(toolMenus.find {
                            getString(it.titleResId) == getString(R.string.apply_info)
                        })
                    }
                    if (orderInfo?.enclosure_real == null) toolMenus.remove(
                        toolMenus.find {
                            getString(it.titleResId) == getString(R.string.apply_more)
                        })
                    if (orderInfo?.bank == null) toolMenus.remove(
                        toolMenus.find {
                            getString(it.titleResId) == getString(R.string.apply_bank)
                        })

                    val dialog = MoreMenuDialog(this, toolMenus)
                    // Clicks are routed by the same title strings used for filtering. btn collects
                    // a label for the analytics event, and a title that matches no branch is still
                    // tracked with an empty label.
                    dialog.setItemClickListener { _, _, title ->
                        var btn = ""
                        when (title) {
                            // 修改投诉信息
                            getString(R.string.apply_info) -> {
                                orderInfo?.order_edit?.apply {
                                    // Only the first page type with a positive count opens,
                                    // checked in the order flight, user data, signature. If all
                                    // counts are 0 or null, nothing opens, but the click is still
                                    // tracked.
                                    when {
                                        // 是否有航班信息页面要填 大于 0 是有
                                        (page?.flight_page ?: 0) > 0 -> {
                                            AnalyticsTracker.get()
                                                .track("用户点击修改投诉信息按钮进入航班信息页面")
                                            Router.build("/attachment/fill_flight")?.withParam(
                                                "order_edit", this
                                            )?.navigate(this@OrderDetailsActivity)
                                        }
                                        // 是否有用户信息页面要填 大于 0 是有
                                        (page?.user_data_page ?: 0) > 0 -> {
                                            AnalyticsTracker.get()
                                                .track("用户点击修改投诉信息按钮进入补充投诉信息页面")
                                            // The user-data and signature screens both get the
                                            // edit data plus a ParamFlightData that carries this
                                            // order_edit's order_id.
                                            Router.build("/complaint/step_three")
                                                ?.withParam("order_edit", this)
                                                ?.withParam(
                                                    "paramFlightData",
                                                    ParamFlightData(arrayListOf(), "", "", -1, order_id)
                                                )?.navigate(
                                                    this@OrderDetailsActivity
                                                )
                                        }
                                        // 是否有签名信息页面要填 大于 0 是有
                                        (page?.sign_page ?: 0) > 0 -> {
                                            AnalyticsTracker.get()
                                                .track("用户点击修改投诉信息按钮进入投诉签名页面")
                                            Router.build("/complaint/signature")?.withParam(
                                                "order_edit", this
                                            )?.withParam(
                                                "paramFlightData", ParamFlightData(
                                                    arrayListOf(), "", "", -1, order_id
                                                )
                                            )
                                                ?.navigate(
                                                    this@OrderDetailsActivity
                                                )
                                        }
                                    }
                                }
                                btn = "修改投诉信息"
                            }

                            // 补充附件
                            getString(R.string.apply_more) -> {
                                // Nothing opens when enclosure_real is null, though the filtering
                                // above already hides that item in that case.
                                orderInfo?.enclosure_real?.apply {
                                    Router.build("/attachment/fill_info_one")
                                        ?.withInt("id", id)
                                        ?.withString("order_id", orderId)
                                        ?.withString("order_no", orderInfo?.order_no)
                                        ?.navigate(this@OrderDetailsActivity)
                                }
                                btn = "补充附件信息"
                            }
                            // 填写收款信息
                            getString(R.string.apply_bank) -> {
                                orderInfo?.bank?.apply {
                                    Router.build("/attachment/bank")?.withInt("id", id)
                                        ?.navigate(this@OrderDetailsActivity)
                                }
                                btn = "填写收款信息"
                            }
                            // 联系客服
                            getString(R.string.li_007_0_bottom_notice) -> {
                                Router.build("/attachment/fill_info_photos")?.withString(
                                    "title", getString(R.string.li_007_0_bottom_notice)
                                )?.withString("order_id", orderId)
                                    ?.navigate(this@OrderDetailsActivity)
                                btn = "联系客服"
                            }
                        }
                        AnalyticsTracker.get().track("用户点击${btn}按钮")
                    }
                    dialog.showPopupWindow()
                }
            }
        }
    }

    /**
     * Item子项点击事件
     */
    private fun bindItemClick() {
        // Only clicks on the row's "more" child open the progress page, passing that schedule's id
        // and toplevel.
        scheduleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as OrderSchedule
            if (view.id == R.id.item_order_carriage_more) {
                // 订单进度节详情
                Router.build("/mine/order_progress")
                    ?.withInt("progressId", item.order_schedule_id)
                    ?.withString("topLevel", item.toplevel)
                    ?.navigate(this)
            }
        }
    }

    fun onBottomButtonClick() {
        // Dispatch uses orderInfo's raw state number. A null orderInfo or any other state does
        // nothing. The bindOrderInfo visibility rules already hide the button for PROCESS and for
        // status 0 or -1.
        when (orderInfo?.state) {
            0 -> {
                // State 0 offers cancellation only when status is not 0. Confirming calls
                // checkOrder, and the operateResult observer handles the outcome.
                if (orderInfo?.status != 0) {
                    AnalyticsTracker.get().track("用户取消投诉订单")
                    DialogBuilder.create(this).setTitleText(R.string.str_order_cancel_title)
                        .setContentText(R.string.order_status_info3).setConfirmText(R.string.sure)
                        .setConfirmListener {
                            orderViewModel.checkOrder(orderId)
                        }.setCancelOnTouchOutside(true).setTopImage(0).refreshContentVisibility()
                }
            }

            // 待支付
            2 -> {
                // An empty orderId means no detail has loaded, so nothing happens. Otherwise
                // payState 2 marks this as a payment for the requests and the web view.
                if (!TextUtils.isEmpty(orderId)) {
                    AnalyticsTracker.get().track("点击订单支付按钮")
                    payState = 2
                    showPayDialog()
                }
            }

            3, 4 -> {
                AnalyticsTracker.get().track("点击订单打赏按钮")
                // payState 3 marks the reward flow. The RewardDialog stores the trimmed amount in
                // payPassword, and the method dialog then sends it with the pay request.
                payState = 3
                RewardDialog(this).setConfirmListener { _, et ->
                    // 输入打赏金额
                    payPassword = et.getTrimmedEditText()
                    // 选择支付方式
                    payMethodDialog.showIfHidden()
                }.showIfHidden()
            }
        }
    }

    fun bindOrderInfo(data: OrderDetailsInfo) {
        // The notice text follows the raw state number: 2 gives the to-pay hint, 3 or 4 the reward
        // text, and anything else the review hint.
        binding.tvNotice.run {
            setText(
                when (data.state) {
                    // 待支付
                    2 -> R.string.order_status_topay_hint
                    3, 4 -> R.string.order_status_reward
                    else -> R.string.order_status_review_hint
                }
            )
            // 处理中不显示
            visibility = if (data.state == OrderStatus.PROCESS.ordinal) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Only REVIEW gets the tinted text and review background. Every other visible state
            // gets white text on the to-pay background.
            val reviewStatus = OrderStatus.REVIEW.ordinal == data.state
            setTextColor(if (reviewStatus) ContextCompat.getColor(context, R.color.cc90c) else Color.WHITE)
            setBackgroundResource(if (reviewStatus) R.drawable.shape_order_status_review_bg else R.drawable.order_status_topay)
        }

        // The pay button hides for PROCESS and for status 0 or -1, whatever the state.
        binding.tvPay.visibility =
            if (data.state == OrderStatus.PROCESS.ordinal || data.status == 0 || data.status == -1) View.GONE else View.VISIBLE
        // The button tells what onBottomButtonClick does in this state, as the order list's does.
        binding.tvPay.setText(
            when (data.state) {
                2 -> R.string.str_item_order_info_status_2
                3, 4 -> R.string.order_str_5
                else -> R.string.str_item_order_info_status_1
            }
        )
        // SUCCESS labels the final amount as actual compensation. Every other state labels it as
        // amount owed.
        tvActualKey.text =
            getString(if (data.state == OrderStatus.SUCCESS.ordinal) R.string.actual_compensation else R.string.amount_owed)
        tvStatus.isVisible = data.status != -1

        // These two are exclusive: status -1 swaps the bottom bar for the empty view.
        binding.rlBottom.isVisible = data.status != -1
        binding.rlNone.isVisible = data.status == -1

        // The amount block shows only in the TOPAY and SUCCESS states.
        rlAmount.isVisible =
            data.state == OrderStatus.TOPAY.ordinal || data.state == OrderStatus.SUCCESS.ordinal

        // 金额区域显示时头部加背景和外边距
        llHeaderTop.apply {
            if (rlAmount.isVisible) {
                setBackgroundResource(R.drawable.shape_info_bg)
                // 设置 layout_margin
                val margin = AutoSizeUtils.pt2px(this@OrderDetailsActivity, 16f)
                val params = layoutParams as LinearLayout.LayoutParams
                params.setMargins(margin, margin, margin, AutoSizeUtils.pt2px(this@OrderDetailsActivity, 28f))
            } else {
                // The header persists across reloads, so this branch must undo any background and
                // margins left by an earlier load where amounts were shown.
                setBackgroundResource(0)
                val params = layoutParams as LinearLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
            }
        }

        tv_amount_prompt.isVisible = data.state != OrderStatus.SUCCESS.ordinal

        TextViewUtils.setTextSafely(tvOrderNo, "${getString(R.string.order_no_hint)}${data.order_no}")
        // Outside the review-failure case (state 0 with status 0), the label comes from indexing
        // the order_status array by state. state must therefore be a valid index into that array,
        // or this throws.
        TextViewUtils.setTextSafely(
            tvStatus,
            if (data.state == 0 && data.status == 0) getString(R.string.str_review_failure)
            else StringUtils
                .getStringArray(R.array.order_status)[data.state]
        )

        // Each amount line below goes through bindAmount, which hides its row when the value
        // equals "0.00". For example, discount_money "0.00" hides rlThree, and a null penalty
        // becomes "0.00" and hides rlPenalty.
        SpanUtils.with(tvTotalAmount).append("￥")
            .setFontSize(AutoSizeUtils.pt2px(this, 12f))
            .append(bindAmount(data.amount_paid, rlOne))
            .create()
        SpanUtils.with(tvServiceAmount).append("￥")
            .setFontSize(AutoSizeUtils.pt2px(this, 12f))
            .append(bindAmount(data.payable, rlTwo))
            .create()
        SpanUtils.with(tvPenaltyAmount).append("￥").setFontSize(AutoSizeUtils.pt2px(this, 12f))
            .append(bindAmount(data.penalty?.total ?: "0.00", rlPenalty))
            .create()

        // 直减
        SpanUtils.with(tvDiscountService).append("-￥").setFontSize(AutoSizeUtils.pt2px(this, 12f))
            .append(bindAmount(data.discount_money, rlThree))
            .create()

        // The actual fee skips bindAmount, so its line is never hidden by amount, and it uses a
        // larger currency sign.
        SpanUtils.with(tvActualFee).append("￥")
            .setFontSize(AutoSizeUtils.pt2px(this, 14f)).append(data.payment)
            .create()

        SpanUtils.with(tvRedbagAmount).append("-￥").setFontSize(AutoSizeUtils.pt2px(this, 12f))
            .append(bindAmount(data.deduction_roll_price, rlFour))
            .create()

        // showPayDialog later reads this to choose between asking for a pay method and confirming
        // a zero-amount order.
        payment = data.payment
    }

    // 实际支付费用
    private var payment: String = ""

    /**
     * This returns its input unchanged, so it can sit inline in the span chain while it sets the
     * row's visibility as a side effect.
     */
    fun bindAmount(string: String, rl: RelativeLayout): String {
        rl.visibility = if (string.equalsAmount("0.00")) View.GONE else View.VISIBLE
        return string
    }

    fun showPayDialog() {
        DialogBuilder.create(this).setTitleText(R.string.order_status_pay_hint)
            .setCloseIconVisible(true).setConfirmListener {
                // payment is compared as exact text here, not through equalsAmount. Only exactly
                // "0.00" calls loadOrderStatus, whose result reaches the orderIdResult observer.
                // An empty value opens the method dialog.
                if (TextUtils.isEmpty(payment) || payment != "0.00") {
                    // 选择支付方式
                    payMethodDialog.showIfHidden()
                } else {
                    // 应付金额为0时直接提交
                    payViewModel.loadOrderStatus(orderId)
                }
            }
            .setTopImage(1).refreshContentVisibility()
    }

    /**
     * 拼接所有参数传递给H5调起支付，在webview打开
     */
    fun openPayWebView(url: String?, orderNo: String?, state: Int, method: Int = 0) {
        // A missing page address or order number ends the flow silently, with no message to the
        // user.
        if (url.isNullOrEmpty() || orderNo.isNullOrEmpty()) return
        Router.build("/mine/web_view")
            ?.withString("url", url)
            ?.withString("orderNo", orderNo)
            ?.withString("orderId", orderId)
            ?.withInt("mState", state)
            ?.withInt("payMethodPosition", method)
            ?.navigate(this)
    }

    override fun onResume() {
        // This runs on every return to the screen, such as after the payment web view or the edit
        // screens. The detail observer then rebinds the header, list and bottom bar.
        super.onResume()
        // 重新加载投诉工单
        viewModel.loadOrderDetail(orderId.orDefault("-1"))
    }

    // 打赏金额
    private var payPassword: String = ""

    // 支付状态
    private var payState: Int = -1

    /**
     * Confirming sends cancelOrder with the order number, or an empty string when no detail is
     * loaded. The cancelResult observer shows the outcome.
     */
    fun showCancelDialog() {
        DialogBuilder.create(this).setCancelOnTouchOutside(true).setTitleText(R.string.tip)
            .setContentText(R.string.order_cancel_confirm).setConfirmText(R.string.cancel)
            .setConfirmListener {
                viewModel.cancelOrder(orderInfo?.order_no ?: "")
            }.setTopImage(1).refreshContentVisibility()
    }
}

/*
 * Lists unfinished orders and lets the user cancel a pending order, pay an order awaiting payment,
 * or open an order's detail page. A child-view click in setupListeners stores the row's position,
 * id, number and OrderInfo in fragment fields, and the dialogs and result handlers read those
 * fields instead of taking arguments. Payment goes through a summary dialog. If nothing is owed it
 * sends a status request; otherwise a method picker asks PaymentViewModel for a WeChat or Alipay
 * link, which opens in a web view. Results from four view models arrive through the LiveData
 * observed in observeData, and the list reloads on every resume.
 */
package com.jalvovik.Fedup.mine.view.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.base.ui.BaseBindingViewModelFragment
import app.common2.AnalyticsTracker as Analytics
import app.databinding.RecyclerListBinding2
import app.mine.viewmodel.OrderActionViewModel
import app.mine.viewmodel.OrderListViewModel
import app.mine.viewmodel.OrderStatusViewModel
import app.mine.viewmodel.PaymentViewModel
import app.strings.StringUtils2
import adapter.OrderInfoAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.mine.model.AmountTextBean
import com.jalvovik.Fedup.mine.model.OrderInfo
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.ResponseWechat
import com.jalvovik.Fedup.mine.param.ParamPay
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.PayBeforeDialog
import com.jalvovik.Fedup.widget.PayMethodDialog
import com.jalvovik.Fedup.widget.PenaltyDialog
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.DialogBuilder
import router.Router
import request.handle
import net.elrarix.ApiResult
import razerdp.basepopup.BasePopupWindow

class UnFinishOrderFragment : BaseBindingViewModelFragment<OrderListViewModel, RecyclerListBinding2>() {

    companion object FragmentFactory {
        /**
         * 创建新实例
         */
        fun create(): UnFinishOrderFragment = UnFinishOrderFragment()
    }

    /**
     * Set on every child-view click, and null when adapter.getItem gives nothing for that
     * position.
     */
    var order: OrderInfo? = null
    /**
     * Index of the last clicked row. removeCancelledOrder removes this index, so it must still
     * point at the same order when the cancel result arrives.
     */
    var position: Int = 0
    /**
     * Built in initView, which must run before handlePayClick reaches it.
     */
    lateinit var payMethodDialog: PayMethodDialog
    /**
     * Kept in a field so that closing the penalty dialog can show this summary again.
     */
    var payBeforeDialog: PayBeforeDialog? = null
    val adapter = OrderInfoAdapter(ArrayList<OrderInfo>())

    // ViewModel
    val payViewModel: PaymentViewModel by viewModels()
    val cancelViewModel: OrderActionViewModel by viewModels()
    val notifyViewModel: OrderStatusViewModel by viewModels()

    // 支付相关状态
    var orderNo = ""
    var orderId: String = ""
    /**
     * Payment and reduction are compared to this text with ==, while the penalty total is compared
     * through StringUtils2.isEqualAmount.
     */
    private val zeroAmount = "0.00"

    override fun afterInit() {
        // The cancel, payment and status view models are passed to the base class alongside the
        // main list view model.
        addViewModels(cancelViewModel, payViewModel, notifyViewModel)
    }

    /**
     * Each observer hands its ApiResult to a method that splits success and failure through
     * handle.
     */
    override fun observeData() {
        viewModel.orderList.observe(this) { onOrderListLoaded(it) }
        payViewModel.wechatPay.observe(this) { onWechatResult(it) }
        payViewModel.alipayPay.observe(this) { onAlipayResult(it) }
        cancelViewModel.operateResult.observe(this) { onCancelResult(it) }
        notifyViewModel.orderIdResult.observe(this) { onRemindResult(it) }
    }

    // ========== 显示订单操作弹窗（取消订单/支付） ==========

    private fun showOrderActionDialog() {
        // State 0 leads to cancelling and state 2 leads to paying. State 1 and any other value do
        // nothing.
        when (order?.state) {
            0 -> {
                // A state-0 order with status 0 gets no tracking and no dialog. openOrderDetail
                // labels this combination differently from other state-0 orders.
                if (order != null && order!!.status == 0) return
                Analytics.lazyInstance.trackEvent("用户取消投诉订单")
                showCancelOrderDialog()
            }

            2 -> {
                Analytics.lazyInstance.trackEvent("点击订单支付按钮")
                order?.let { showPayDialog(it) }
            }
        }
    }

    private fun showCancelOrderDialog() {
        // Confirming calls cancelOrder, and the outcome arrives later in onCancelResult.
        DialogBuilder.factory.create(hostActivity)
            .setContentText(R.string.order_content_cancel_order)
            .setCancelText(getString(R.string.cancel))
            .setConfirmText(getString(R.string.confirm))
            .setConfirmListener { cancelOrder(it) }
            .setCancelVisible(true)
            .setTopImage(0)
            .refreshContentVisibility()
    }

    private fun cancelOrder(view: View) {
        // Uses the orderId captured at click time, not the view.
        cancelViewModel.checkOrder(orderId)
    }

    // ========== 支付 ==========

    private fun showPayDialog(info: OrderInfo) {
        // Returns with no dialog when no id was captured, because every later payment or status
        // request sends orderId.
        if (TextUtils.isEmpty(orderId)) return
        val amountList = ArrayList<AmountTextBean>()
        // When payment equals "0.00" no amount rows are added and the dialog shows an empty list.
        // Otherwise the rows are payable, then penalty if nonzero, then discount with a leading
        // minus sign if nonzero, then the actual amount to pay.
        val hasPayment = info.payment != zeroAmount
        if (hasPayment) {
            // 应付总额
            amountList.add(AmountTextBean(getString(R.string.text_payable), "￥" + info.payable))
            if (!StringUtils2.isEqualAmount(info.penalty?.total, zeroAmount)) {
                amountList.add(
                    AmountTextBean(
                        getString(R.string.penalty),
                        "￥" + info.penalty?.total,
                        true
                    )
                )
            }
            if (info.reduction != zeroAmount) {
                amountList.add(AmountTextBean(getString(R.string.discount), "-￥" + info.reduction))
            }
            amountList.add(AmountTextBean(getString(R.string.actual_payable), "￥" + info.payment))
        }
        // The setter chain is cast back to PayBeforeDialog. If the cast fails, the field becomes
        // null and nothing is shown.
        payBeforeDialog = PayBeforeDialog(hostActivity)
            .setAmountList(amountList)
            .setOnPenaltyClickListener { showPenaltyDialog(info) }
            .setOnConfirmListener { view -> handlePayClick(info, view) } as? PayBeforeDialog
        payBeforeDialog?.showIfHidden()
    }

    private fun handlePayClick(info: OrderInfo, view: View) {
        // An amount of exactly "0.00" skips method choice and asks for the order status instead. A
        // successful status result shows a dialog whose confirm reloads the list.
        if (!TextUtils.isEmpty(info.payment) && info.payment == zeroAmount) {
            notifyViewModel.loadOrderStatus(orderId)
        } else {
            payMethodDialog.showIfHidden()
        }
    }

    private fun showPenaltyDialog(info: OrderInfo) {
        val dialog = PenaltyDialog(hostActivity)
            .setPenalty(info.penalty)
        // When the penalty breakdown closes, the payment summary reopens so the user is back at
        // the payment step.
        dialog.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                payBeforeDialog?.showIfHidden()
            }
        })
        dialog.showIfHidden()
    }

    // ========== 请求结果观察者方法 ==========

    private fun onOrderListLoaded(result: ApiResult<List<OrderInfo>>) {
        handle(this, result,
            onSuccess = { applyOrderList(it) },
            onFail = { showListError(it) })
    }

    /**
     * Replaces the whole list rather than appending. A null or empty result also installs the
     * empty view.
     */
    private fun applyOrderList(list: List<OrderInfo>?) {
        adapter.setList(list)
        if (list.isNullOrEmpty()) {
            adapter.setEmptyView(CommunityEmptyView(hostActivity).setEmptyType(1)
                .setDescriptionRes(R.string.order_empty_desc))
        }
    }

    private fun showListError(it: AppException) {
        DialogHelper.showSizedMessage(0, it.errorMsg, hostActivity)
    }

    private fun onWechatResult(result: ApiResult<ResponseWechat>) {
        handle(this, result,
            onSuccess = { startWechatPay(it) },
            onFail = { showWechatError(it) })
    }

    private fun startWechatPay(wechat: ResponseWechat?) {
        // Type 2 marks an unfinished order, and the default method position 0 marks WeChat.
        openWebPay(wechat?.data, wechat?.order_no, 2)
    }

    private fun showWechatError(it: AppException) {
        DialogHelper.showSizedMessage(0, it.errorMsg, hostActivity)
    }

    private fun onAlipayResult(result: ApiResult<ResponseAliPay>) {
        handle(this, result,
            onSuccess = { startAlipayPay(it) },
            onFail = { showAlipayError(it) })
    }

    private fun startAlipayPay(pay: ResponseAliPay?) {
        // Method position 1 tells the web view this is an Alipay payment.
        openWebPay(pay?.url, pay?.out_trade_no, 2, 1)
    }

    private fun showAlipayError(it: AppException) {
        DialogHelper.showSizedMessage(0, it.errorMsg, hostActivity)
    }

    private fun onCancelResult(result: ApiResult<String>) {
        handle(this, result,
            onSuccess = { removeCancelledOrder(it) },
            onFail = { showCancelError(it) })
    }

    private fun removeCancelledOrder(s: String?) {
        // Opens the follow-up page with the stored order number before the local row is removed.
        Router.RouteBuilder.route("/mine/order_cancel_more")?.withString("order_no", orderNo)
            ?.navigate(hostActivity)
        // Removes the row at the stored position and notifies only that row. When the list becomes
        // empty, the empty view is installed.
        adapter.data.removeAt(position)
        adapter.notifyItemRemoved(position)
        if (adapter.data.isEmpty()) {
            adapter.setEmptyView(CommunityEmptyView(hostActivity).setEmptyType(1)
                .setDescriptionRes(R.string.order_empty_desc))
        }
    }

    private fun showCancelError(it: AppException) {
        DialogHelper.showSizedMessage(0, it.errorMsg, hostActivity)
    }

    private fun onRemindResult(result: ApiResult<String>) {
        handle(this, result,
            onSuccess = { showRemindSuccess(it) },
            onFail = { showRemindError(it) })
    }

    private fun showRemindSuccess(s: String?) {
        // Cannot be dismissed by an outside touch, so the user must confirm, and confirming
        // reloads the first page.
        DialogBuilder.factory.create(hostActivity)
            .setContentText(R.string.order_content_success)
            .setConfirmListener { refreshOrders(it) }
            .setCancelOnTouchOutside(false)
            .setTopImage(1)
            .refreshContentVisibility()
    }

    private fun refreshOrders(view: View) {
        viewModel.loadOrders(1)
    }

    private fun showRemindError(it: AppException) {
        DialogHelper.showSizedMessage(0, it.errorMsg, hostActivity)
    }

    // ========== 导航与配置 ==========

    private fun openOrderDetail(position: Int) {
        // Does nothing when no item exists at the position. The state maps to a display label, and
        // unknown states send an empty string.
        adapter.getItem(position)?.let { item ->
            Router.RouteBuilder.route("/mine/order_details")
                ?.withString("orderId", item.id)
                ?.withString(
                    "orderStateStr", when (item.state) {
                        0 -> if (item.status == 0) "已取消" else "待受理"
                        1 -> "处理中"
                        2 -> "待付款"
                        else -> ""
                    }
                )?.navigate(hostActivity)
        }
    }

    /**
     * @param url  支付链接
     *  @param orderNo 订单编号
     *  @param type 订单类型 2 未完成订单
     *  @param payMethodPosition 支付方式 0 微信支付 1 支付宝
     */
    private fun openWebPay(url: String?, orderNo: String?, type: Int, payMethodPosition: Int = 0) {
        // Returns silently when the link or order number is null or empty, so a successful
        // response without them opens nothing.
        if (url.isNullOrEmpty() || orderNo.isNullOrEmpty()) return
        Router.RouteBuilder.route("/mine/web_view")?.withString("url", url)
            ?.withString("orderNo", orderNo)
            ?.withString("orderId", orderId)
            ?.withInt("mState", type)
            ?.withInt("payMethodPosition", payMethodPosition)
            ?.navigate(hostActivity)
    }

    private fun setupListeners() {
        // Every child click updates the shared fields. Only the status button goes on to show a
        // cancel or pay dialog.
        adapter.setOnItemChildClickListener { _, view, position ->
            this.position = position
            val item = adapter.getItem(position)
            item?.let {
                orderId = it.id
                orderNo = it.order_no
            }
            order = item
            when (view.id) {
                R.id.item_order_info_status_order -> showOrderActionDialog()
            }
        }
        // Both the standard row click and the adapter's own clickListener lead to the detail page,
        // the latter after converting its position with toInt.
        adapter.setOnItemClickListener { _, _, position -> openOrderDetail(position) }
        adapter.clickListener = { _, position -> openOrderDetail(position.toInt()) }
    }

    private fun onPayMethodSelected(i: Int) {
        // Index 0 requests a WeChat payment and index 1 an Alipay payment, each with type 2. Any
        // other index sends nothing.
        when (i) {
            0 -> payViewModel.payWechat(ParamPay(orderId), 2)
            1 -> payViewModel.payAlipay(ParamPay(orderId), 2)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, so returning from the web payment or detail page shows
        // current states.
        viewModel.loadOrders(1)
    }

    override fun getLayoutId(): Int = R.layout.recycler_list
    fun setupEmptyView() {}

    override fun initView() {
        // The recycler view gets the adapter before the listeners are attached to it.
        binding.secondRecyclerView.setupRecyclerView(adapter)
        setupListeners()
        // Created last. Its selection callback converts the chosen index with toInt before
        // dispatching the payment request.
        payMethodDialog = PayMethodDialog(hostActivity) { onPayMethodSelected(it.toInt()) }
    }
}

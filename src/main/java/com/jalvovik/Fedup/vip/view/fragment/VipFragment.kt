/*
 * Shows the black-gold membership page: a list of membership rights, an agreement checkbox with a
 * tappable rules link, and an open button that leads to payment. Setup runs through initData and
 * initView, and lazyLoad asks the user-info and order presenters for data, whose answers come back
 * through the on...Result callbacks. Pressing open checks the agreement and grade and then shows
 * the pay-method dialog. The chosen pay type starts an order, and a successful order result opens
 * the web-view route with its URL and order number. An OpenBlackGoldStatusEvent with mBlackGold 1
 * then asks the server to open the membership.
 */
package com.jalvovik.Fedup.vip.view.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import base.common.app.manager.AppManager
import base.common.app.member.contract.OpenBlackGoldContract
import base.common.app.member.contract.UserInfoContract
import base.common.app.member.presenter.OpenBlackGoldPresenter
import base.common.app.member.presenter.UserInfoPresenter
import base.common.app.order.contract.OrderContract
import base.common.app.order.presenter.OrderPresenter
import base.common.app.span.AgreementSpan
import base.common.core.listener.PayTypeListener
import base.common.core.mvp.view.BaseMvpFragment
import router.Router
import helper.NumberFormatter
import common.lib.base.util.TextFormatter
import base.common.core.widget.PayMethodDialog
import base.common.core.widget.TipDialog

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.event.OpenBlackGoldStatusEvent
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.UInfoData
import com.jalvovik.Fedup.mine.param.ParamPayResult
import com.jalvovik.Fedup.vip.adapter.BlackGoldAdapter
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import com.jalvovik.core.model.BaseModel

import kotlinx.android.synthetic.main.fragment_vip.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc   : 开通会员主页
 */
class VipFragment : BaseMvpFragment(), UserInfoContract.View, OrderContract.View,
    OpenBlackGoldContract.View, PayTypeListener {
    private var isViewCreated = false

    // 用户信息
    private val mUInfoPresenter = UserInfoPresenter()

    // 订单信息
    private val mOrderPresenter = OrderPresenter()

    // 是否开通黑金状态
    private val mOpenBlackPresenter = OpenBlackGoldPresenter()

    // 黑金状态参数
    private val mOpenStatusParam = ParamPayResult()

    /**
     * Stays null until onFragmentCreate builds it with this fragment.
     */
    private var stateManager: g.q.a.c_2? = null

    /**
     * Starts empty and is filled by setupGridData during initData, before initView attaches it to
     * the RecyclerView.
     */
    private val mListAdapter = BlackGoldAdapter(ArrayList())
    /**
     * Created in initView, so viewClick must not run before initView.
     */
    private lateinit var payMethodDialog: PayMethodDialog

    // 选择的支付方式
    private var mSelectedPayType = -1

    private val pageName = "进入会员"

    /**
     * Starts empty and is compared in viewClick, where S or A blocks opening again.
     * onUserInfoResult sets it.
     */
    private var mGradeState = ""
    /**
     * Filled by onUuidResult and handed to gradeView.
     */
    private var mGradeUUID = ""

    companion object {
        fun create(): VipFragment {
            return VipFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip
    }

    override fun initData() {
        super.initData()
        // Builds the list data before the presenters are added. The adapter only receives the
        // items here, and the view is attached later.
        setupGridData()

        addPresenter(mUInfoPresenter)
        addPresenter(mOrderPresenter)
        addPresenter(mOpenBlackPresenter)
    }

    /**
     * 发起开通黑金会员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(mEvent: OpenBlackGoldStatusEvent) {
        // 开通黑金状态更新成功
        if (mEvent.mBlackGold == 1) {
            // The formatted order number is kept in mOpenStatusParam, and that stored value is
            // what the presenter receives. Events with any other mBlackGold value are ignored.
            mOpenStatusParam.order_no = TextFormatter.format(mEvent.orderNo)
            mOpenStatusParam.type = NumberFormatter.format(1)
            mOpenBlackPresenter.openBlackGold(mOpenStatusParam.order_no)
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears the agreement every time the fragment resumes, so the user has to tick it again
        // after coming back, for example from the web view.
        cbObgAgreement.isChecked = false
    }

    override fun initView() {
        setupRecyclerView()
        setupItemClickListener()
        setupAgreementText()
        payMethodDialog = PayMethodDialog(hostContext(), this)
    }

    override fun lazyLoad() {
        LogUtils.d("vipFragment--lazyLoad--1--222--")

        // Each request returns through its own callback, so the two can finish in either order.
        mUInfoPresenter.requestUserInfo()
        mOrderPresenter.loadOrderData()

        AppManager.getInstance().trackPageEvent(pageName)
    }

    /**
     * 处理用户信息
     */
    override fun onUserInfoResult(model: BaseModel<UInfoData>) {
        // Either a 200 code or the success flag counts as success. On success a null data value is
        // skipped without any message.
        if (model.code == 200 || model.success) {
            LogUtils.d("onUInfoResult---0000--")

            val result = model.data
            result?.let {
                saveUserInfo(it)

                LogUtils.d("onUInfoResult---222--" + it.member_no)
                mGradeState = "D"
                if (mGradeState != "D") {
                    gradeView.bindGrade(it, stateManager!!)

                    llMemberView.setVisibility(View.VISIBLE)
                    llOpenBlackGold.setVisibility(View.GONE)
                } else {
                    llMemberView.setVisibility(View.GONE)
                    llOpenBlackGold.setVisibility(View.VISIBLE)
                }
            }
        } else {
            // The error text comes from model.message here, while onUuidResult and onPayUrlResult
            // read model.msg.
            TipDialog.create(hostContext()).setContent(model.message)
                .setIconType(0)
                .show()
        }
    }

    override fun onEmptyResult(model: BaseModel<String>) {

    }

    /**
     * 处理uuid
     */
    override fun onUuidResult(model: BaseModel<String>) {
        if (model.success) {
            mGradeUUID = model.uuid
            gradeView.setUuid(mGradeUUID)
        } else {
            TipDialog.create(hostContext()).setContent(model.msg)
                .setIconType(0)
                .show()
        }
    }

    /**
     * 开通会员
     */
    override fun onOpenBlackGoldResult(model: BaseModel<String>) {
        // The outcome is only shown as a dialog. No field or view in this class is updated.
        if (model.success) {
            TipDialog.create(hostContext()).setTitle("恭喜您\n" +
                "成为Fedup黑金会员")
                .setContent("您的会员权益将在下一次操作时生效")
                .setIconType(1)
                .show()
        } else {
            TipDialog.create(hostContext()).setContent("开通黑金会员失败！")
                .setIconType(0)
                .show()
        }
    }

    override fun onFragmentCreate() {
        super.onFragmentCreate()
        isViewCreated = true

        stateManager = g.q.a.c_2(this)
    }

    private fun saveUserInfo(uInfoData: UInfoData) {
        AppManager.getInstance().saveUserInfo(uInfoData)
    }

    /**
     * 监听生成订单
     */
    override fun onPayUrlResult(model: BaseModel<String>) {
        if (model.success) {
            val result = model.data
            // The web view gets the returned URL and order number, with mState and mBlackGold both
            // set to 1. If the route cannot be built, the safe calls skip navigation silently.
            Router.build("/mine/web_view")
                ?.withString("url", result)
                ?.withString("orderNo", model.order_no)
                ?.withInt("mState", 1)
                ?.withInt("mBlackGold", 1)
                ?.navigation(hostContext())
        } else {
            TipDialog.create(hostContext()).setContent(model.msg)
                .setIconType(0)
                .show()
        }
    }

    /**
     * 监听生成订单
     */
    override fun onAliPayResult(model: BaseModel<ResponseAliPay>) {
        if (model.success) {
            val result = model.data
            Router.build("/mine/web_view")
                ?.withString("url", result!!.url)
                ?.withString("orderNo", result.out_trade_no)
                ?.withInt("mState", 1)
                ?.withInt("mBlackGold", 1)
                ?.navigation(hostContext())
        } else {
            TipDialog.create(hostContext()).setContent(model.message)
                .setIconType(0)
                .show()
        }
    }

    /**
     * 数据初始化
     */
    private fun setupGridData() {
        val data: MutableList<ItemKeyValueData> = mutableListOf()

        // Loops over the prompts array, so icons and titles need at least as many entries. For
        // example, 3 prompts produce 3 items, and a titles array of 2 would throw at index 2.
        for (i in Constant.BlackGoldRights.prompts.indices) {
            val item = ItemKeyValueData()
            item.imageUrl = Constant.BlackGoldRights.icons[i]
            item.titleText = Constant.BlackGoldRights.titles[i]
            item.promptText = Constant.BlackGoldRights.prompts[i]

            data.add(item)
        }

        mListAdapter.setNewData(data)
    }

    private fun setupItemClickListener() {
        mListAdapter.setOnItemClickListener(ItemClickListener.instance)
    }

    /**
     * 列表展示
     */
    private fun setupRecyclerView() {
        val mLinearManager = LinearLayoutManager(hostContext())
        rvOpenList.layoutManager = mLinearManager
        rvOpenList.adapter = mListAdapter
    }

    /**
     * 黑金会员开通协议
     */
    private fun setupAgreementText() {
        // 调整只用协议部分
        val spannable = SpannableString("您已阅读并同意（付费）《黑金会员服务规则》")
        // Start index 7 is the opening parenthesis in this 21-character string, so the span covers
        // the last 14 characters, from （付费） through the closing 》.
        spannable.setSpan(
            AgreementSpan(hostContext()),
            7,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A TextView without a movement method does not pass taps to clickable spans. The
        // transparent highlight hides the tint on tap.
        tvObgAgreement.setMovementMethod(LinkMovementMethod.getInstance())
        tvObgAgreement.setHighlightColor(Color.TRANSPARENT)
        tvObgAgreement.setText(spannable)
    }

    /**
     * ButterKnife routes taps on iv_open to viewClick, which is why the when has only that branch.
     */
    @OnClick(R.id.iv_open)
    fun viewClick(v: View) {
        when (v.id) {
            R.id.iv_open -> {
                // The agreement check runs first, so an unticked box stops the flow even for S or
                // A members.
                if (!cbObgAgreement.isChecked()) {
                    TipDialog.create(hostContext()).setContent("请阅读并同意《（付费）《黑金会员服务规则》")
                        .setIconType(0)
                        .show()

                    return
                }

                if (mGradeState == "S" || mGradeState == "A") {
                    TipDialog.create(hostContext()).setShowTitle(true).setContent("您已经是我们的高级会员，无需再次开通!")
                        .setIconType(1)
                        .show()

                    return
                }

                // Resets any earlier choice before the dialog opens, so only the next selection
                // decides which order is created.
                mSelectedPayType = -1

                payMethodDialog.showDialog()
            }
        }
    }

    /**
     * Called back by payMethodDialog, which was given this fragment as its PayTypeListener. Type 0
     * creates a pay order, type 1 an Alipay order, and any other value does nothing.
     */
    override fun onPayTypeChanged(payType: Int) {
        mSelectedPayType = payType

        when (mSelectedPayType) {
            0 -> {
                mOrderPresenter.createPayOrder()
            }
            1 -> {
                mOrderPresenter.createAliPayOrder()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

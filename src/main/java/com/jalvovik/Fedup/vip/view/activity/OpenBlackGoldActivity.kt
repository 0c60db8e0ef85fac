/*
 * Screen for opening a black gold membership; the class is marked deprecated. initExtra fills the
 * rights list and registers the presenter, initWidgets builds the pay-method dialog, list and
 * agreement link, and initData wires the button and back clicks. A button press passes the
 * agreement and member-grade checks before opening the dialog. The chosen index starts one of two
 * presenter requests, whose callbacks open /mine/web_view with the order number and mBlackGold 2.
 * A returning OpenBlackGoldStatusEvent with mBlackGold 2 copies its order number into payParam.
 * memberGrade is shared state, set only by onUserInfoResult and read by onButtonClick.
 */
package com.jalvovik.Fedup.vip.view.activity

import app.vip.adapter.KeyValueBannerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.event.OpenBlackGoldStatusEvent
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.UInfoData
import com.jalvovik.Fedup.mine.param.ParamPayResult
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import com.jalvovik.Fedup.widget.PayMethodDialog
import com.jalvovik.core.model.BaseModel
import com.jalvovik.core.mvp.view.BaseActivity
import com.jalvovik.core.widget.AgreementLinkSpan
import com.jalvovik.core.widget.AgreementUrl
import com.jalvovik.core.widget.DialogBuilder
import app.common2.AnalyticsTracker
import app.common2.TextHelper
import contract.P_OrderContract
import contract.P_UserContract
import app.databinding.DetailScrollBinding2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paycontract.P_PayContract
import app.pay.order.BlackGoldOrderPresenter
import router.Router
import app.strings.orDefault
import app.ui.util.setOnClickListeners
import java.net.URLDecoder

@kotlin.Deprecated("开通黑金（废弃 老会员页面）")
class OpenBlackGoldActivity : BaseActivity<DetailScrollBinding2>(),
    P_PayContract.View, P_OrderContract.View, P_UserContract.View {

    /**
     * Registered in initExtra; its results come back through the View callbacks below.
     */
    private val presenter5: BlackGoldOrderPresenter = BlackGoldOrderPresenter()
    /**
     * Written only in onEventReceived, from the returned event's order number and a fixed type.
     */
    private val payParam: ParamPayResult = ParamPayResult()
    private val adapter: KeyValueBannerAdapter = KeyValueBannerAdapter(arrayListOf())
    /**
     * Created in initWidgets; onButtonClick calls showIfHidden on it, so it must exist before any
     * button press.
     */
    private lateinit var payMethodDialog: PayMethodDialog
    /**
     * -1 means no method chosen; it is reset on each button press and set by onPayMethodSelected.
     */
    private var selectedPayMethod: Int = -1

    /**
     * Stays empty until a successful user-info result arrives, and an empty grade passes the S/A
     * check in onButtonClick.
     */
    private var memberGrade: String = ""

    override fun initExtra() {
        super.initExtra()
        // Fills the adapter with the membership-rights items, not with payment methods.
        initPayMethods()
        addPresenter(presenter5)
    }

    override fun initWidgets() {

        titleBar.visibility = View.GONE

        payMethodDialog = PayMethodDialog(this, ::onPayMethodSelected)

        // isScroll = false turns off the list's own scrolling inside the scrolling layout.
        mViewBind.recyclerView.setupRecyclerViewDefault(adapter, isScroll = false)

        initAgreementText()

    }


    private fun initAgreementText() {
        val textAgree = "您已阅读并同意（付费）《黑金会员服务规则》"
        val styledText = SpannableString(textAgree).apply {
            // The span runs from index 7 to the end. Characters 0 to 6 are the plain prefix, so
            // the link covers from the full-width parenthesis through the closing bracket.
            setSpan(
                AgreementLinkSpan(this@OpenBlackGoldActivity, AgreementUrl.SVIP_RULE, viewClick = {
                    onRuleLinkClick(it)
                }), 7, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mViewBind.firstText.run {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT // Optional, set highlight color to transparent
            text = styledText
        }
    }


    private fun initPayMethods() {
        val list = arrayListOf<ItemKeyValueData>()
        // The number of rightIcons sets the item count; both string arrays are indexed the same
        // way and must be at least as long.
        Constant.MemberRights.rightIcons.forEachIndexed { index, s ->
            list.add(ItemKeyValueData().apply {
                imageUrl = s
                titleText = StringUtils.getStringArray(R.array.vip_rights_title)[index]
                promptText = StringUtils.getStringArray(R.array.vip_rights_text)[index]
            })
        }

        adapter.setList(list)
    }

    override fun getLayoutId(): Int = R.layout.activity_vip

    override fun initData() {
        setOnClickListeners(arrayOf(R.id.button, R.id.iv_back)) { onButtonClick(it) }
    }

    /**
     * 1.用户信息
     */
    override fun onUserInfoResult(userInfo: BaseModel<UInfoData?>) {

        // A failed result or null data leaves memberGrade unchanged.
        if (userInfo.success && userInfo.data != null) {
            val uInfo = userInfo.data
            memberGrade = uInfo!!.member_grade
        }
    }

    /**
     * 支付回调
     */
    override fun onAliPayBlackGoldOrderResult(responseResult: BaseModel<ResponseAliPay>) {


        LogUtils.d("onAliPayBlackGoldOrderResult--000--")
        // Success is judged by code 200 here, not by the success flag, and data!! throws if a 200
        // response has no data.
        if (responseResult.code == 200) {

            val data = responseResult.data!!
            LogUtils.d("onAliPayBlackGoldOrderResult--111----${data.url}")
            LogUtils.d("onAliPayBlackGoldOrderResult--222----${URLDecoder.decode(data.url, "utf-8")}")

            // The Alipay path sends payMethodPosition 1. mBlackGold 2 is the value onEventReceived
            // later checks for.
            Router.build("/mine/web_view")
                ?.withString("url", data.url)
                ?.withString("orderNo", data.out_trade_no)
                ?.withInt("mState", 1)
                ?.withInt("payMethodPosition", 1)
                ?.withInt("mBlackGold", 2)
                ?.navigate(this)
        } else {
            DialogBuilder.create(this)
                .setContentText(responseResult.message)
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }


    /**
     * The success flag decides; on success the returned data string is used as the web view URL
     * and order_no as the order number.
     */
    override fun onBuyBlackGoldResult(buyResponse: BaseModel<String>) {

        if (buyResponse.success) {

            val url = buyResponse.data

            // This path sends payMethodPosition 0, matching index 0 in onPayMethodSelected.
            Router.build("/mine/web_view")?.withString("url", url)?.withString(
                "orderNo", buyResponse.order_no
            )
                ?.withInt("mState", 1)
                ?.withInt("mBlackGold", 2)
                ?.withInt("payMethodPosition", 0)
                ?.navigate(this)
        } else {
            DialogBuilder.create(this)
                .setContentText(buyResponse.msg)
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }

    override fun onPayStatusResult(responseResult: BaseModel<String>) {
    }

    override fun onMemberResponse(response: BaseModel<String>) {
    }

    /**
     * 升级会员：直接回调判断成功失败
     */
    override fun onUpgradeMemberResult(userInfo: BaseModel<String>) {
        // Success shows the congratulation dialog with top image 1; failure shows a fixed failure
        // text with top image 0.
        if (userInfo.success) {
            DialogBuilder.create(this)
                .setTitleText("恭喜您\n成为Flyhelp黑金会员")
                .setContentText("您的会员权益将在下一次操作时生效")
                .setTopImage(1)
                .refreshContentVisibility()
        } else {
            DialogBuilder.create(this)
                .setContentText("开通黑金会员失败！")
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }


    /**
     * 当用户的当前会员等级是 S 或者 A 时，不允许再次开通支付操作
     */
    fun onButtonClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.button -> {
                // The checks run in order: agreement checkbox first, then member grade. Only when
                // both pass is the selection reset and the dialog shown.
                if (!mViewBind.checkIcon.isChecked) {
                    DialogBuilder.create(this)
                        .setContentText("请阅读并同意《（付费）黑金会员服务规则》")
                        .setTopImage(0)
                        .refreshContentVisibility()
                    return
                }
                // For example, a memberGrade of "S" or "A" shows the already-a-member dialog and
                // returns before the pay dialog; any other grade, including empty, continues.
                if (this.memberGrade == "S" || this.memberGrade == "A") {
                    DialogBuilder.create(this)
                        .setCloseVisible(true)
                        .setContentText("您已经是我们的高级会员，无需再次开通!")
                        .setTopImage(1)
                        .refreshContentVisibility()
                    return
                }

                selectedPayMethod = -1
                payMethodDialog.showIfHidden()
            }
        }
    }

    /**
     * 点击超链接
     */
    private fun onRuleLinkClick(view: View) {
        AnalyticsTracker.instance.trackEvent("点击超链接《黑金会员服务规则》")
    }

    /**
     * 付费选择弹窗
     */
    private fun onPayMethodSelected(payMethodIndex: Int) {
        selectedPayMethod = payMethodIndex
        // Index 0 starts buyBlackGoldVip and index 1 starts aliPayBlackGoldOrder. Any other index
        // is only stored and sends no request.
        when (payMethodIndex) {

            0 -> {
                presenter5.buyBlackGoldVip()
            }

            1 -> {
                presenter5.aliPayBlackGoldOrder()
            }
        }

    }

    /**
     * Delivered on the main thread. Events with any mBlackGold other than 2 are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(mEvent: OpenBlackGoldStatusEvent) {
        LogUtils.d("onEventReceived---${mEvent.mBlackGold}")
        // 2 marks a black gold payment coming back from the web view
        if (mEvent.mBlackGold == 2) {
            LogUtils.d("onEventReceived-222--${mEvent.mBlackGold}")
            // orDefault is applied to the event's orderNo before it is stored.
            payParam.order_no = mEvent.orderNo.orDefault()
            // The type always comes from TextHelper.getTypeName(1), whichever method was selected.
            payParam.type = TextHelper.getTypeName(1)
        }
    }

}

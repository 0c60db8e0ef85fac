/*
 * Drives a membership purchase page: a rights list built from constant icons and string arrays, a
 * rule text with a tappable link, an agreement checkbox and a pay button that opens a payment
 * method dialog. BlackGoldOrderPresenter is attached in initData and reports back through the
 * P_OrderContract.View callbacks below. On success those callbacks route to the web view page with
 * the order number; on failure they show an error dialog. An OpenBlackGoldStatusEvent carrying
 * mBlackGold == 1 copies its order number into payParam. payMethodDialog is lateinit and is
 * created in setupPresenter, so onPayButtonClick must not run before that.
 */
package com.jalvovik.Fedup.vip.view.fragment

import app.vip.adapter.KeyValueBannerAdapter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import app.ui.base.BaseFragment
import app.ui.util.setOnFragmentClickListeners
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.event.OpenBlackGoldStatusEvent
import com.jalvovik.Fedup.ext.addMaterialDivider
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.UInfoData
import com.jalvovik.Fedup.mine.param.ParamPayResult
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import com.jalvovik.Fedup.widget.PayMethodDialog
import com.jalvovik.core.model.BaseModel
import com.jalvovik.core.widget.AgreementLinkSpan
import com.jalvovik.core.widget.AgreementUrl
import com.jalvovik.core.widget.DialogBuilder
import app.databinding.DetailBinding2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import contract.P_OrderContract
import app.pay.order.BlackGoldOrderPresenter
import router.Router
import app.strings.StringUtils2
import app.common2.AnalyticsTracker
import app.common2.TextHelper

/**
 * 废弃会员页
 */
@Deprecated("废弃会员页")
class BlackGoldFragment : BaseFragment<DetailBinding2>(), P_OrderContract.View {
    /**
     * The presenter behind the order callbacks; it is connected to this view by attachPresenter in
     * initData.
     */
    private val pageState = BlackGoldOrderPresenter()
    /**
     * Written only by onEventReceived, which fills in the order number and the type name.
     */
    private val payParam = ParamPayResult()
    private val listAdapter = KeyValueBannerAdapter(ArrayList())
    /**
     * Set back to -1 each time the pay button opens the payment method dialog.
     */
    private var selectedIndex = -1

    /**
     * "S" or "A" makes onPayButtonClick refuse payment; it is assigned in onUserInfoResult.
     */
    private var memberLevel = ""
    private var uuid = ""
    private var listenersBound = false
    private lateinit var payMethodDialog: PayMethodDialog


    /**
     * Counted from zero, index 7 is the full-width opening parenthesis, so the link covers
     * "（付费）《黑金会员服务规则》" through the end of the string.
     */
    private fun setupAgreementText() {
        val spannableString =
            SpannableString("您已阅读并同意（付费）《黑金会员服务规则》")
        val mLinkSpan = AgreementLinkSpan(
            mContext,
            AgreementUrl.SVIP_RULE
        ){

            onAgreementLinkClick(it)
        }
        spannableString.setSpan(mLinkSpan, 7, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the span; the transparent
        // highlight stops a coloured background from showing while the link is pressed.
        mViewBind.label1.movementMethod = LinkMovementMethod.getInstance()
        mViewBind.label1.highlightColor = android.graphics.Color.TRANSPARENT
        mViewBind.label1.text = spannableString
    }


    /**
     * Called by the span's callback with the tapped view; it only logs an analytics event.
     */
    fun onAgreementLinkClick(view: View) {
        AnalyticsTracker.getInstance().trackEvent("点击超链接《黑金会员服务规则》")
    }


    private fun initListData() {

        val list = ArrayList<ItemKeyValueData>()

        // rightIcons sets the row count, so both string arrays need at least that many entries or
        // indexing throws ArrayIndexOutOfBoundsException.
        for (index in Constant.MemberRights.rightIcons.indices) {

            list.add(ItemKeyValueData().apply {

                imageUrl = Constant.MemberRights.rightIcons[index]
                titleText = StringUtils.getStringArray(R.array.right_titles)[index]
                promptText = StringUtils.getStringArray(R.array.right_prompts)[index]
            })
        }

        // setList replaces whatever rows the adapter held before.
        listAdapter.setList(list)
    }

    private fun initListener() {

        //列表点击事件
        listAdapter.setOnItemClickListener { adapter, view, position ->

            onListItemClick(adapter, view, position)
        }
    }

    /**
     * Only positions 1 to 3 do anything, and that is a debug log; position 0 and any higher
     * position are ignored.
     */
    private fun onListItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (position) {
            1 -> {

                LogUtils.d("mListAdapter--11---")
            }

            2 -> {

                LogUtils.d("mListAdapter--222---")
            }

            3 -> {

                LogUtils.d("mListAdapter--33---")
            }
        }
    }


    private fun initRecyclerView() {
        mViewBind.recycler.setupRecyclerView(listAdapter).addMaterialDivider(
            insetStart = 16f
        )
    }

    fun onPayMethodSelected(index: Int) {
    }

    /**
     * Checks run in order: first the agreement checkbox, then the member level. With the box
     * ticked and memberLevel "A", the user gets the "already a member" dialog and no payment
     * dialog.
     */
    private fun onPayButtonClick(view: View) {

        if (!mViewBind.checkIcon.isChecked) {

            DialogBuilder.factory.create(mContext)
                .setContentText("请阅读并同意《（付费）《黑金会员服务规则》")
                .setTopImage(0)
                .refreshContentVisibility()
            return
        }

        if (memberLevel == "S" || memberLevel == "A") {
            //提示
            DialogBuilder.factory.create(mContext)
                .setCloseVisible(true)
                .setContentText("您已经是我们的高级会员，无需再次开通!")
                .setTopImage(1)
                .refreshContentVisibility()
            return
        }


        selectedIndex = -1
        payMethodDialog.showIfHidden()
    }


    override fun initData() {
        super.initData()

        initListData()
        attachPresenter(pageState)
    }

    override fun setupPresenter() {
        initRecyclerView()
        initListener()

        setupAgreementText()

        // The dialog's callback value is converted with toInt() before it is handed on.
        payMethodDialog = PayMethodDialog(mContext){
            onPayMethodSelected(it.toInt())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_vip

    override fun onResumeData() {
        // Runs on every resume; the presenter has no load of the member data for this page, so only
        // the visit is tracked.
        AnalyticsTracker.getInstance().trackEvent("进入会员")
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        listenersBound = true
        // Only the btn_play_bill view gets a click handler here, and it goes to onPayButtonClick.
        setOnFragmentClickListeners(this, arrayOf(R.id.btn_play_bill)){
            onPayButtonClick(it)
        }
    }

    // ApiClient.Callback 作废
    fun onVoidResult(response: BaseModel<String>) {}

    // ApiClient.Callback vip开通结果
    override fun onUpgradeMemberResult(userInfo: BaseModel<String>) {

        // The flag alone picks between the congratulation dialog and the failure dialog; nothing
        // else on the page changes.
        if (userInfo.success) {

            DialogBuilder.factory.create(mContext)
                .setTitleText("恭喜您\n成为Fedup黑金会员")
                .setContentText("您的会员权益将在下一次操作时生效")
                .setTopImage(1)
                .refreshContentVisibility()
        } else {

            DialogBuilder.factory.create(mContext)
                .setContentText("开通黑金会员失败！")
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }

    // ApiClient.Callback buy 支付结果
    override fun onBuyBlackGoldResult(buyResponse: BaseModel<String>) {

        // On success, data holds the page URL, which is opened together with order_no and the
        // flags mState = 1 and mBlackGold = 1.
        if (buyResponse.success) {

            val url = buyResponse.data

            // Router.route can return null; the safe-call chain then skips navigation without an
            // error.
            Router.route("/mine/web_view")
                ?.withString("url", url)
                ?.withString("orderNo", buyResponse.order_no)
                ?.withInt("mState", 1)
                ?.withInt("mBlackGold", 1)
                ?.navigate(mContext)

        } else {

            DialogBuilder.factory.create(mContext)
                .setContentText(buyResponse.msg)
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }

    // PayService.Callback uuid结果
    fun onUuidResult(responseResult: BaseModel<String>) {

        if (responseResult.success) {

            // The uuid is kept in a field and also handed to the grade view.
            uuid = responseResult.uuid
            mViewBind.grade.setUuid(uuid)

        } else {

            DialogBuilder.factory.create(mContext)
                .setContentText(responseResult.msg)
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }

    // PayService.Callback 支付宝下单
    override fun onAliPayBlackGoldOrderResult(responseResult: BaseModel<ResponseAliPay>) {

        if (responseResult.success) {

            val data = responseResult.data

            Router.route("/mine/web_view")
                ?.withString("url", data!!.url)
                ?.withString("orderNo", data.out_trade_no)
                ?.withInt("mState", 1)
                ?.withInt("mBlackGold", 1)
                ?.navigate(mContext)

        } else {

            DialogBuilder.factory.create(mContext)
                .setContentText(responseResult.message)
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }

    // UserService.Callback 用户信息结果
    fun onUserInfoResult(userInfo: BaseModel<UInfoData>) {

        // Either the success flag or code 200 is enough to take this branch.
        if (userInfo.success || userInfo.code == 200) {

            LogUtils.d("onUInfoResult---0000--")

            val data = userInfo.data

            // A null data payload leaves the views and memberLevel as they were.
            data?.let {

                LogUtils.d("onUInfoResult---222--" + it.member_no)

                // 设置用户会员信息
                memberLevel = "D"
                if (memberLevel != "D") {

                    mViewBind.grade.setData(it)
                    mViewBind.contentLayout.visibility = View.VISIBLE
                    mViewBind.footerLayout.visibility = View.GONE
                } else {
                    mViewBind.contentLayout.visibility = View.GONE
                    mViewBind.footerLayout.visibility = View.VISIBLE
                }
            }

        } else {

            DialogBuilder.factory.create(mContext)
                .setContentText(userInfo.message)
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }


    override fun onResume() {
        super.onResume()
        // The checkbox is cleared on every resume, so after coming back, for example from the
        // payment web view, the user must tick it again.
        mViewBind.checkIcon.isChecked = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(mEvent: OpenBlackGoldStatusEvent) {
        // Events with any other mBlackGold value leave payParam unchanged.
        if (mEvent.mBlackGold == 1){
            payParam.order_no = StringUtils2.orEmpty(mEvent.orderNo)
            payParam.type = TextHelper.getTypeName(1)
        }
    }



    /**
     * The companion is named Factory; newInstance only calls the no-argument constructor.
     */
    companion object Factory {
        fun newInstance(): BlackGoldFragment = BlackGoldFragment()
    }
}

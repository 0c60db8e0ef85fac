/*
 * Shows one avatar's detail screen. It loads the avatar by avatarId, renders its name, remark,
 * follow state, ownership or expiry and its price options, and lets the user use, buy, renew,
 * follow or unfollow it. onPreInit ties each view-model LiveData to a handler that passes the
 * ApiResult to RequestHelper.handleResult with a success block and an error callback that shows
 * the error message. For WeChat or Alipay, the reply opens a payment web page for result. On
 * RESULT_OK the stored orderNo is used to query pay state, and a paid state reloads the avatar.
 * The follow state lives in binding.textSeven's tag as a Boolean; it is set on each load and
 * flipped after each successful follow call.
 */
package com.jalvovik.Fedup.head.view.activity

import org.greenrobot.eventbus.EventBus
import avatar.adapter.AvatarPriceAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.event.FollowAvatarEvent
import com.jalvovik.Fedup.event.UseAvatarEvent
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.head.model.AvatarData
import com.jalvovik.Fedup.head.model.OrderNoData
import com.jalvovik.Fedup.head.model.PayState
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.ResponseWechat
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.Fedup.widget.PayMethodDialog
import com.jalvovik.core.network.AppException
import com.gyf.immersionbar.ImmersionBar
import app.common2.AnalyticsTracker as Analytics
import app.common2.ThemeManager
import app.databinding.FrameBinding
import router.Router
import androidx.core.content.ContextCompat
import net.elrarix.ApiResult
import toast.ToastUtils
import app.ui.util.getTrimmedTextViewText
import app.ui.util.loadImageDefault
import app.ui.util.setOnClickListeners
import language.LanguageUtils2
import request.RequestHelper
import app.avatar.AvatarViewModel
import app.avatar.AvatarViewModel2

/**
 *@describe:头象详情页面
 */
class AvatarDetailActivity : BaseVbActivity<AvatarViewModel, FrameBinding>() {
    /**
     * Set only by openPayWebView, and only when both the URL and the order number are non-empty;
     * onActivityResult reads it to query the pay state once the payment page returns.
     */
    private var orderNo: String? = null
    /**
     * Created in initListeners3, which initViews calls; the buy buttons use it, so it must exist
     * before any click arrives.
     */
    private lateinit var payMethodDialog: PayMethodDialog
    /**
     * Image from the last successful detail load; it is sent with UseAvatarEvent after the avatar
     * is applied.
     */
    private var headImg: String? = null
    @JvmField
    var avatarId = -1
    private val priceAdapter = AvatarPriceAdapter(mutableListOf())
    /**
     * Ageing of the checked price option, or -1 when none is chosen; the buy and renew buttons
     * only show a toast while it is negative.
     */
    private var selectedAgeing = -1
    private val followViewModel: AvatarViewModel2 by viewModels()

    /**
     * Adds a top margin to the header so it sits below the status bar.
     */
    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar().titleBarMarginTop(binding.header)
    }

    private fun initListeners3() {
        // The dialog callback value is converted with toInt: 0 buys with pay type 2, 1 buys with
        // pay type 1, and 2 creates an order for someone else to pay. Any other value does
        // nothing.
        payMethodDialog = PayMethodDialog(this) {
            when (it.toInt()) {
                0 -> {
                    mViewModel.buyAvatar(avatarId, selectedAgeing, 2)
                }
                1 -> {
                    mViewModel.buyAvatar(avatarId, selectedAgeing, 1)
                }
                2 -> {
                    Analytics.getInstance().trackEvent("用户选择了找人代付")
                    mViewModel.createAvatarOrder(avatarId, selectedAgeing)
                }
            }
        }

        // The proxy-pay entry must be shown for choice 2 to be reachable.
        payMethodDialog.setPayMethodsVisible(showProxy = true)

        // Keeps exactly one option checked. For example, tapping position 2 clears every other
        // row, checks row 2 and copies its ageing into selectedAgeing.
        priceAdapter.setOnItemClickListener { _, _, position ->
            priceAdapter.data.forEachIndexed { index, price ->
                price.checked = index == position
                if (price.checked) {
                    selectedAgeing = price.ageing
                }
            }
            // A full refresh is used because both the old and the new checked rows change.
            priceAdapter.notifyDataSetChanged()
        }

        setOnClickListeners(
                arrayOf(
                        R.id.back,
                        R.id.btn,
                        R.id.btnText,
                        R.id.follow
                )
        ) {
            when (it.id) {
                R.id.back -> onBackPressedDispatcher.onBackPressed()
                R.id.btn, R.id.btnText -> {
                    // The action depends on the button's trimmed text, compared with string
                    // resources, so the labels set in requestAvatarDetail decide what a tap does.
                    // Any other label, such as string_text40, and any view that is not a TextView
                    // do nothing.
                    val text = (it as? TextView)?.let { textView -> getTrimmedTextViewText(textView) }

                    when (text) {
                        getString(R.string.string_use) -> {
                            mViewModel.loadAvatarUrl(avatarId)
                        }
                        getString(R.string.string_lq), getString(R.string.string_renew) -> {
                            Analytics.getInstance().trackEvent("用户点击了购买按钮")
                            if (selectedAgeing < 0) {
                                ToastUtils.showToast(R.string.string_tip192)
                            } else {
                                payMethodDialog.showIfHidden()
                            }
                        }
                    }
                }
                R.id.follow -> {
                    // The tag is true when the avatar is followed, and unfollowing needs
                    // confirmation first. While the tag is still null (no detail loaded yet),
                    // neither branch runs.
                    if (it.tag == true) {
                        DialogHelper.showDialog(this@AvatarDetailActivity, getString(R.string.string_tip7), getString(R.string.string_ymzz), getString(R.string.string_qx)) {
                            followViewModel.loadTitle(avatarId)
                            Analytics.getInstance().trackEvent("用户取消关注头像")
                        }
                    } else if (it.tag == false) {
                        followViewModel.loadName(avatarId)
                        Analytics.getInstance().trackEvent("用户关注头像")
                    }

                }
            }
        }
    }

    public override fun onPreInit() {
        // Each observer routes one request's result to its handler below; they are registered here
        // so that results posted after initViews are received.
        mViewModel.avatarLiveData.observe(this, ::requestAvatarDetail)
        mViewModel.avatarUrlLiveData.observe(this, ::requestUseAvatar)
        mViewModel.wechatPayLiveData.observe(this, ::requestWechatPay)
        mViewModel.alipayLiveData.observe(this, ::requestAliPay)
        followViewModel.name.observe(this, ::requestFollow)
        mViewModel.payStateLiveData.observe(this, ::checkPayState)
        mViewModel.orderNoLiveData.observe(this, ::requestOrderNo)
    }

    override fun isTitleBarEnabled() = false

    override fun getLayoutId(): Int {
        return R.layout.activity_avatar_detail
    }

    public override fun initViews() {
        // Blocks screenshots and screen recording of this screen; onDestroy clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Price options are laid out three per row.
        binding.list.setupRecyclerViewDefault(
                priceAdapter,
                GridLayoutManager(this, 3)
        )

        if (ThemeManager.isDarkMode()) {
            binding.image.setImageResource(R.mipmap.icon_default_night)
        }

        addLoadingObserve(followViewModel)

        initListeners3()

        // Only a non-negative id triggers the detail request.
        if (avatarId > -1) {
            mViewModel.loadAvatar(avatarId)
        }

        Analytics.getInstance().trackEvent("用户进入头像详情页面")
    }

    /**
     * Only a non-null result with status 1 is rendered; anything else replaces the content with
     * the empty view.
     */
    private fun requestAvatarDetail(result: ApiResult<AvatarData?>) {
        RequestHelper.handleResult(this, result, { with(it) {

            if (this != null && this.status == 1) {
                headImg = this.head_img

                binding.avatar.loadImageDefault(this.head_img)

                // Label, colour and tag all come from is_follow, so requestFollow can later read
                // the current state back from the tag.
                binding.textSeven.run {
                    setText(
                            if (this@with.is_follow) {
                                R.string.str8_1
                            } else {
                                R.string.str8_2
                            }
                    )

                    setTextColor(
                            ContextCompat.getColor(
                                    context,
                                    if (this@with.is_follow) R.color.color_ccc else R.color.color_333
                            )
                    )

                    tag = this@with.is_follow
                }

                // In English the English name is used. An empty name hides the view, and nothing
                // here makes it visible again on a later reload.
                if (LanguageUtils2.isEnglish(this@AvatarDetailActivity)) {

                    if (this.en_head_name.isNotEmpty()) {
                        binding.textThree.text = this.en_head_name
                    } else {
                        binding.textThree.visibility = View.GONE
                    }

                } else {

                    if (this.head_name.isNotEmpty()) {
                        binding.textThree.text = this.head_name
                    } else {
                        binding.textThree.visibility = View.GONE
                    }

                }

                // Only the Chinese remark decides whether textFive is updated; in English mode
                // en_remark is shown even when it is empty.
                if (this.remark.isNotEmpty()) {
                    binding.textFive.text = if (LanguageUtils2.isEnglish(this@AvatarDetailActivity)) this.en_remark else this.remark
                }

                // A non-empty price list means the avatar can be bought or renewed. expire_time is
                // in seconds when positive, 0 means permanent, and -1 means not owned; for
                // example, 1700000000 becomes 1700000000000 ms before formatting as yyyy-MM-dd.
                if (this.price.isNotEmpty()) {
                    if (this.expire_time > 0) {
                        //有过期时间
                        binding.rowOne.visibility = View.VISIBLE

                        binding.textTwo.text =
                                String.format(getString(R.string.string_yxq), TimeUtils.millis2String((this.expire_time * 1000), TimeUtils.getSafeDateFormat("yyyy-MM-dd")))

                        binding.textNine.run {
                            visibility = View.VISIBLE

                            setText(
                                    if (this@with.is_use == 0) {
                                        R.string.string_use
                                    } else {
                                        R.string.string_text40
                                    }
                            )
                        }
                    } else if (this.expire_time == 0L) {
                        //永久
                        binding.textNine.run {
                            visibility = View.VISIBLE
                            setText(R.string.string_forever)
                        }
                    }

                    // This label picks the button action: -1 gives the buy label, 0 gives use (or
                    // string_text40 while is_use is non-zero), and any other value, including
                    // negatives below -1, gives renew.
                    binding.textEight.setText(
                            if (this@with.expire_time == -1L) {
                                R.string.string_lq
                            } else if (this@with.expire_time == 0L) {
                                //永久
                                if (this@with.is_use == 0) {
                                    R.string.string_use
                                } else {
                                    R.string.string_text40
                                }
                            } else {
                                //有过期时间
                                R.string.string_renew
                            }
                    )

                    binding.textSix.setText(R.string.string_label5)

                    binding.list.visibility = View.VISIBLE
                    binding.textOne.visibility = View.VISIBLE

                    // The previous choice is re-checked before the list is replaced, so a reload
                    // after payment or use keeps the same option selected. If no option matches,
                    // nothing is checked, yet selectedAgeing keeps its old value.
                    price.find { it.ageing == selectedAgeing }?.run {
                        checked = true
                    }

                    priceAdapter.setList(this.price)
                } else {
                    // With no prices, the avatar is shown as expired, the list is hidden and only
                    // the use or in-use label remains.
                    binding.textNine.setText(R.string.string_expire)
                    binding.textNine.visibility = View.VISIBLE

                    binding.textEight.setText(
                            if (is_use == 0) {
                                R.string.string_use
                            } else {
                                R.string.string_text40
                            }
                    )

                    binding.list.visibility = View.GONE
                    binding.textSix.setText(R.string.string_label205)
                }
            } else {
                // A null body or any status other than 1 ends here.
                showEmptyView()
            }
        } }, ::onAvatarDetailError)
    }

    private fun showEmptyView() {
        // Hides the normal content and adds a transparent empty view, centred horizontally in
        // rowTwo.
        binding.container.visibility = View.GONE

        binding.rowTwo.addView(CommunityEmptyView(this@AvatarDetailActivity)
                .setEmptyType(1)
                .setEmptyBackgroundColor(Color.TRANSPARENT)
                .setDescriptionRes(R.string.string_empty), RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        })
    }

    /**
     * On success the detail is reloaded so the button labels reflect the new is_use, and other
     * screens are notified with the id and the cached image.
     */
    private fun requestUseAvatar(result: ApiResult<String?>) {
        RequestHelper.handleResult(this, result, { with(it) {
            ToastUtils.showToast(R.string.string_tip53)
            Analytics.getInstance().trackEvent("用户使用头像成功")

            mViewModel.loadAvatar(avatarId)

            EventBus.getDefault().post(UseAvatarEvent(avatarId, headImg))
        } }, ::onUseAvatarError)
    }

    /**
     * The tag still holds the state from before the request, so the opposite is shown. For
     * example, tag true gives the str8_2 label, color_333, and a tag of false.
     */
    private fun requestFollow(result: ApiResult<String?>) {
        RequestHelper.handleResult(this, result, { with(it) {

            binding.textSeven.run {
                val follow = tag as Boolean

                setText(
                        if (follow) {
                            R.string.str8_2
                        } else {
                            R.string.str8_1
                        }
                )

                setTextColor(
                        ContextCompat.getColor(
                                context,
                                if (follow) R.color.color_333 else R.color.color_ccc
                        )
                )

                tag = !follow
            }

            // Posts the new, already flipped follow state.
            EventBus.getDefault().post(FollowAvatarEvent(avatarId, binding.textSeven.tag as Boolean))
        } }, ::onFollowError)
    }

    private fun requestWechatPay(result: ApiResult<ResponseWechat?>) {
        RequestHelper.handleResult(this, result, { with(it) {
            // Position 0 marks WeChat for the payment page.
            openPayWebView(this?.data, this?.order_no, 0)
        } }, ::onWechatPayError)
    }

    private fun requestAliPay(result: ApiResult<ResponseAliPay?>) {
        RequestHelper.handleResult(this, result, { with(it) {
            // Position 1 marks Alipay for the payment page.
            openPayWebView(this?.url, this?.out_trade_no, 1)
        } }, ::onAliPayError)
    }

    private fun requestOrderNo(result: ApiResult<OrderNoData?>) {
        RequestHelper.handleResult(this, result, { with(it) {
            // A missing order number is shared as an empty string.
            val orderNo = this?.order_no ?: ""

            ShareHelper.shareToMinip(this@AvatarDetailActivity, orderNo)

            Analytics.getInstance().trackEvent("出现代付分享视图")
        } }, ::onOrderNoError)
    }

    private fun checkPayState(result: ApiResult<PayState?>) {
        RequestHelper.handleResult(this, result, { with(it) {
            // Only status 1 counts as paid and triggers a reload; a null body or any other status
            // shows the failure toast.
            if (this != null && this.status == 1) {
                ToastUtils.showToast(R.string.string_tip162)

                mViewModel.loadAvatar(avatarId)

                Analytics.getInstance().trackEvent("头像支付成功")
            } else {
                ToastUtils.showToast(R.string.string_tip159)

                Analytics.getInstance().trackEvent("头像支付失败")
            }
        } }, ::onPayStateError)
    }

    /**
     * Every request error is shown the same way, through DialogHelper with code 0 and the
     * exception's message.
     */
    private fun onAvatarDetailError(it: AppException) {
        DialogHelper.showErrorMessage(0, it.errorMsg, this@AvatarDetailActivity)
    }

    private fun onAliPayError(it: AppException) {
        DialogHelper.showErrorMessage(0, it.errorMsg, this@AvatarDetailActivity)
    }

    private fun onWechatPayError(it: AppException) {
        DialogHelper.showErrorMessage(0, it.errorMsg, this@AvatarDetailActivity)
    }

    private fun onFollowError(it: AppException) {
        DialogHelper.showErrorMessage(0, it.errorMsg, this@AvatarDetailActivity)
    }

    private fun onPayStateError(it: AppException) {
        DialogHelper.showErrorMessage(0, it.errorMsg, this@AvatarDetailActivity)
    }

    private fun onOrderNoError(it: AppException) {
        DialogHelper.showErrorMessage(0, it.errorMsg, this@AvatarDetailActivity)
    }

    private fun onUseAvatarError(it: AppException) {
        DialogHelper.showErrorMessage(0, it.errorMsg, this@AvatarDetailActivity)
    }

    /**
     * Returns without navigating or storing anything when either value is null or empty.
     */
    private fun openPayWebView(url: String?, orderNo: String?, position: Int) {
        if (url.isNullOrEmpty() || orderNo.isNullOrEmpty()) {
            return
        }

        this.orderNo = orderNo

        //请求码 1：支付网页
        Router.RouteBuilder.build("/mine/web_view")
                ?.withString("url", url)
                ?.withString("orderNo", orderNo)
                ?.withInt("mState", 0)
                ?.withInt("payMethodPosition", position)
                ?.navigate(this@AvatarDetailActivity, 1)
    }

    /**
     * Request code 1 matches openPayWebView. Pay state is queried only when the page reports
     * RESULT_OK and an order number was stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            orderNo?.run {
                if (this.isNotEmpty()) {
                    mViewModel.queryPayState(this)
                }
            }
        }
    }

    /**
     * Clears the screenshot block added in initViews.
     */
    public override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

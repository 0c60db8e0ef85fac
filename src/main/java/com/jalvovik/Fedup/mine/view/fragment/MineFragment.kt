/*
 * Renders the user's profile screen: header views filled from UserInfoViewModel, a fixed four-row
 * menu list, and header and toolbar buttons that route elsewhere. onResume asks the view model for
 * profile data, and the uInfoResult observer writes it into the views and into compensatedAmount
 * and userInfo. Most click targets check UserPreferences.loginState: state 1 opens the target
 * route, state 2 opens /login/welcome with mWelcomeType 2, and any other value does nothing.
 * Editing profile info goes through an agreement check: welcomeRoute is set first,
 * fetchAgreement(3, true) is called, and the agreementResult observer either shows ProtocolDialog
 * or calls navigateToWelcome, which reads welcomeRoute. On lazy load the location guide may show,
 * and dismissing it can chain into the avatar guide, whose dismissal starts the same agreement
 * check.
 */
package com.jalvovik.Fedup.mine.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseBindingViewModelFragment
import app.common2.AnalyticsTracker as Analytics
import app.common2.ResourceHelper
import app.common2.TextViewUtils
import app.databinding.DetailScreenBinding
import app.login.UserAgreementViewModel
import app.mine.viewmodel.UserInfoViewModel
import app.strings.defaultIfEmpty
import app.strings.orDefault
import app.ui.util.loadImageWithOptions
import app.ui.util.loadImageWithPlaceholder
import app.ui.util.setOnFragmentClickListeners
import adapter.KeyValueAdapter
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.event.MainGudieEvent
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.setLocalizedAnimation
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.head.view.activity.WelcomeAvatarActivity
import com.jalvovik.Fedup.mine.model.UInfoData
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.core.widget.guideview.GuideBuilder
import com.tencent.map.geolocation.TencentLocation
import router.Router
import location.LocationProvider
import me.jessyan.autosize.utils.AutoSizeUtils
import com.jalvovik.Fedup.widget.guide.GuideComponent
import com.jalvovik.Fedup.widget.guide.LocationGuideComponent

class MineFragment : BaseBindingViewModelFragment<UserInfoViewModel, DetailScreenBinding>() {
    companion object Factory {
        fun create(): MineFragment = MineFragment()
    }

    override fun getLayoutId(): Int = R.layout.mine_fragment
    /**
     * Time in milliseconds of the last accepted share click; a click counts only if more than 300
     * ms have passed, e.g. last accepted at 1000, a click at 1250 is ignored and one at 1301 is
     * accepted.
     */
    private var lastClickTime: Long = 0
    /**
     * Latest payload from a 200 response; it becomes null when such a response carries no data.
     */
    private var userInfo: UInfoData? = null
    /**
     * Starts empty; initMenuItems fills it through setList.
     */
    private val adapter = KeyValueAdapter(ArrayList())
    /**
     * Reused backing list for the menu rows; it is cleared before each fill so rows are not
     * duplicated.
     */
    private var items = ArrayList<ItemKeyValueData>()
    /**
     * Fragment-scoped agreement view model, registered with the base class in initView next to the
     * main viewModel.
     */
    private val viewModelDelegate by viewModels<UserAgreementViewModel>()
    /**
     * Copy of orderType.totalnum from the last successful load, passed on to the compensated
     * amount page; it stays empty until the first load succeeds.
     */
    private var compensatedAmount = ""
    /**
     * Target used by navigateToWelcome in login state 1; the default value opens
     * WelcomeAvatarActivity directly, while any other value goes through Router.
     */
    private var welcomeRoute = "/head/welcome"

    /**
     * Builds the menu rows after initialisation.
     */
    override fun afterInit() = initMenuItems()
    override fun initView() {
        // 每次进入页面都重置为默认跳转路径
        welcomeRoute = "/head/welcome"

        binding.scrollView.setZoomView(binding.animationView)
        initRecyclerView()
        setListeners()
        addViewModels(viewModelDelegate)
    }

    /**
     * Binds both animations to the fragment lifecycle; the float button first picks one of two
     * animation files by locale.
     */
    override fun lazyLoadData() {
        binding.animationView.bindAnimationToLifecycle(this)
        binding.floatButton.setLocalizedAnimation("jlj_cn.json", "jlj_en.json").bindAnimationToLifecycle(this)
        Analytics.getInstance().trackEvent("进入我的页面")

        // Show guidance steps if needed
        if (UserPreferences.isGuideMessagesStep) {
            // The message-step flag is cleared when this guide is dismissed, so it shows only
            // until the user dismisses it once.
            showLocationGuide()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so counts and the unread badge reflect changes made on other
        // screens.
        viewModel.loadUInfo(true)
    }

    /**
     * Observe the data changes
     */
    override fun observeData() {
        // On code 200 the views are filled only when data is present; any other code shows
        // result.message in a dialog and leaves the views unchanged.
        viewModel.uInfoResult.observe(this) { result ->
            if (result.code == 200) {
                result.data?.let { responseResult ->
                    binding.avatarImage.loadImageWithPlaceholder(responseResult.headimg, R.drawable.default_image)
                    val level = responseResult.level
                    val levelIconUrl = responseResult.levelIcon
                    binding.secondImage.loadImageWithOptions(levelIconUrl)
                    binding.firstImage.visibility = if (responseResult.avatar_frame) View.VISIBLE else View.GONE
                    // The text is base_space followed by ip_from, with base_official passed to
                    // orDefault as the fallback.
                    binding.thirdTextView.text = getString(R.string.base_space) +
                        responseResult.ip_from.orDefault(getString(R.string.base_official))
                    val orderType = responseResult.order_type
                    TextViewUtils.setTextValue(binding.fifthTextView, responseResult.nickname.defaultIfEmpty())
                    // The level is prefixed, e.g. level 3 shows "Lv.3".
                    TextViewUtils.setTextValue(binding.secondTextView, "Lv.$level")
                    TextViewUtils.setTextValue(binding.fourthTextView, orderType.completeorder)
                    TextViewUtils.setTextValue(binding.firstTextView, orderType.totalnum)
                    // Same value shown in firstTextView; it becomes the compensatedAmount extra
                    // for the compensated amount page.
                    compensatedAmount = orderType.totalnum
                    // Any unread count above zero shows the warning icon; a count of 0 shows the
                    // plain icon.
                    val drawableNotice =
                        if (responseResult.unReadMsgCount > 0) R.drawable.ic_message_warning else R.drawable.ic_massage
                    binding.thirdImage.setImageResource(drawableNotice)
                }
                userInfo = result.data
            } else {
                DialogHelper.showSizedMessage(0, result.message, requireContext())
            }
        }
        // Acts only on success with data: when is_new_version is false the agreement text is shown
        // in a dialog, and when it is true the user is sent on without the dialog.
        viewModelDelegate.agreementResult.observe(this) { result ->
            if (result.isSucces()) {
                result.data?.let { d ->
                    if (!d.is_new_version) {
                        showProtocolDialog(d.content)
                    } else {
                        navigateToWelcome()
                    }
                }
            }
        }
    }

    /**
     * State 1 uses welcomeRoute, state 2 opens the login welcome page with mWelcomeType 2, and any
     * other state does nothing.
     */
    private fun navigateToWelcome() {
        when (UserPreferences.loginState) {
            1 -> {
                if (welcomeRoute == "/head/welcome") {
                    WelcomeAvatarActivity.start(mActivity)
                } else {
                    Router.build(welcomeRoute)?.navigation(mActivity)
                }
            }

            2 -> {
                Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigation()
            }

            else -> {}
        }
    }

    /**
     * Set listeners for UI elements
     */
    private fun setListeners() {
        // Positions match the row order built in initMenuItems: 0 order list, 1 followed flights,
        // 2 payment records, 3 coupons. The click is tracked before the state check, so it is
        // recorded even when no page opens.
        adapter.setOnItemClickListener { _, _, position ->
            trackMenuClick(position)
            when (position) {
                0 -> {
                    when (UserPreferences.loginState) {
                        1 -> Router.build("/mine/order_list")?.navigation(mActivity)

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }

                1 -> {
                    when (UserPreferences.loginState) {
                        1 -> Router.build("/homepage/followed_flights")
                            ?.navigation(mActivity)

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }

                2 -> {
                    when (UserPreferences.loginState) {
                        1 -> Router.build("/mine/payment_records")
                            ?.navigation(mActivity)

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }

                3 -> {
                    when (UserPreferences.loginState) {
                        1 -> Router.build("/mine/mine_coupon_list")?.navigation(
                            mActivity
                        )

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }
            }
        }
        // One listener serves all eleven views, two of them given as raw numeric ids, and it
        // dispatches on the clicked view's id.
        setOnFragmentClickListeners(R.id.toolbarMessage, R.id.firstImage, R.id.fourthImage, R.id.thirdTextView,
            R.id.toolbarFirstTextView, 2131297184, R.id.toolbarSetting, R.id.fifthImage, R.id.shareImage,
            2131296390, R.id.secondImage) {
            when (it.id) {
                2131296390 -> { // Enter the sign-in page
                    Analytics.getInstance().trackEvent("用户点击签到跳转签到页面")
                    when (UserPreferences.loginState) {
                        1 -> Router.build("/mine/sign_in_main")
                            ?.navigation(mActivity)

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }

                R.id.toolbarMessage -> {
                    // Toolbar buttons use indexes past the four menu rows so they share the naming
                    // table in trackMenuClick.
                    trackMenuClick(6)
                    when (UserPreferences.loginState) {
                        1 -> Router.build("/mine/message_center")
                            ?.navigation(mActivity)

                        2 -> {
                            Router.build("/login/welcome")
                                ?.withInt("mWelcomeType", 2)?.navigation()
                        }
                    }
                }

                // Both views start the agreement check with the community edit route; the outcome
                // arrives in the agreementResult observer.
                R.id.fourthImage, R.id.thirdTextView -> {
                    welcomeRoute = "/community/edit_info" // 设置为社区编辑资料页面
                    viewModelDelegate.fetchAgreement(3, true)
                }

                R.id.shareImage -> if (System.currentTimeMillis() - lastClickTime > 300) {
                    lastClickTime = System.currentTimeMillis()
                    ShareHelper.shareHome(requireActivity())
                }

                // Opens without checking the login state.
                R.id.toolbarSetting -> {
                    trackMenuClick(5)
                    Router.build("/mine/setting")?.navigation(mActivity)
                }

                2131297184 -> { // Enter the feedback page
                    trackMenuClick(4)
                    when (UserPreferences.loginState) {
                        1 -> Router.build("/mine/feedback")
                            ?.navigation(mActivity)

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }

                R.id.fifthImage -> {
                    trackMenuClick(9)
                    when (UserPreferences.loginState) {
                        1 -> Router.build("/mine/invite_friend_entrance")
                            ?.navigation(mActivity)

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }

                R.id.secondImage -> { // Enter the membership level page
                    Analytics.getInstance().trackEvent("点击等级跳转会员页面")
                    when (UserPreferences.loginState) {
                        1 -> {
                            // In state 1 this posts an EventBus event rather than opening a route.
                            org.greenrobot.eventbus.EventBus.getDefault().post(MainGudieEvent(MainGudieEvent.constant.FOUR))
                        }

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }

                R.id.firstImage -> { // Enter the completed order page
                    Analytics.getInstance()
                        .trackEvent("用户进入查看已完成投诉")
                    when (UserPreferences.loginState) {
                        // Same order list route as menu row 0, but with mType 1.
                        1 -> Router.build(
                            "/mine/order_list"
                        )?.withInt("mType", 1)?.navigation(mActivity)

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }

                R.id.toolbarFirstTextView -> { // Go to the page where you view the amount you've received
                    Analytics.getInstance()
                        .trackEvent("点击进入查看已获赔金额")
                    when (UserPreferences.loginState) {
                        // Passes the amount as a string; it is empty if no profile load has
                        // succeeded yet.
                        1 -> Router.build(
                            "/mine/compensated_amount"
                        )?.withString("compensatedAmount", compensatedAmount)
                            ?.navigation(mActivity)

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }
            }
        }
    }

    /**
     * Public so other code can set the header location text; initLocation uses it for both the
     * first value and later updates.
     */
    fun setLocationText(text: String) {
        TextViewUtils.setTextValue(binding.thirdTextView, text)
    }

    /**
     * Show the current location and follow location updates
     */
    private fun initLocation() {
        // Registers on the shared provider so each location update rewrites the text, then shows
        // the current address at once without waiting for an update.
        LocationProvider.instance.setListener { location: TencentLocation? ->
            setLocationText(LocationProvider.instance.formatAddress(location))
        }
        setLocationText(LocationProvider.instance.getCurrentAddress())
    }

    /**
     * Track menu item clicks
     */
    private fun trackMenuClick(position: Int) {
        // Toolbar callers use 4, 5, 6 and 9; any unlisted index, such as 7, still sends an event,
        // with an empty name after the prefix.
        val menuItemName = when (position) {
            0 -> "我的投诉"
            1 -> "已关注航班"
            2 -> "支付记录"
            3 -> "我的优惠券"
            4 -> "意见反馈"
            5 -> "设置"
            6 -> "消息中心"
            9 -> "邀请好友界面"
            else -> ""
        }
        Analytics.getInstance().trackEvent("点击进入我的 - $menuItemName")
    }

    private fun initRecyclerView() {
        binding.run {
            recyclerView.setupRecyclerView(
                adapter,
                object : LinearLayoutManager(mActivity) {
                    // Vertical scrolling is turned off so the list does not scroll on its own
                    // inside scrollView.
                    override fun canScrollVertically() = false
                },
            ).also {
                // The divider is inset 16 on both sides.
                it.addMaterialDividerDefault(marginStart = 16f, marginEnd = 16f)
            }
        }
    }

    /**
     * Initialize menu items
     */
    private fun initMenuItems() {
        // names, iconImageIds and titles are read by the same index. The loop runs
        // iconImageIds.size times, which is 4, so the titles array must have at least four entries
        // or indexing fails.
        val names = arrayOf(
            R.string.string_order_records, R.string.string_followed_flights,
            R.string.string_payment_records, R.string.string_my_coupon,
        )
        val iconImageIds = arrayOf(
            R.drawable.ic_order, R.drawable.ic_fly, R.drawable.ic_pay, R.drawable.ic_ticket,
        )
        items.clear()

        val titles =
            StringUtils.getStringArray(R.array.values_mine_menu_item_title) // xml 中是 string-array

        repeat(iconImageIds.size) { index ->
            items.add(ItemKeyValueData().apply {
                // imageUrl takes the icon resource id and imageUrlStr the resolved name string.
                imageUrl = iconImageIds[index]
                imageUrlStr = getString(names[index])
                titleText = titles[index]
            })
        }

        adapter.setList(items)

    }

    fun showLocationGuide() {
        // Highlights thirdImage, the message icon, over an overlay with alpha 153 out of 255. It
        // uses a 5 pt padding and a top padding of -14 pt, converted to pixels.
        val builder = GuideBuilder()
            .setTargetView(binding.thirdImage)
            .setAlpha(153)
            .setHighTargetPaddingTop(-AutoSizeUtils.pt2px(mActivity, 14f))
            .setHighTargetPadding(AutoSizeUtils.pt2px(mActivity, 5f))
            .addComponent(LocationGuideComponent())
        builder.setGuideListener(object : GuideBuilder.GuideListener {
            override fun onShown() {}
            // Clears the message step first, then shows the avatar guide only while that step's
            // flag is still set.
            override fun onDismiss() {
                UserPreferences.isGuideMessagesStep = false
                // 检查是否需要显示头像引导
                if (UserPreferences.isGuideAvatarStep) {
                    showAvatarGuide()
                }
            }
        })
        builder.createGuide().show(requireActivity())
    }

    /**
     * Display the protocol dialog
     */
    private fun showProtocolDialog(agreementContent: String) {
        // The positive button shows the protocol failure message and records a refusal. The
        // negative button calls loadStatus(3), records consent and continues through
        // navigateToWelcome. showIfHidden opens the dialog.
        ProtocolDialog(mActivity).setProtocolContent(agreementContent)
            .setTitleRes(R.string.string_protocol_title)
            .setOnPositiveClickListener {
                DialogHelper.showCancelableMessage(
                    mActivity, 0, StringUtils.getString(R.string.string_protocol_fail), null, false
                )
                Analytics.getInstance().trackEvent("用户未同意并授权社区协议")
            }.setOnNegativeClickListener {
                viewModelDelegate.loadStatus(3)
                Analytics.getInstance().trackEvent("用户同意并授权社区协议")
                navigateToWelcome()
            }.showIfHidden()
    }

    /**
     * Display the guidance view for the avatar
     */
    private fun showAvatarGuide() {
        // Highlights avatarImage with graph style 1 over the same overlay alpha as the location
        // guide.
        val builder = GuideBuilder()
            .setTargetView(binding.avatarImage)
            .setAlpha(153)
            .setHighTargetGraphStyle(1)
            .addComponent(GuideComponent())
        builder.setGuideListener(object : GuideBuilder.GuideListener {
            override fun onShown() {
                Analytics.getInstance().trackEvent("我的页面出现头像引导视图")
            }

            // Clears the avatar step and resets welcomeRoute to the default, then starts the
            // agreement check, so in state 1 this can end in WelcomeAvatarActivity.
            override fun onDismiss() {
                UserPreferences.isGuideAvatarStep = false
                Analytics.getInstance().trackEvent("用户已知晓头像引导视图")
                welcomeRoute = "/head/welcome" // 默认跳转到欢迎界面
                viewModelDelegate.fetchAgreement(3, true)
            }
        })
        builder.createGuide().show(requireActivity())
    }
}

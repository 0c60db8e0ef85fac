/*
 * Shows a membership screen with the user's avatar, level, points, a progress bar toward the next
 * level, a horizontal list of benefits and a list of daily sign-in tasks. Each resume asks the
 * member and sign-in view models for fresh data, and the observers set up in observeData fill the
 * views when the responses arrive. Taps on the header and task views open other screens through
 * Router, and for several of them the user's login state picks the target. A community-protocol
 * event starts an agreement fetch, and its result either shows a protocol dialog or opens
 * WelcomeAvatarActivity with the text from the event. Scrolling fades the title bar in from fully
 * transparent.
 */
package com.jalvovik.Fedup.vip.view.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.UserAgreementViewModel
import app.base.ui.BaseBindingViewModelFragment
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.event.CheckCommunityProtocolEvent
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.head.view.activity.WelcomeAvatarActivity
import com.jalvovik.Fedup.mine.enum_type.SignInTask
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.vip.model.MemberInfoData
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.Fedup.widget.VipUpgradeTipsDialog
import com.jalvovik.core.widget.AgreementUrl
import com.gyf.immersionbar.ImmersionBar
import app.common2.AnalyticsTracker
import app.common2.ResourceHelper
import color.ColorUtils2
import app.databinding.RelativeContentBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import member.MemberViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import request.handle
import app.vip.adapter.MemberBenefitAdapter
import router.Router
import app.mine.viewmodel.SignInViewModel
import adapter.SignInTaskAdapter
import app.ui.util.loadImageWithPlaceholder
import app.ui.util.setOnFragmentClickListeners

class VipFragmentSecond :
    BaseBindingViewModelFragment<MemberViewModel, RelativeContentBinding>() {

    /**
     * Holds the current-level benefits followed by the next-level benefits, as combined in the
     * member info observer.
     */
    private val rightsAdapter = MemberBenefitAdapter(arrayListOf())
    private val taskAdapter = SignInTaskAdapter(arrayListOf())
    /**
     * Text from the last community-protocol event, passed on to WelcomeAvatarActivity once the
     * agreement result allows it.
     */
    private var pendingText = ""

    val taskViewModel: SignInViewModel by viewModels()
    private val vipViewModel: UserAgreementViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.relative_content

    companion object {
        fun newInstance() = VipFragmentSecond()
    }

    /**
     * Both requests run on every resume, so coming back from the task or profile screens refreshes
     * points, level and tasks.
     */
    override fun onResume() {
        super.onResume()
        viewModel.requestMemberInfo()
        taskViewModel.loadSignInTasks(SignInTask.DAILY.ordinal, 0)
    }

    private fun setupRecyclerViews() {
        binding.rvMoreRights.setupRecyclerViewDefault(
            rightsAdapter,
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        )

        // The task list keeps the default layout manager and gets a divider, while the benefits
        // list above is horizontal.
        binding.tvVipTask.setupRecyclerViewDefault(taskAdapter).addMaterialDividerDefault()
    }

    private fun navigateToWelcomeAvatar() {
        WelcomeAvatarActivity.start(hostActivity, pendingText)
    }

    private fun showCommunityProtocol(text: String) {
        vipViewModel.fetchAgreement(3, true)
        pendingText = text
    }


    override fun initView() {
        addViewModels(taskViewModel, vipViewModel)
        setupRecyclerViews()
        // SpanUtils styles the most recently appended part, so only the second tips string takes
        // the light text color.
        SpanUtils.with(binding.tvVipTips)
            .append(getString(R.string.vip_tips))
            .append(getString(R.string.vip_tips_2))
            .setForegroundColor(ColorUtils2.getColor(hostActivity, R.color.common_color_light_text))
            .create()
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.titleBar.apply {
            // Pushes the title bar's content below the status bar, and its left and right padding
            // become 0.
            setPadding(0, paddingTop + statusBarHeight, 0, paddingBottom)
            // mutate gives this view its own drawable state, so the alpha change does not reach
            // other views that share the same background resource.
            background.mutate()
                .setAlpha(0)//设置透明度 0 为全透明，255位完全不透明
        }

        binding.titleBarBg.background.mutate()
            .setAlpha(0)//设置透明度 0 为全透明，255位完全不透明

        binding.titleView.setAlpha(0f)//设置透明度 0 为全透明，1 为完全不透明

        (binding.contentLayout.layoutParams as RelativeLayout.LayoutParams).topMargin += statusBarHeight + binding.titleBar.measuredHeight
        binding.ivAnim.bindAnimationToLifecycle(this)
    }


    override fun afterInit() {
        setOnFragmentClickListeners(
            arrayOf(
                R.id.tv_gif_icon,
                R.id.tv_task_more,
                R.id.tv_info_detail,
                R.id.iv_avatar,
                R.id.tv_more_rights
            )
        ) {
            // For the login-dependent entries, state 1 opens the target screen, state 2 opens the
            // welcome screen with type 2, and any other state does nothing.
            when (it.id) {
                R.id.tv_info_detail -> {
                    trackClickEvent(1)
                    Router.build("/login/web")
                        ?.withString(
                            "url",
                            "https://minip.app.example/web/" + AgreementUrl.MEMBER.url
                        )
                        ?.navigation(hostActivity)
                }

                R.id.tv_task_more -> {
                    when (UserPreferences.loginState()) {
                        1 -> {
                            // The click is tracked only when the user is in state 1.
                            trackClickEvent(0)
                            Router.build("/mine/integral_task_list")
                                ?.navigation(hostActivity)
                        }

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)
                            ?.navigation()
                    }
                }

                R.id.tv_gif_icon -> {
                    when (UserPreferences.loginState()) {
                        1 -> Router.build("/mine/integral_detail_list")
                            ?.navigation(hostActivity)

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)
                            ?.navigation()
                    }
                    // Tracked whatever the login state, even when no navigation happens.
                    AnalyticsTracker.getInstance()
                        .trackEvent("\u7528\u6237\u70b9\u51fb\u67e5\u770b\u79ef\u5206\u660e\u7ec6")
                }

                R.id.tv_more_rights -> {
                    // The y target is the gap between the tops of the rights layout and the
                    // content layout.
                    binding.scrollView.smoothScrollTo(
                        0,
                        binding.rightsLayout.top - binding.contentLayout.top
                    )
                }

                R.id.iv_avatar -> {
                    when (UserPreferences.loginState()) {
                        1 -> Router.build("/community/edit_info")
                            ?.navigation(hostActivity)

                        2 -> Router.build("/login/welcome")
                            ?.withInt("mWelcomeType", 2)
                            ?.navigation()
                    }
                    AnalyticsTracker.getInstance()
                        .trackEvent("\u70b9\u51fb\u4f1a\u5458\u9875\u9762\u5934\u50cf\u8fdb\u5165\u7f16\u8f91\u8d44\u6599\u9875")
                }
            }
        }


        // The fade distance is 50pt, converted to pixels for this screen.
        val colorTop = AutoSizeUtils.pt2px(hostActivity, 50f)
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, startX: Int, startY: Int, oldX: Int, oldY: Int ->
            // Fade the top bar in over the first colorTop pixels of scrolling
            val alpha = (255 * (startY.toFloat() / colorTop).coerceAtMost(1f)).toInt()
            binding.titleBar.background.mutate().setAlpha(alpha)
            binding.titleBarBg.background.mutate().setAlpha(alpha)
            // Uses the same fraction on the 0 to 1 view alpha scale, so the title text fades
            // together with the backgrounds.
            binding.titleView.setAlpha(alpha / 255f)
        })
    }

    override fun observeData() {
        viewModel.memberInfoResult().observe(this) {
            handle(
                baseFragment = this,
                response = it,
                onSuccess = { memberInfo: MemberInfoData? ->
                    if (memberInfo == null) return@handle
                    with(binding) {
                        ivAvatar.loadImageWithPlaceholder(memberInfo.headimg, R.drawable.img_avatar)
                        iv.loadImageWithPlaceholder(memberInfo.levelIcon, 0)
                        ivFrame.isVisible = memberInfo.avatar_frame
                        // String concatenation happens first, so the level number is appended to
                        // the label before setTextSafely runs.
                        tvCurLevel setTextSafely getString(R.string.info_level) + memberInfo.level
                        tvCurIntegral setTextSafely memberInfo.integral.toString()
                        tvUpgradeIntegral setTextSafely memberInfo.nextLevelIntegral.toString()

                        updateLevelProgress(
                            memberInfo.integral,
                            memberInfo.nextLevelIntegral
                        )
                        val benefits = memberInfo.membershipInterest
                        // The upgrade dialog appears only when the server flags levelTip, and
                        // closing it reports back through confirmLevelTip.
                        if(memberInfo.levelTip){
                            showUpgradeTips(memberInfo.integral, memberInfo.level, memberInfo.levelUpgradeIcon)
                        }
                        // Adds the next-level benefits to the current-level list in place, so the
                        // adapter shows current benefits first.
                        benefits.addAll(memberInfo.nextMembershipInterest)
                        rightsAdapter.setNewData(benefits)
                        //进入会员页面事件
                        AnalyticsTracker.getInstance()
                            .trackEvent("\u7528\u6237\u8fdb\u5165\u4f1a\u5458\u9875\u9762")
                    }

                }, onFail = {
                    DialogHelper.showMessage(0, it.errorMsg, hostActivity)
                }
            )
        }

        // Answers the confirmLevelTip call; success needs no UI change, and only a failure shows
        // the error message.
        viewModel.levelTipResult().observe(this) {
            handle(baseFragment = this,
                response = it,
                onSuccess = {

                },
                onFail = {
                    DialogHelper.showMessage(0, it.errorMsg, hostActivity)
                })
        }

        taskViewModel.signInTasks.observe(this) {
            handle(
                baseFragment = this,
                response = it,
                onSuccess = { list ->
                    taskAdapter.setList(list)
                }, onFail = {
                    DialogHelper.showMessage(0, it.errorMsg, hostActivity)
                }
            )
        }

        // A failed response or a null payload is ignored without any message.
        vipViewModel.agreementResult.observe(this) { response ->
            if (response.isSucces()) {
                response.data?.let { data ->
                    if (!data.is_new_version) {
                        showProtocolDialog(data.content)
                    } else {
                        navigateToWelcomeAvatar()
                    }
                }
            }
        }
    }

    /**
     * Only types 0 and 1 map to event names; any other value sends an empty event name.
     */
    private fun trackClickEvent(type: Int) {
        AnalyticsTracker.getInstance()
            .trackEvent(
                when (type) {
                    0 -> "\u7528\u6237\u70b9\u51fb\u67e5\u770b\u66f4\u591a\u6743\u76ca"
                    1 -> "\u70b9\u51fb\u8d85\u94fe\u63a5\u300a\u4f1a\u5458\u670d\u52a1\u89c4\u5219\u300b"
                    else -> ""
                }
            )
    }

    private fun showProtocolDialog(content: String) {
        ProtocolDialog(hostActivity).setProtocolContent(content)
            .setTitleRes(2131822237)
            .setOnPositiveClickListener {
                DialogHelper.showCancelableMessage(hostActivity, 0, ResourceHelper.getString5(2131820832), null, false)
                AnalyticsTracker.getInstance()
                    .trackEvent("\u7528\u6237\u672a\u540c\u610f\u5e76\u6388\u6743\u793e\u533a\u534f\u8bae")
            }
            .setOnNegativeClickListener {
                // The negative button records status 3 with the agreement view model, tracks it,
                // then continues to the avatar screen using pendingText.
                vipViewModel.loadStatus(3)
                AnalyticsTracker.getInstance()
                    .trackEvent("\u7528\u6237\u540c\u610f\u5e76\u6388\u6743\u793e\u533a\u534f\u8bae")
                navigateToWelcomeAvatar()
            }
            .showPopupWindow()
    }

    /**
     * Uses the raw points as progress against the next-level threshold as max, so 40 points toward
     * 100 fills the bar to 40%.
     */
    fun updateLevelProgress(integral: Int, nextLevelIntegral: Int) {
        // No next level: hide the upgrade progress
        if (nextLevelIntegral == 0) {
            binding.tvUpgradeHint.visibility = View.INVISIBLE
            binding.tvUpgradeIntegral.visibility = View.INVISIBLE
            binding.tvUpgradeTips.setText(2131820954)
            binding.progressBar.visibility = View.INVISIBLE
            return
        }
        binding.progressBar.max = nextLevelIntegral
        binding.progressBar.progress = integral
    }

    infix fun TextView.setTextSafely(text: String) {
        this.text = text
    }

    fun showUpgradeTips(integral: Int, level: Int, upgradeIcon: String) {
        // The dialog is built from the fragment's context, so it needs the fragment to be attached
        // when this runs.
        val dialog = VipUpgradeTipsDialog.create(requireContext(), integral, level, upgradeIcon)
        dialog.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                viewModel.confirmLevelTip()
            }
        })
        dialog.showPopupWindow()
    }

    /**
     * EventBus delivers the event on the main thread, so the view model call and the field write
     * happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkCommunityProtocolEvent(event: CheckCommunityProtocolEvent) {
        showCommunityProtocol(event.text)
    }
}

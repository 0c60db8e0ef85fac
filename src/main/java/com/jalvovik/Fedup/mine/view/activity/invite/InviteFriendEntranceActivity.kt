package com.jalvovik.Fedup.mine.view.activity.invite

import android.view.View
import app.common2.AnalyticsTracker
import app.databinding.LottieListBinding
import app.mine.viewmodel.InviteViewModel
import app.ui.util.setOnClickListeners
import com.gyf.immersionbar.ImmersionBar
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.mine.model.InviteFriendActivityData
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.core.widget.AgreementUrl
import com.therouter.router.Autowired
import request.handleResult
import router.Router
import toast.ToastUtils

/**
 * 邀请好友入口: the invite code to share, the friends invited so far and the bonus paid out and
 * still to be released; the lists of invited friends open from here.
 */
class InviteFriendEntranceActivity : BaseVbActivity<InviteViewModel, LottieListBinding>() {

    /**
     * Plain field so the generated injector can assign it. Stays false when the extra is absent.
     */
    @JvmField
    @Autowired(name = "isAppWidget")
    var isAppWidget = false

    /** Empty until the invite code has loaded; sharing waits for it. */
    private var inviteCode = ""

    override fun getLayoutId(): Int = R.layout.activity_invite_friend_entrance

    override fun isTitleBarEnabled(): Boolean = false

    override fun createImmersionBar(): ImmersionBar =
        super.createImmersionBar().titleBarMarginTop(binding.iconClose)

    override fun initViews() {
        AnalyticsTracker.getInstance().trackEvent("用户进入邀请好友页面")
        if (isAppWidget) {
            AnalyticsTracker.getInstance().trackEvent("点击小组件进入邀请好友")
        }
        binding.animationView.bindAnimationToLifecycle(this)
    }

    override fun initData() {
        setOnClickListeners(
            arrayOf(
                R.id.tv_back, R.id.tv_activity_rules, R.id.iv_future_extracted_tips,
                R.id.iv_to_be_release_award_money_tips, R.id.tv_invite_reward_detail, R.id.tv_look_all,
                R.id.view_invite_friend, R.id.btn_withdraw
            )
        ) { onViewClick(it) }
    }

    override fun onPreInit() {
        viewModel.inviteCode.observe(this) { result ->
            handleResult(result, { inviteCode = it.invateCode }, { showError(it.errorMsg) })
        }
        viewModel.friendActivity.observe(this) { result ->
            handleResult(result, { showActivity(it) }, { showError(it.errorMsg) })
        }
        viewModel.inviteText.observe(this) { result ->
            handleResult(result, {
                ToastUtils.show(it)
                // The bonus moves from "to be released" to "paid", so the figures are reloaded.
                viewModel.loadFriendActivity()
            }, { showError(it.errorMsg) })
        }
    }

    /**
     * Both loads run on every resume, so returning from the lists or from sharing shows the
     * current figures.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadInviteCode()
        viewModel.loadFriendActivity()
    }

    private fun showActivity(data: InviteFriendActivityData) {
        binding.countText.text = data.invitedNum.toString()
        binding.labelText.text = data.issuedPrice
        binding.valueText.text = data.frozenPrice
        binding.subtitleText.text = data.bouns
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_back -> onBackPressed()
            R.id.tv_activity_rules -> Router.build("/login/web")
                ?.withString("url", "https://minip.example/web/" + AgreementUrl.INVITATION.url)
                ?.navigate(this)
            R.id.iv_future_extracted_tips -> DialogHelper.showResMessage(0, R.string.invite_tips_one, this)
            R.id.iv_to_be_release_award_money_tips -> DialogHelper.showResMessage(0, R.string.invite_tips_two, this)
            // The reward detail lists the friends who registered; "look all" lists every invite.
            R.id.tv_invite_reward_detail -> openInviteList(1)
            R.id.tv_look_all -> openInviteList(0)
            R.id.view_invite_friend -> {
                AnalyticsTracker.getInstance().trackEvent("用户点击邀请好友")
                // Without a loaded code there is nothing to share yet.
                if (inviteCode.isNotEmpty()) ShareHelper.shareInvitation(this, inviteCode)
            }
            R.id.btn_withdraw -> viewModel.loadInviteText()
        }
    }

    private fun openInviteList(showType: Int) {
        Router.build("/mine/invite_friend_list")?.withInt("showType", showType)?.navigate(this)
    }

    private fun showError(message: String) {
        DialogHelper.showSizedMessage(0, message, this)
    }

    /**
     * When opened from the app widget, the main screen is opened first so back does not leave the
     * app; the default back handling still runs afterwards and closes this screen.
     */
    override fun onBackPressed() {
        if (isAppWidget) {
            Router.build("/login/main")?.navigate(this)
        }
        onBackPressedDispatcher.onBackPressed()
    }
}

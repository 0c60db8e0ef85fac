/*
 * Shows a short welcome screen before the avatar list, logging an analytics event on entry. It
 * moves on when the user taps enter or when a four-second countdown ends. Both paths go through
 * jumpToAvatarList, which navigates, clears isWelcomeAvatar and finishes, so the screen keeps
 * appearing only until it is passed once. The back icon closes the screen without clearing the
 * flag. The companion's start uses that same preference to choose between this screen and the
 * list.
 */
package com.jalvovik.Fedup.head.view.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common2.AnalyticsTracker
import app.common2.ThemeManager
import app.databinding.ImageTextItemBinding2
import app.strings.countdownFlow
import base.BaseViewModel
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.gyf.immersionbar.ImmersionBar
import router.Router

class WelcomeAvatarActivity : BaseVbActivity<BaseViewModel, ImageTextItemBinding2>() {

    @JvmField
    var trackStr = ""

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun createImmersionBar(): ImmersionBar {
        // The title bar is disabled, so the back icon itself is pushed below the status bar.
        return super.createImmersionBar().titleBarMarginTop(binding.iconView)
    }

    override fun initViews() {
        if (trackStr.isNotEmpty()) {
            AnalyticsTracker.getLazyInstance().trackEvent(trackStr)
        } else {
            AnalyticsTracker.getLazyInstance().trackEvent("用户进入头像欢迎页面")
        }

        if (ThemeManager.isDarkMode()) {
            binding.imageView.setImageResource(R.mipmap.bg_dark)
        } else {
            // Resource 0 clears any image, so light mode shows no background image.
            binding.imageView.setImageResource(0)
        }
        binding.iconView.setOnClickListener { onBackClick(it) }
        binding.subtitleText.setOnClickListener { onEnterClick(it) }
        lifecycleScope.countdownFlow(
            countdownSeconds = 4,
            onTick = { showCountdown(it) },
            onFinish = { onCountdownFinish(it) }
        )
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onEnterClick(view: View) {
        AnalyticsTracker.getLazyInstance().trackEvent("用户点击立即进入按钮进入头像商城页面")
        jumpToAvatarList()
    }

    fun jumpToAvatarList() {
        Router.build("/head/avatar_list")?.navigate(this)
        UserPreferences.isWelcomeAvatar = false
        finish()
    }

    private fun showCountdown(seconds: Int) {
        binding.titleText.text = String.format(getString(R.string.text_countdown_format), seconds)
    }

    private fun onCountdownFinish(seconds: Int) {
        AnalyticsTracker.getLazyInstance().trackEvent("用户倒计时结束自动进入头像商城页面")
        jumpToAvatarList()
    }

    override fun getLayoutId(): Int {
        return 2131493000
    }

    companion object Navigator {
        // Shows the welcome page while it is still due, otherwise opens the avatar list directly
        fun start(context: Context, trackStr: String = "") {
            if (UserPreferences.isWelcomeAvatar) {
                Router.build("/head/welcome")
                    ?.withString("trackStr", trackStr)
                    ?.navigate(context)
            } else {
                Router.build("/head/avatar_list")
                    ?.navigate(context)
            }
        }
    }
}

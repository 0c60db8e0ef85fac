/*
 * Shows a welcome screen that counts down four seconds and then opens the AI chat route, or opens
 * it at once when the enter button is tapped. Both paths log their own analytics event and then go
 * through navigateToAiChat, which clears the avatar preference and finishes the activity. Once
 * that preference is cleared, a later start() call goes straight to chat instead of showing this
 * screen again.
 */
package com.jalvovik.Fedup.homepage.view.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common2.AnalyticsTracker
import app.databinding.TwoTextBinding
import app.strings.countdownFlow
import app.ui.util.setOnClickListeners
import base.BaseViewModel
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import router.Router

class WelcomeAIActivity : BaseVbActivity<BaseViewModel, TwoTextBinding>() {


    override fun isTitleBarEnabled(): Boolean = false

    override fun getLayoutId(): Int  = R.layout.two_text

    override fun initViews() {

            AnalyticsTracker.getInstance().trackEvent("用户进入旅行助手欢迎页面")

            // 倒计时，结束后自动进入旅行助手页面
            lifecycleScope.countdownFlow(
                countdownSeconds = 4,
                onTick = { num -> updateCountdownText(num) },
                onFinish = { num -> onCountdownFinished(num) },
            )

            // 立即进入按钮点击事件
            setOnClickListeners(R.id.nextStepBT) { view ->
                onEnterButtonClick(view)
            }


    }

    private fun updateCountdownText(number: Int) {
        // Runs on every countdown tick; the string resource needs an integer placeholder for the
        // remaining seconds to appear.
        binding.titleText.text = String.format(getString(R.string.follow_byd_last_time), number)
    }

    private fun onCountdownFinished(number: Int) {
        // Distinct event names let automatic entry be counted apart from the button entry logged
        // in onEnterButtonClick.
        AnalyticsTracker.getInstance().trackEvent("用户倒计时结束自动进入旅行助手页面")

        navigateToAiChat()
    }

    private fun onEnterButtonClick(view: View) {
        AnalyticsTracker.getInstance().trackEvent("用户点击立即进入按钮进入旅行助手页面")

        navigateToAiChat()
    }

    private fun navigateToAiChat() {
        // If Router.build returns null, no page opens, but the preference is still cleared and the
        // activity still finishes.
        Router.build("/homepage/ai_chat")?.navigate(this)
        UserPreferences.setAiAvatar(false)
        // Finishing removes this screen, so Back from the chat page does not return to the welcome
        // page.
        finish()
    }

    companion object{
        fun start(context: Context){
            // True routes to the welcome page; false, as set after the first visit, routes
            // directly to chat.
            if (UserPreferences.isAiAvatar()){
                //欢迎介绍页
                Router.build("/homepage/ai_welcome")?.navigate(context)
            }else{
                //直接进入AI聊天页
                Router.build("/homepage/ai_chat")?.navigate(context)
            }
        }

    }



}

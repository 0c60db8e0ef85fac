/*
 * Builds the settings screen on the item_grid layout and sends taps on its five entries to other
 * screens through Router, logging an analytics event for most of them. The account-and-security
 * and logout entries behave differently depending on UserPreferences.getKeyType(). Visitors are
 * sent to the welcome flow or offered registration, while other users get a plain confirmation
 * dialog. Every logout path goes through logout(), which calls UserPreferences.logout(), restarts
 * at the welcome route and refreshes app widgets.
 */
package com.jalvovik.Fedup.mine.view.activity

import app.common2.AnalyticsTracker as Analytics
import app.common2.ThemeManager
import app.databinding.ItemGridBinding
import app.ui.util.setOnClickListeners
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.appwidget.AppWidgetWorker
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.core.widget.DialogBuilder
import com.jalvovik.core.widget.TitleBar
import router.Router
import base.BaseViewModel

class SettingActivity : BaseVbActivity<BaseViewModel, ItemGridBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.item_grid
    }

    override fun initViews() {
        titleBar?.setTitle(R.string.settings)
        // One listener serves all five views and branches on the tapped view's id, so a new entry
        // needs its id both here and in the when below.
        setOnClickListeners(R.id.fl_account_safe, R.id.fl_setting, R.id.fl_contact, R.id.fl_about, R.id.tv_logout) {
            when(it.id) {
                R.id.fl_contact -> {
                    Analytics.getInstance().trackEvent("点击联系我们")
                    // The page address ends with a query that carries 1 when ThemeManager reports
                    // dark mode and 0 otherwise, plus a fixed platform value.
                    val socialChannelMap = StringBuilder().append("https://app.example/web/").append("aboutUs/").append(
                        "index.html"
                    ).append("?name=").append(if (ThemeManager.isDarkMode()) 1 else 0).append("&p=Android")
                    Router.build("/login/web")
                        ?.withBoolean("frameTitle", true)
                        ?.withString("title", getString(R.string.about))
                        ?.withString("url", socialChannelMap.toString())
                        ?.withInt("webViewBg", 1)
                        ?.navigate(this@SettingActivity)
                }
                R.id.fl_account_safe -> {
                    Analytics.getInstance().trackEvent("点击账号与安全")
                    // 1: registered account, 2: visitor
                    when(UserPreferences.getKeyType()) {
                        1 -> Router.build("/mine/security_center")?.navigate(this@SettingActivity)
                        2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigate()
                        else -> {}
                    }
                }
                R.id.fl_about -> {
                    Analytics.getInstance().trackEvent("点击关于Fedup")
                    Router.build("/mine/about_us")?.navigate(this@SettingActivity)
                }
                R.id.fl_setting -> {
                    Analytics.getInstance().trackEvent("点击进入通用")
                    Router.build("/mine/general")?.navigate(this@SettingActivity)
                }
                R.id.tv_logout -> {
                    // For visitors the cancel button logs out and the confirm button opens visitor
                    // registration instead.
                    if (UserPreferences.getKeyType() == 2) {
                        DialogBuilder.create(this@SettingActivity).setContentText(R.string.str_logout_visitor_tips).setCancelVisible(true).setCloseIconVisible(true).setCancelText(getString(R.string.act_back_319))
                            .setConfirmText(getString(R.string.act_switching_personal_320)).setCancelListener {
                                logout()
                            }.setConfirmListener {
                                Analytics.getInstance().trackEvent("用户跳转访客模式补充个人信息")
                                Router.build("/login/register_visitor")?.navigate(this@SettingActivity)
                            }.setTopImage(0).refreshContentVisibility()
                        // Returning here keeps the regular logout dialog below from also being
                        // shown to a visitor.
                        return@setOnClickListeners
                    }
                    DialogBuilder.create(this@SettingActivity).setContentText(R.string.quit_account).setCancelVisible(true).setCancelText(getString(R.string.cancel))
                        .setConfirmText(getString(R.string.confirm)).setConfirmListener {
                            // Only this path calls finish() after logout(); the visitor cancel
                            // path leaves the activity to the cleared task.
                            logout()
                            finish()
                        }.setTopImage(0).refreshContentVisibility()
                }
            }
        }
    }

    private fun logout() {
        // The event is tracked before UserPreferences.logout() runs.
        Analytics.getInstance().trackEvent("用户退出账户")
        UserPreferences.logout()
        // clearTask() is used so the welcome route starts without the existing activities behind
        // it.
        Router.build("/login/welcome")?.clearTask()?.navigate(this)
        // The widget update is sent last, after the stored login state has been cleared.
        AppWidgetWorker.sendUpdateBroadcast(applicationContext)
    }
}

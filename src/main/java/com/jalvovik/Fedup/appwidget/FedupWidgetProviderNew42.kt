/*
 * Builds each instance of this widget with a logo that always opens the splash screen. Only while
 * an access token is stored does it add four more tap targets: MainActivity at currentIndex 0 and
 * at currentIndex 2, the complaint screen and the invite screen. onUpdate passes the ids to
 * updateWidgets, which builds a fresh RemoteViews per id and pushes it with updateAppWidget.
 */
package com.jalvovik.Fedup.appwidget

import app.strings.getActivityPendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.RemoteViews
import com.jalvovik.Fedup.MainActivity
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.login.view.SplashActivity
import com.jalvovik.Fedup.mine.view.activity.MineComplaintActivity
import com.jalvovik.Fedup.mine.view.activity.invite.InviteFriendEntranceActivity

class FedupWidgetProviderNew42 : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    /**
     * 更新方法，主要是当手动拖拽添加widget和系统时间重新设置自动更新时调用
     */
    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        for (appWidgetId in appWidgetIds) {
            val piSplash = context.getActivityPendingIntent(0, Intent(context, SplashActivity::class.java))
            val remoteViews = RemoteViews(context.packageName, R.layout.fedup_appwidget_layout4_4)
            remoteViews.setOnClickPendingIntent(R.id.iv_logo, piSplash)

            // updateAppWidget replaces the whole view. An update made while logged out therefore
            // leaves the four buttons with no tap action, even if an earlier update had set them,
            // and the login state is read only at update time.
            if (!TextUtils.isEmpty(UserPreferences.accessToken)) {
                // The four targets use request codes 1 to 4 and the logo uses 0, so no two click
                // handlers in one widget pass the same code to getActivityPendingIntent.
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("currentIndex", 0)
                val pi = context.getActivityPendingIntent(1, intent)
                remoteViews.setOnClickPendingIntent(R.id.tv_search_flight, pi)

                // This intent differs from the one above only in its currentIndex extra, 2 instead
                // of 0.
                val intent2 = Intent(context, MainActivity::class.java)
                intent2.putExtra("currentIndex", 2)
                val pi2 = context.getActivityPendingIntent(2, intent2)
                remoteViews.setOnClickPendingIntent(R.id.tv_todo_msg_layout, pi2)

                val intent3 = Intent(context, MineComplaintActivity::class.java)
                intent3.putExtra("isAppWidget", true)
                val pi3 = context.getActivityPendingIntent(3, intent3)
                remoteViews.setOnClickPendingIntent(R.id.tv_complain, pi3)

                val intent4 = Intent(context, InviteFriendEntranceActivity::class.java)
                intent4.putExtra("isAppWidget", true)
                val pi4 = context.getActivityPendingIntent(4, intent4)
                remoteViews.setOnClickPendingIntent(R.id.tv_invite, pi4)
            }

            // AppWidgetManager 提供是用来统一管理当前手机上所有的widget，
            // 更新 widget 就是通过这个类来调节的
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}

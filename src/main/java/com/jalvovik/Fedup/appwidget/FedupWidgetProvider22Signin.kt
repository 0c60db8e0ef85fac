/*
 * Builds each instance of this widget so that a tap anywhere on it opens the splash screen while
 * no access token is stored, and the sign-in screen otherwise. onUpdate forwards the ids to
 * updateWidgets, which builds one RemoteViews per id and pushes it through AppWidgetManager.
 */
package com.jalvovik.Fedup.appwidget

import app.strings.getActivityPendingIntent
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.RemoteViews
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.login.view.SplashActivity
import com.jalvovik.Fedup.mine.view.activity.sign_in.SignInActivity

class FedupWidgetProvider22Signin : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    /**
     * 更新方法，主要是当手动拖拽添加widget和系统时间重新设置自动更新时调用
     */
    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        for (appWidgetId in appWidgetIds) {
            // The target is fixed when the update runs. For example, with an empty token the
            // widget keeps opening the splash screen, even after the user logs in, until the
            // widget is updated again.
            val pi: PendingIntent? = if (TextUtils.isEmpty(UserPreferences.accessToken)) {
                val intent = Intent(context, SplashActivity::class.java)
                context.getActivityPendingIntent(0, intent)
            } else {
                val intent = Intent(context, SignInActivity::class.java)
                intent.putExtra("isAppWidget", true)
                // Request code 5 sets this apart from the splash case, which uses 0.
                context.getActivityPendingIntent(5, intent)
            }
            val remoteViews = RemoteViews(context.packageName, R.layout.fedup_appwidget_layout2_5)
            remoteViews.setOnClickPendingIntent(R.id.parent_layout, pi)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}

/*
 * Builds each instance of this widget so that a tap anywhere on it opens the splash screen while
 * no access token is stored. Otherwise the tap opens MainActivity with currentIndex 0 and the
 * isAppWidget flag set. onUpdate passes the ids to updateWidgets, which builds and pushes one
 * RemoteViews per id.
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
import com.jalvovik.Fedup.MainActivity
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.login.view.SplashActivity

class FedupWidgetProvider22SearchFlight : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    /**
     * 更新方法，主要是当手动拖拽添加widget和系统时间重新设置自动更新时调用
     */
    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        for (appWidgetId in appWidgetIds) {
            // The access token is read only when the widget is updated, so logging in or out has
            // no effect on the tap target until the next update runs.
            val pi: PendingIntent? = if (TextUtils.isEmpty(UserPreferences.accessToken)) {
                val intent = Intent(context, SplashActivity::class.java)
                context.getActivityPendingIntent(0, intent)
            } else {
                // Request code 1 is used here and 0 for the splash case, so the two branches never
                // share a code.
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("currentIndex", 0)
                intent.putExtra("isAppWidget", true)
                context.getActivityPendingIntent(1, intent)
            }
            val remoteViews = RemoteViews(context.packageName, R.layout.fedup_appwidget_layout2_4)
            remoteViews.setOnClickPendingIntent(R.id.parent_layout, pi)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}

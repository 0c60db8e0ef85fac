/*
 * Builds each instance of this widget so that a tap anywhere on it opens the splash screen while
 * no access token is stored, and the complaint screen otherwise. onUpdate hands the widget ids
 * straight to updateWidgets. For each id, updateWidgets picks the tap target, inflates the layout
 * as RemoteViews and pushes it through AppWidgetManager.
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
import com.jalvovik.Fedup.mine.view.activity.MineComplaintActivity

class FedupWidgetProvider22Order : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    /**
     * 更新方法，主要是当手动拖拽添加widget和系统时间重新设置自动更新时调用
     */
    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        // An empty id array does nothing. Each id gets its own RemoteViews, but every one is given
        // the same click target.
        for (appWidgetId in appWidgetIds) {
            // The login check runs only at update time, so the chosen target stays fixed in the
            // widget until the next update; a user who signs in afterwards still reaches the
            // splash screen until then.
            val pi: PendingIntent? = if (TextUtils.isEmpty(UserPreferences.accessToken)) {
                val intent = Intent(context, SplashActivity::class.java)
                context.getActivityPendingIntent(0, intent)
            } else {
                val intent = Intent(context, MineComplaintActivity::class.java)
                intent.putExtra("isAppWidget", true)
                context.getActivityPendingIntent(3, intent)
            }
            val remoteViews = RemoteViews(context.packageName, R.layout.fedup_appwidget_layout2_2)
            remoteViews.setOnClickPendingIntent(R.id.parent_layout, pi)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}

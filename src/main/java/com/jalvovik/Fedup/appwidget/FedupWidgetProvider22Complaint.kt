/*
 * Provider for a one-tap widget. When an access token is stored, a tap opens MainActivity with
 * currentIndex 2 and the isAppWidget flag; otherwise it opens the splash screen.
 */
package com.jalvovik.Fedup.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.RemoteViews
import app.strings.getActivityPendingIntent
import com.jalvovik.Fedup.MainActivity
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.login.view.SplashActivity

class FedupWidgetProvider22Complaint : AppWidgetProvider() {

    fun updateAppWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Every instance gets the same intent; the id only selects which widget is updated.
        for (appWidgetId in appWidgetIds) {
            // 未登录时打开启动页
            val pendingIntent: PendingIntent = if (TextUtils.isEmpty(UserPreferences.accessToken)) {
                // The login check runs only when onUpdate fires. The tap target stays as chosen
                // until the next update, even if the user logs in or out in the meantime.
                context.getActivityPendingIntent(0, Intent(context, SplashActivity::class.java))
            } else {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("currentIndex", 2)
                intent.putExtra("isAppWidget", true)
                context.getActivityPendingIntent(2, intent)
            }
            val views = RemoteViews(context.packageName, R.layout.widget_complaint)
            views.setOnClickPendingIntent(R.id.ll_widget, pendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateAppWidgets(context, appWidgetManager, appWidgetIds)
    }
}

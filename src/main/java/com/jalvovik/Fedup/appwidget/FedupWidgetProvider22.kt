/*
 * Provider for the compact flight widget, which also owns the refresh schedule. Enabling the first
 * instance registers a unique periodic AppWidgetWorker run, and disabling the last instance
 * cancels it. Each system update or ACTION_UPDATE_ALL broadcast enqueues a one-time worker run
 * that carries any param it received. onUpdate installs only the bare compact layout with two
 * click handlers; the worker later replaces that layout with flight data.
 */
package com.jalvovik.Fedup.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity
import com.jalvovik.Fedup.login.view.SplashActivity
import java.util.concurrent.TimeUnit

class FedupWidgetProvider22 : AppWidgetProvider() {

    fun updateAppWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // Neither intent depends on appWidgetId, so every instance gets the same tap targets.
            // Request codes 0 and 1 match the PendingIntents that AppWidgetWorker builds.
            val followedFlightsIntent: PendingIntent =
                Intent(context, FollowedFlightsActivity::class.java).let {
                    it.putExtra("isAppwidget", true)
                    PendingIntent.getActivity(
                        context,
                        0,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            val splashIntent: PendingIntent =
                Intent(context, SplashActivity::class.java).let {
                    PendingIntent.getActivity(
                        context,
                        1,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            val views = RemoteViews(context.packageName, R.layout.widget_flight_compact)
            views.setOnClickPendingIntent(R.id.layout_click, splashIntent)
            views.setOnClickPendingIntent(R.id.more_item, followedFlightsIntent)
            // This bare layout replaces whatever the worker last drew, so the flight rows stay
            // empty until the worker run enqueued by onReceive pushes new views.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        LogUtils.d("FedupWidgetProvider22 onDeleted")
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        LogUtils.d("FedupWidgetProvider22 onDisabled")
        super.onDisabled(context)
        // Runs when the last instance is removed, so the periodic refresh stops once no compact
        // widget remains.
        WorkManager.getInstance(context).cancelUniqueWork(AppWidgetWorker.WORK_NAME_1)
    }

    override fun onEnabled(context: Context) {
        LogUtils.d("FedupWidgetProvider22 onEnabled")
        // 每15分钟刷新一次小部件数据
        val workRequest =
            PeriodicWorkRequest.Builder(AppWidgetWorker::class.java, 15L, TimeUnit.MINUTES)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.UNMETERED)
                        .setRequiresCharging(true)
                        .build()
                )
                .build()
        // KEEP leaves an already scheduled run of the same name untouched, so a repeated onEnabled
        // does not reset the schedule. Each run waits for an unmetered network and charging.
        // Fifteen minutes is the shortest period WorkManager allows.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            AppWidgetWorker.WORK_NAME_1,
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
        super.onEnabled(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // For ACTION_APPWIDGET_UPDATE, super first dispatches to onUpdate, so the bare layout is
        // drawn before the data refresh is queued.
        super.onReceive(context, intent)
        if (intent.action == AppWidgetWorker.ACTION_UPDATE_ALL ||
            intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE
        ) {
            val param = intent.getStringExtra("param")
            val workManager = WorkManager.getInstance(context)
            val requestBuilder = OneTimeWorkRequest.Builder(AppWidgetWorker::class.java)
            // Without param, the worker loads flights from the API.
            if (!param.isNullOrEmpty()) {
                val inputData = Data.Builder().putString("param", param).build()
                requestBuilder.setInputData(inputData)
            }
            // This is a plain enqueue, not unique work, so several broadcasts in a row queue
            // several runs.
            workManager.enqueue(requestBuilder.build())
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        LogUtils.d("FedupWidgetProvider22 onUpdate")
        updateAppWidgets(context, appWidgetManager, appWidgetIds)
    }
}

/*
 * Keeps this widget refreshed through WorkManager and wires up its two tap targets. While at least
 * one instance exists, onEnabled keeps a unique periodic job named WidgetWorker2 running, and
 * onDisabled cancels it. On the standard update broadcast or AppWidgetWorker.ACTION_UPDATE_ALL,
 * onReceive also queues a one-time AppWidgetWorker run that carries an optional param string.
 * updateWidgets only sets the click handlers: the logo opens the splash screen and the add button
 * opens the followed-flights screen.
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

class FedupWidgetProvider42: AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive routes the standard update action on to onUpdate, so an update broadcast
        // both rebuilds the click handlers and queues a worker run.
        super.onReceive(context, intent)
        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE || intent.action == AppWidgetWorker.ACTION_UPDATE_ALL) {
            val param = intent.getStringExtra("param")

            val mWorkManager = WorkManager.getInstance(context)
            val mRequest: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(AppWidgetWorker::class.java)

            // If param is null or empty, no input data is set, so the worker receives empty Data.
            if (param != null && param.isNotEmpty()) {
                val data: Data = Data.Builder().putString("param", param).build()
                mRequest.setInputData(data)
            }
            // This is a plain enqueue, not unique work, so each matching broadcast adds its own
            // one-time run.
            mWorkManager.enqueue(mRequest.build())
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        LogUtils.d("FedupWidgetProvider42 onUpdate")
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    override fun onEnabled(context: Context) {
        LogUtils.d("FedupWidgetProvider42 onEnabled")
        // onEnabled fires when the first instance is placed. The job runs at most every 30
        // minutes, and only on an unmetered network while charging. KEEP leaves an already queued
        // WidgetWorker2 in place instead of restarting its schedule.
        val mRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(AppWidgetWorker::class.java, 30, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).setRequiresCharging(true).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("WidgetWorker2", ExistingPeriodicWorkPolicy.KEEP, mRequest)

        super.onEnabled(context)
    }

    override fun onDisabled(context: Context) {
        LogUtils.d("FedupWidgetProvider42 onDisabled")
        super.onDisabled(context)
        // onDisabled fires when the last instance is removed. This name must match the one used in
        // onEnabled, or the periodic job would keep running.
        WorkManager.getInstance(context).cancelUniqueWork("WidgetWorker2")
    }


    /**
     * 更新方法，主要是当手动拖拽添加widget和系统时间重新设置自动更新时调用
     */
    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        for (appWidgetId in appWidgetIds) {
            val intent = Intent(context, FollowedFlightsActivity::class.java)
            intent.putExtra("isAppwidget", true)
            // Request codes 0 and 1 keep the two PendingIntents separate. FLAG_UPDATE_CURRENT
            // overwrites the extras of a matching existing PendingIntent, and Android 12 and later
            // require an explicit mutability flag.
            val pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            val intentSplash = Intent(context, SplashActivity::class.java)
            val piSplash = PendingIntent.getActivity(context, 1, intentSplash, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val remoteViews = RemoteViews(context.packageName, R.layout.fedup_appwidget_layout4_2)
            remoteViews.setOnClickPendingIntent(R.id.iv_logo, piSplash)
            remoteViews.setOnClickPendingIntent(R.id.iv_add_todo, pi)

            // AppWidgetManager 提供是用来统一管理当前手机上所有的widget，
            // 更新 widget 就是通过这个类来调节的
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}

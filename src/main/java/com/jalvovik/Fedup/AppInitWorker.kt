/*
 * Runs third-party SDK setup as a one-shot WorkManager job, so it happens on a background
 * coroutine rather than in the caller. enqueue builds a single request and hands it to
 * WorkManager. doWork later records privacy consent for the location and Mob SDKs, then calls
 * initJPush, initMob and initBugly in that order. The job reports success whatever happens,
 * because exceptions thrown by JPush and Mob init are caught and dropped.
 */
package com.jalvovik.Fedup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.mob.MobSDK
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.map.geolocation.TencentLocationManager

/**
 * App 初始化 Worker
 * 使用 WorkManager 初始化第三方 SDK
 */
class AppInitWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * 启动初始化任务
         */
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<AppInitWorker>()
                .build()
            // The request has no unique name, so each call enqueues another run of the whole
            // setup.
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    override suspend fun doWork(): Result {
        LogUtils.d("AppInitWorker doWork")

        // 腾讯位置 SDK
        TencentLocationManager.setUserAgreePrivacy(true)

        // Mob 隐私合规
        MobSDK.submitPolicyGrantResult(true)

        // JPush 初始化
        initJPush()

        // Mob SDK 初始化
        initMob()

        // Bugly 初始化
        initBugly()

        initEmpty()

        return Result.success()
    }

    fun initJPush() {
        JPushInterface.setDebugMode(false)
        // On an emulator, JPush collection auth and init are both skipped; only debug mode is set.
        if (DeviceUtils.isEmulator()) return
        JCollectionAuth.setAuth(applicationContext, true)
        try {
            JPushInterface.init(applicationContext)
        } catch (_: Exception) {
        }
    }

    fun initMob() {
        try {
            MobSDK.init(applicationContext)
        } catch (_: Exception) {
        }
    }

    fun initBugly() {
        CrashReport.initCrashReport(
            applicationContext,
            "YOUR_BUGLY_APP_ID",
            false
        )
    }

    fun initEmpty() {
    }
}

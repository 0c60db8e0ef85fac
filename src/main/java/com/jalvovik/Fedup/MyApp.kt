/*
 * Application class that sets up shared libraries and chooses per-process work by process name.
 * initLibraries publishes the instance for getInstance, installs the default EventBus with its
 * index, and configures screen scaling, the router and toasts. It then registers a handler and
 * branches on whether the user has agreed. If so, the main process applies the saved theme, queues
 * startup work and creates a WebView, while other processes give WebView a separate data
 * directory; if not, JCollectionAuth collection and auto-wakeup are switched off.
 */
package com.jalvovik.Fedup

import androidx.work.Configuration
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import cn.jiguang.api.utils.JCollectionAuth
import com.blankj.utilcode.util.AppUtils
import com.hjq.toast.ToastUtils
import com.jalvovik.core.BaseApp
import com.jalvovik.core.widget.ToastStyle
import handler.DefaultHandler
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import org.greenrobot.eventbus.EventBus
import router.Router
import registry.Registry
import app.common2.ThemeManager

class MyApp : BaseApp(), Configuration.Provider {

    /**
     * Reading context or calling getInstance before initLibraries has set it throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /**
         * 获取单例
         */
        lateinit var context: MyApp

        @JvmStatic
        fun getInstance(): MyApp = context
    }

    /**
     * The value is an android.util.Log priority; WorkManager drops its own log messages below it.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(4)
            .build()

    override fun initLibraries() {
        super.initLibraries()
        MyApp.context = this
        // installDefaultEventBus throws if a default bus already exists, so this must run before
        // any EventBus.getDefault() call.
        EventBus.builder()
            .addIndex(EventBusIndex())
            .installDefaultEventBus()

        initAutoSize()
        //初始化SDK
        initSdk()

        ToastUtils.init(this, ToastStyle())

        Registry.register(DefaultHandler())

        // 标记用户是否已同意
        BaseApp.setTest(UserPreferences.isAppAgree())

        if (BaseApp.isTest()) {
            //多进程处理
            initProcess(getProcessName(this))
        } else {
            JCollectionAuth.setAuth(this, false)
            //关闭自动唤醒功能
            JCollectionAuth.enableAutoWakeup(this, false)

        }
    }

    //获取当前进程名称
    fun getProcessName(context: Context): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses
            .firstOrNull { it.pid == Process.myPid() }
            ?.processName ?: ""
    }

    fun initSdk() {
        Router.init(this)
    }


    /**
     * 多进程处理
     */
    fun initProcess(processName: String = "") {
        // An empty name, which getProcessName returns when no running process matches this pid, is
        // treated as the main process.
        if (processName.equals(
                AppUtils.getAppPackageName(),
                true
            ) || TextUtils.isEmpty(processName)
        ) {
            //当前进程是主进程
            ThemeManager.applySavedTheme()

            AppInitWorker.enqueue(this)

            WebView(this).destroy()
        } else {
            // 给WebView指定一个独立的数据目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From Android P, processes may not share one WebView data directory, and this
                // call must come before any WebView use in the process. The version check is
                // needed because the method exists only from API 28.
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }


    /** 初始化 AutoSize 屏幕适配 */
    fun initAutoSize() {
        AutoSizeConfig.getInstance()
            //是否输出日志
            .setLog(false)
            .unitsManager
            //支持 mm 与 pt 副单位
            .setSupportSubunits(Subunits.MM)
            .setSupportSubunits(Subunits.PT);
    }
}

/*
 * Registered as activity lifecycle callbacks, this mirrors creation and destruction into
 * ActivityStack. It also counts activities that are started but not yet stopped, to find when the
 * app moves to the foreground or background. It logs each change and, in debug builds, sends it as
 * an analytics event. The count and the configuration flag are shared by onActivityStarted and
 * onActivityStopped, so each start must be matched by a stop.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common2.AnalyticsTracker
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.BaseApp

class ForegroundTracker : Application.ActivityLifecycleCallbacks {

    /**
     * This is the number of activities between onActivityStarted and onActivityStopped, and zero
     * means none are visible.
     */
    private var activityCount = 0
    private var changingConfigurations = false

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ActivityStack.addActivity(activity)
        LogUtils.d("onActivityCreated : " + activity.localClassName)
    }


    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.d("onActivityDestroyed : " + activity.localClassName)
        ActivityStack.removeActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.d("onActivityPaused : " + activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.d("onActivityResumed : " + activity.localClassName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.d("onActivityStarted : " + activity.localClassName)
        // For example, the first launch sees 0 with the flag false, fires the foreground event and
        // the count becomes 1. On rotation the stop sets the flag true, so the recreated
        // activity's start fires nothing.
        if (activityCount == 0 && !changingConfigurations) {
            LogUtils.d("App enters foreground")
            if (BaseApp.isDebug()) {
                AnalyticsTracker.getLazyInstance().trackEvent("App enters foreground")
            }
        }
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.d("onActivityStopped : " + activity.localClassName)
        activityCount--
        changingConfigurations = activity.isChangingConfigurations
        if (activityCount == 0 && !changingConfigurations) {
            LogUtils.d("App enters background")
            if (BaseApp.isDebug()) {
                AnalyticsTracker.getLazyInstance().trackEvent("App enters background")
            }
        }
    }
}

package app.common2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/**
 *
 * 这里封装了 Activity 跳转逻辑
 */

object ActivityLauncher {
    /**
     * Starts [target] from [starter], passing [params] as intent extras.
     *
     * @param starter The context from which to start the [Activity].
     * @param target The [Activity] to be launched.
     * @param params Optional parameters to be passed to the target activity via intent.
     */
    fun launchActivity(starter: Context, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(Intent(starter, target.java).withExtras(*params))
    }

    /**
     * Starts a target activity using a reified type parameter and optional extras.
     *
     * @param starter The context (usually Activity or Fragment host) used to start another activity.
     * @param params Optional extras passed into the new intent.
     */
    inline fun <reified TARGET : Activity> launchActivityReified(starter: Context, vararg params: Pair<String, Any?>) {
        starter.startActivity(Intent(starter, TARGET::class.java).withExtras(*params))
    }

    /**
     * Starts [target] from the context of [starter], passing [params] as intent extras.
     *
     * @param starter The Fragment from which to start the [Activity].
     * @param target The [Activity] to be launched.
     * @param params Optional parameters to be passed to the target activity via intent.
     */
    fun launchFromFragment(starter: Fragment, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        val context = starter.context
        starter.startActivity(Intent(context, target.java).withExtras(*params))
    }

    /**
     * Starts a target activity from a Fragment using a reified type parameter and optional extras.
     *
     * @param starter The Fragment acting as the context to start an activity from.
     * @param params Optional extras passed into the new intent.
     */
    inline fun <reified TARGET : Activity> launchFromFragmentReified(starter: Fragment, vararg params: Pair<String, Any?>) {
        val context = starter.context
        starter.startActivity(Intent(context, TARGET::class.java).withExtras(*params))
    }

    /**
     * Starts [target] from [starter], passing [params] as intent extras.
     *
     * @param starter The Activity from which to start the [Activity].
     * @param target The [Activity] to be launched.
     * @param params Optional parameters to be passed to the target activity via intent.
     */
    fun launchFromActivity(starter: FragmentActivity, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(Intent(starter, target.java).withExtras(*params))
    }

    /**
     * Starts a target activity from an Activity using a reified type parameter and optional extras.
     *
     * @param starter The Activity acting as the context to start another activity.
     * @param params Optional extras passed into the new intent.
     */
    inline fun <reified TARGET : Activity> launchFromActivityReified(starter: FragmentActivity, vararg params: Pair<String, Any?>) {
        starter.startActivity(Intent(starter, TARGET::class.java).withExtras(*params))
    }

    /**
     * Wraps the caller's callback so the helper fragment is removed once a result arrives. If
     * callback throws, the removal below is not reached and the fragment stays attached.
     */
    class ResultCallback(
        private val callback: (Intent) -> Unit,
        private val fragmentManager: FragmentManager,
        private val fragment: ActivityResultFragment
    ) : (Intent) -> Unit {
        override fun invoke(data: Intent) {
            callback(data)
            // 回调后移除临时添加的 fragment
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * 从 fragment 启动带返回值的 activity
     * 使用方法是：
     * ActivityLauncher.launchForResultFromFragmentReified<TARGET> (fragment, *params) { data -> }
     **/
    inline fun <reified TARGET : Activity> launchForResultFromFragmentReified(starter: Fragment, vararg params: Pair<String, Any?>, noinline callback: (Intent) -> Unit) {
        // A fragment not attached to an activity starts nothing, and callback is never invoked.
        val activity: FragmentActivity? = starter.activity
        if (activity == null) {
            return
        }
        val intent = Intent(activity, TARGET::class.java).withExtras(*params)
        val supportFragmentManager = activity.supportFragmentManager
        val fragment = ActivityResultFragment()
        // Incremented before use, so the first request uses code 1 and consecutive requests get
        // distinct codes.
        requestCode = requestCode + 1
        fragment.startForResult(requestCode, intent, ResultCallback(callback, supportFragmentManager, fragment))
        // Every request adds its fragment under the same tag, so several pending requests can
        // coexist with identical tags.
        supportFragmentManager.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commit()
    }

    /**
     * Returns null when the fragment has no activity, and Unit after the activity was finished.
     */
    fun finishWithResult(src: Fragment, vararg params: Pair<String, Any?>): Unit? {
        val activity: Activity? = src.activity
        return if (activity != null) {
            setResultAndFinish(activity, *params)
        } else {
            null
        }
    }

    fun setResultAndFinish(src: Activity, vararg params: Pair<String, Any?>) {
        // Always reports RESULT_OK; extras go in a fresh Intent with no target component.
        src.setResult(Activity.RESULT_OK, Intent().withExtras(*params))
        src.finish()
    }

    inline fun <reified TARGET : Activity> launchForResultReified(starter: FragmentActivity, vararg params: Pair<String, Any?>, noinline callback: (Intent) -> Unit) {
        val intent = Intent(starter, TARGET::class.java).withExtras(*params)
        val supportFragmentManager = starter.supportFragmentManager
        val fragment = ActivityResultFragment()
        requestCode = requestCode + 1
        fragment.startForResult(requestCode, intent, ResultCallback(callback, supportFragmentManager, fragment))
        supportFragmentManager.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commit()
    }

    /**
     * Declared inside the object, so this extension is callable only where ActivityLauncher is in
     * scope as a receiver. A null receiver returns without starting anything or invoking callback.
     */
    fun FragmentActivity?.launchForResult(intent: Intent, callback: (Intent) -> Unit) {
        if (this == null) {
            return
        }
        val activity: FragmentActivity = this
        val supportFragmentManager = activity.supportFragmentManager
        val fragment = ActivityResultFragment()
        requestCode = requestCode + 1
        fragment.startForResult(requestCode, intent, ResultCallback(callback, supportFragmentManager, fragment))
        supportFragmentManager.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commit()
    }

    /**
     * params is a plain array rather than vararg, so an existing array can be forwarded with the
     * spread operator.
     */
    fun FragmentActivity?.launchForResult(target: KClass<out Activity>, params: Array<out Pair<String, Any?>>, callback: (Intent) -> Unit) {
        if (this == null) {
            return
        }
        val activity: FragmentActivity = this
        val intent = Intent(activity, target.java).withExtras(*params)
        val supportFragmentManager = activity.supportFragmentManager
        val fragment = ActivityResultFragment()
        requestCode = requestCode + 1
        fragment.startForResult(requestCode, intent, ResultCallback(callback, supportFragmentManager, fragment))
        supportFragmentManager.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commit()
    }

    @PublishedApi
    internal var requestCode = 0
        set(value) {
            // 到达 Int.MAX_VALUE 时重新从 1 开始
            field = if (value >= Int.MAX_VALUE) 1 else value
        }
}

/*
 * Sets click handlers on views found by id in an Activity or a Fragment and wraps each handler in
 * a 500 ms debounce. The id-based helpers all lead into the two array versions, whose debounce
 * shares the single file-level lastClickTime, so a click accepted on any of these views blocks
 * clicks on all of them for 500 ms. View.setOnClickListener with an interval keeps its own
 * timestamp for each view instead.
 */
package app.ui.util

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

// 上一次点击的时间戳
private var lastClickTime: Long = 0

/**
 * 给 Activity 中根据 ID 数组找到的多个视图设置点击事件
 */
fun Activity.setOnClickListeners(viewIds: Array<Int?>, onClick: (v: View) -> Unit) {
    viewIds.forEach { id ->
        id?.let {
            // A null id is skipped, and so is an id missing from the layout, since findViewById
            // returns null for it.
            findViewById<View>(it)?.setOnClickListener { v -> v.invokeDebouncedClick(onClick) }
        }
    }
}

/**
 * 给 Fragment 中根据 ID 数组查找到的多个视图设置点击事件
 */
fun Fragment.setOnFragmentClickListeners(viewIds: Array<Int?>, onClick: (v: View) -> Unit) {
    viewIds.forEach { id ->
        id?.let {
            // Looks ids up in the fragment's view, so calling this while view is still null
            // registers nothing.
            view?.findViewById<View>(it)?.setOnClickListener { v -> v.invokeDebouncedFragmentClick(onClick) }
        }
    }
}

/**
 * 根据多个 ID 设置点击事件，ID 直接作为参数传入
 */
@JvmName("setOnClickListenersByIds")
fun Activity.setOnClickListeners(vararg viewIds: Int?, block: (v: View) -> Unit) =
    setOnClickListeners(arrayOf(*viewIds), block)

/**
 * 给传入的 Activity 中的视图设置点击事件
 */
@JvmName("setOnClickListenersOfActivity")
fun setOnClickListeners(activity: Activity, vararg viewIds: Int?, onClick: (v: View) -> Unit) =
    activity.setOnClickListeners(arrayOf(*viewIds), onClick)

@JvmName("setOnClickListenersOfActivityArray")
fun setOnClickListeners(activity: Activity, viewIds: Array<Int?>, onClick: (v: View) -> Unit) =
    activity.setOnClickListeners(viewIds, onClick)

/**
 * 根据多个 ID 设置 Fragment 中视图的点击事件，ID 直接作为参数传入
 */
@JvmName("setOnFragmentClickListenersByIds")
fun Fragment.setOnFragmentClickListeners(vararg viewIds: Int?, onClick: (v: View) -> Unit) =
    setOnFragmentClickListeners(arrayOf(*viewIds), onClick)

/**
 * 给传入的 Fragment 中的视图设置点击事件
 */
@JvmName("setOnFragmentClickListenersOfFragment")
fun setOnFragmentClickListeners(fragment: Fragment, vararg viewIds: Int?, callback: (v: View) -> Unit) =
    fragment.setOnFragmentClickListeners(arrayOf(*viewIds), callback)

@JvmName("setOnFragmentClickListenersOfFragmentArray")
fun setOnFragmentClickListeners(fragment: Fragment, viewIds: Array<Int?>, onClick: (v: View) -> Unit) =
    fragment.setOnFragmentClickListeners(viewIds, onClick)

/**
 * 给单个视图设置点击事件，interval 毫秒内的重复点击被忽略
 */
fun View.setOnClickListener(interval: Long, onClick: (v: View) -> Unit) {
    // Each view keeps its own last accepted click time.
    var lastTime = 0L
    setOnClickListener { v ->
        val currentTime = System.currentTimeMillis()
        // A lastTime of zero means no click has been accepted yet, so the first click always
        // passes; with interval 1000, clicks at t and t+400 give one call, and t+1000 gives the
        // next.
        if (lastTime == 0L || currentTime - lastTime >= interval) {
            lastTime = currentTime
            onClick.invoke(v)
        }
    }
}

/**
 * 给多个 [View] 批量设置同一个 [View.OnClickListener]
 */
fun setOnViewsClickListener(views: Array<View?>, onClick: View.OnClickListener) {
    views.forEach { it?.setOnClickListener(onClick) }
}

/**
 * 增加防抖功能的点击处理，防止短时间内重复触发事件
 */
private inline fun View.invokeDebouncedClick(crossinline onClick: (v: View) -> Unit) {
    val currentTime = System.currentTimeMillis()
    // With clicks at 10000, 10300 and 10500 ms, onClick runs for the first and third only: 300 is
    // under 500, and the stored time moves only when a click is accepted.
    if (lastClickTime == 0L || currentTime - lastClickTime >= 500) {
        lastClickTime = currentTime
        onClick.invoke(this)
    }
}

/**
 * 同样增加防抖处理，针对 Fragment 内的点击事件
 */
private inline fun View.invokeDebouncedFragmentClick(crossinline onClick: (v: View) -> Unit) {
    val currentTime = System.currentTimeMillis()
    if (lastClickTime == 0L || currentTime - lastClickTime >= 500) {
        lastClickTime = currentTime
        onClick.invoke(this)
    }
}

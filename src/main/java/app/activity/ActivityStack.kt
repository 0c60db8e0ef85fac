/*
 * Keeps one process-wide ordered list of live activities, with the newest at the tail, which
 * counts as the top. ForegroundTracker adds each activity when it is created and removes it when
 * it is destroyed. The finish methods call Activity.finish and drop the entries.
 */
package app.activity

import android.app.Activity
import java.util.LinkedList

object ActivityStack {
    /**
     * 保存所有activity实例
     */
    private val activities = LinkedList<Activity>()
    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        // Adding an activity that is already present moves it to the tail so it becomes the top,
        // so the list never holds duplicates.
        if (activities.contains(activity)) {
            if (activities.last != activity) {
                activities.remove(activity)
                activities.add(activity)
            }
        } else {
            activities.add(activity)
        }
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    val topActivity: Activity?
        get() = if (activities.isEmpty()) null else activities.last

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishTopActivity() {
        // The entry stays in the list here and is dropped later, when the destroy callback calls
        // removeActivity.
        val activity: Activity? = topActivity
        activity?.finish()
    }

    /**
     * 结束指定的Activity(重载)
     */
    fun finishActivity(activity: Activity) {
        activities.remove(activity)
        activity.finish()
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        val iterator: MutableIterator<Activity> = activities.iterator()
        var activity: Activity
        while (iterator.hasNext()) {
            activity = iterator.next()
            // Only an exact runtime class match counts, so subclasses of cls are skipped, and only
            // the first match is finished.
            if (activity.javaClass == cls) {
                activities.remove(activity)
                activity.finish()
                // Breaking right after the list is changed stops the iterator from being advanced
                // over the modified list.
                break
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivities() {
        var activity: Activity
        val iterator: MutableIterator<Activity> = activities.iterator()
        while (iterator.hasNext()) {
            activity = iterator.next()
            activity.finish()
        }
        // Finishing does not change the list during the loop, so it is cleared once at the end.
        activities.clear()
    }
}

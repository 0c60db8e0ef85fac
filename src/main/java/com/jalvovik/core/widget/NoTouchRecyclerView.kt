/*
 * A RecyclerView that takes every touch away from its rows yet does nothing with it, so rows
 * cannot be tapped and the list cannot be dragged.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(ev: android.view.MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    // 拦截所有事件，子项收不到触摸
    override fun onInterceptTouchEvent(e: android.view.MotionEvent): Boolean {
        return true
    }

    // 阻止触摸滑动处理
    override fun onTouchEvent(e: android.view.MotionEvent?): Boolean {
        // Returning false on ACTION_DOWN also declines the rest of the gesture, which then goes
        // back to the parent.
        return false
    }
}

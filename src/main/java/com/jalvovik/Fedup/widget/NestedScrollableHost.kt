/*
 * Keeps a ViewPager2 from taking a gesture that its nested scrollable child can still use. On each
 * intercepted event it looks up the nearest ViewPager2 ancestor and reads its orientation. If the
 * child can scroll either way along that axis, it records where the touch went down. On each later
 * move it sets the parent's disallow-intercept flag. initialX and initialY are written on
 * ACTION_DOWN and read on ACTION_MOVE, so the move step relies on a down having been seen first.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is checked; with no children every scroll test below is false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    /**
     * Walks up the parent chain until it reaches a ViewPager2, and yields null when there is none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negated sign of the finger delta: a finger moving right (delta 30) gives direction -1,
        // asking whether the child can still scroll back toward its start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation constants; any other
            // value counts as not scrollable.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    // Keeps the parent ViewPager2 from intercepting while the child can still scroll in the gesture's direction
    fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // A child that cannot scroll either way leaves the pager's normal handling untouched.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Claims the gesture at once, until the move shows which way it goes.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == 0
                // Movement along the pager's axis is halved. In a horizontal pager, dx 40 and dy
                // 25 become 20 and 25, so the gesture counts as perpendicular and the parent is
                // released.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f
                // Nothing changes until the weighted movement passes the touch slop.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Along the pager's axis, the child keeps the gesture only while it can
                        // scroll in the finger's direction; otherwise the pager takes over.
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }
}

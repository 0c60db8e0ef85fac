package com.jalvovik.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrollable child placed inside a ViewPager2 so that the child can scroll in the
 * pager's direction: it decides when the parents may intercept the touch events.
 */
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    private var startX = 0f
    private var startY = 0f

    init {
        // The slop is already scaled to screen density.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is checked. With no child every scroll check is false, so the host does
     * nothing.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * This walks up to the nearest ViewPager2 ancestor. It returns null if there is none, and then
     * interception is left alone.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // A positive finger delta means scrolling toward the start. For example, delta 12 gives
        // direction −1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    // Decides whether the parents may intercept, so the child gets swipes it can scroll
    fun handleInterceptTouchEvent(ev: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canScrollInDirection(orientation, -1f) &&
            !canScrollInDirection(orientation, 1f)
        ) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            startX = ev.x
            startY = ev.y
            // Parents are blocked from intercepting until a move shows the gesture belongs to
            // them.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - startX
            val dy = ev.y - startY
            val isHorizontalScroll = orientation == 0

            // Make scale factor equalise sensitivity between horizontal and vertical directions
            val scaledDx = dx.absoluteValue * if (isHorizontalScroll) 0.5f else 1f
            val scaledDy = dy.absoluteValue * if (isHorizontalScroll) 1f else 0.5f

            // While both values stay within the slop, the earlier decision stands.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isHorizontalScroll == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScrollInDirection(orientation, if (isHorizontalScroll) dx else dy)
                    ) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        // The host never takes events itself. It only toggles whether its parents may intercept.
        return super.onInterceptTouchEvent(ev)
    }
}

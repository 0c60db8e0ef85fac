/*
 * A view that follows the finger inside its parent and, if enabled, bounces to the left or right
 * edge on release. The constructor reads the two switches from XML. ACTION_DOWN caches the
 * parent's size and window top, ACTION_MOVE shifts x and y by each step's delta clamped to the
 * parent, and ACTION_UP starts the edge animation. The dragged flag, set during moves, decides
 * both the snap and whether the gesture still counts as a click.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import com.jalvovik.core.ResourceIds
import kotlin.math.sqrt

class AttachButton : View {

    private var parentWidth = 0
    private var parentTop = 0
    private var parentHeight = 0
    /**
     * Last raw finger position; reset on DOWN and advanced on every accepted MOVE, so each move
     * applies only the delta since the previous one.
     */
    private var downX = 0f
    private var downY = 0f
    private var dragged = false
    private var isAttach = false//默认是true松手后吸附到边缘  false不吸附
    private var isDrag = false //默认是true可以拖动 false不可以拖动

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) { // 开始设置为可点击
        isClickable = true
        initAttrs(context, attrs)
    }

    /**
     * Without attrs, as for a view built in code, both flags keep their field value of false; with
     * attrs, unset XML attributes default to true.
     */
    fun initAttrs(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typeArray =
                context.obtainStyledAttributes(attrs, ResourceIds.styleable.AttachButton)
            typeArray.apply {
                isAttach = getBoolean(ResourceIds.styleable.AttachButton_customIsAttach, true)
                isDrag = getBoolean(ResourceIds.styleable.AttachButton_customIsDrag, true)
                recycle()
            }

        }
    }

    /**
     * Super still dispatches normally, but the event is always reported as handled, so the parent
     * keeps routing the rest of the gesture here.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        super.dispatchTouchEvent(event)
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean { // 处理拖动事件
        event?.apply {
            if (isDrag){
                val rawX = rawX
                val rawY = rawY
                when (action) {
                    MotionEvent.ACTION_DOWN -> { // 重置拖动状态
                        dragged = false
                        downX = rawX
                        downY = rawY
                        // Parent metrics are refreshed only when the parent is a ViewGroup;
                        // otherwise the values from an earlier gesture stay.
                        val parent = parent
                        if (parent is ViewGroup) {
                            val location = intArrayOf(0, 0)
                            parent.getLocationInWindow(location)
                            parentHeight = parent.measuredHeight
                            parentWidth = parent.measuredWidth
                            parentTop = location[1]
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (dragged && isAttach) {
                            // The side comes from the last finger x, not the view's x: with
                            // parentWidth 1080, a release at 500 bounces to 0 and one at 600 to
                            // 1080 minus the width.
                            val center = parentWidth / 2
                            if (downX <= center) {
                                animate().setInterpolator(BounceInterpolator()).setDuration(700).x(0f)
                                    .start()
                            } else {
                                animate().setInterpolator(BounceInterpolator()).setDuration(700).x(
                                    parentWidth - width.toFloat()
                                ).start()
                            }
                        }
                    }
                    // Moves are ignored while the raw finger point lies outside the cached parent
                    // box.
                    MotionEvent.ACTION_MOVE -> if (rawX >= 0 && rawX <= parentWidth && rawY >= parentTop && rawY <= parentTop + parentHeight) {
                        val xOffset = rawX - downX
                        val yOffset = rawY - downY
                        if (!dragged) {
                            // Once true it stays true for the gesture: a step of (1,1) gives 1.41
                            // and is not a drag, a step of (2,0) is. The view still moves on
                            // smaller steps.
                            dragged = sqrt((xOffset * xOffset + yOffset * yOffset).toDouble()) >= 2
                        }
                        var left = this@AttachButton.x + xOffset
                        var top = this@AttachButton.y + yOffset
                        val right = parentWidth - width.toFloat()
                        val bottom = parentHeight - height.toFloat()
                        // With parentWidth 1080 and width 100, right is 980, so a left of 1000
                        // becomes 980 and a left of -5 becomes 0.
                        left = if (left < 0) 0F else if (left > right) right else left
                        top = if (top < 0) 0F else if (top > bottom) bottom else top
                        this@AttachButton.x = left
                        this@AttachButton.y = top
                        downX = rawX
                        downY = rawY
                    }
                }
            }
        }
        // After a drag, super is skipped so no click fires on release.
        return if (dragged) dragged else super.onTouchEvent(event)
    }
}

/*
 * Scales the view given to setZoomView while the user drags down with the content at the top. The
 * drag counts from the first move seen at scrollY 0, and the scale grows with the drag up to
 * maxScale. On release or cancel the view animates back to scale 1. Without a zoom view every
 * event goes straight to NestedScrollView.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Scroll view whose header view grows while the content is pulled down at the top, and springs
 * back on release.
 */
class HeadZoomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var zoomView: View? = null
    private var startY = 0f
    private var pulling = false

    /** Largest scale the header reaches. */
    var maxScale = 1.5f

    fun setZoomView(view: View?) {
        zoomView = view
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val view = zoomView ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (!pulling) {
                    if (scrollY == 0) {
                        // The drag starts at the first move seen at the top, not at the down
                        // event, so distance counts from this point.
                        startY = ev.y
                        pulling = true
                    }
                } else {
                    val distance = ev.y - startY
                    if (distance > 0 && scrollY == 0) {
                        // The scale grows by one for every two heights of drag. With height 1000,
                        // a 500 px drag gives 1 + 500/2000 = 1.25, and a 1000 px drag gives 1.5,
                        // which equals the default maxScale. Forcing height to at least 1 keeps
                        // the divisor positive.
                        val scale = (1f + distance / (height.coerceAtLeast(1) * 2f)).coerceAtMost(maxScale)
                        view.scaleX = scale
                        view.scaleY = scale
                        // Returning true takes the move, so the content does not scroll while the
                        // header grows.
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pulling = false
                // The 200 ms spring back runs on every up or cancel, even when nothing was scaled.
                view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
            }
        }
        return super.onTouchEvent(ev)
    }
}

/*
 * Resizes an activity's root content view to the window's visible height, so the layout shrinks
 * when the soft keyboard takes screen space. Construction captures the first child of
 * android.R.id.content and its FrameLayout params. It then registers a global layout listener that
 * calls onLayoutChanged on every layout pass. That method compares the visible frame height with
 * the last one seen and writes, through setContentHeight, either an explicit height or -1 to match
 * the parent.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

class ScreenBarHelper(activity: Activity) {

    private var keyboardHeight = 0
    private var previousHeight = 0
    private val contentParams: FrameLayout.LayoutParams
    private val contentView: View
    /**
     * Read once at construction from the platform status_bar_height dimension, and added back when
     * a keyboard is detected outside multi-window mode.
     */
    private var statusBarHeight: Int

    init {
        statusBarHeight = resolveStatusBarHeight(activity)

        // The content frame must already hold a child; with none, reading its layoutParams fails.
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        contentView = content.getChildAt(0)
        contentParams = contentView.layoutParams as FrameLayout.LayoutParams

        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            onLayoutChanged(content, this, activity)
        }
    }

    /**
     * Builds another helper for the given activity, which registers its own layout listener; the
     * helper it is called on is not affected.
     */
    fun install(activity: Activity) {
        ScreenBarHelper(activity)
    }

    fun getVisibleHeight(): Int {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        val visibleHeight = r.bottom - r.top
        return visibleHeight
    }

    fun getVisibleWidth(): Int {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        return r.right - r.left
    }

    /**
     * Skips the write and requestLayout when the height is unchanged, so a layout pass with no
     * change does not schedule another one.
     */
    private fun setContentHeight(height: Int) {
        if (contentParams.height != height) {
            contentParams.height = height
            contentView.requestLayout()
        }
    }

    companion object {
        private const val STATUS_BAR_HEIGHT_RES = "status_bar_height"
        private const val NAVIGATION_BAR_HEIGHT_RES = "navigation_bar_height"
        private const val NAVIGATION_BAR_WIDTH_RES = "navigation_bar_width"

        private fun getNavigationBarHeight(activity: Activity): Int {
            return if (hasNavigationBar(activity))
                getDimensionByName(activity, NAVIGATION_BAR_HEIGHT_RES)
            else
                0
        }

        private fun getNavigationBarWidth(activity: Activity): Int {
            return if (hasNavigationBar(activity))
                getDimensionByName(activity, NAVIGATION_BAR_WIDTH_RES)
            else
                0
        }

        /**
         * getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws
         * Resources.NotFoundException.
         */
        private fun getDimensionByName(context: Context, name: String): Int {
            val resourceId = context.resources.getIdentifier(name, "dimen", "android")
            val height = context.resources.getDimensionPixelSize(resourceId)
            return height
        }

        // Resizes the content view when the visible window area changes, e.g. when the soft keyboard opens or closes
        private fun onLayoutChanged(content: FrameLayout, helper: ScreenBarHelper, activity: Activity) {
            val usableHeight = content.height

            val visibleHeight = helper.getVisibleHeight()
            // Returns early when the visible height matches the previous pass, so repeated passes,
            // including those caused by setContentHeight, do no work.
            if (visibleHeight == helper.previousHeight) {
                return
            }

            helper.previousHeight = visibleHeight

            val keyboardHeight = usableHeight - visibleHeight
            // In multi-window mode any positive gap shrinks the content to exactly the visible
            // height, because usableHeight - keyboardHeight equals visibleHeight.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (keyboardHeight > 0) {
                    helper.setContentHeight(usableHeight - keyboardHeight)
                } else {
                    helper.setContentHeight(-1)
                }
            } else {
                // Only a gap over a quarter of the usable height counts as a keyboard. With 2000
                // usable, a gap of 400 does not count and the content returns to -1. A gap of 800
                // does, giving 2000 - 800 + status bar height, e.g. 1200 + 72 = 1272.
                val keyboardShown = keyboardHeight > usableHeight / 4
                if (keyboardShown) {
                    val offset = helper.statusBarHeight
                    helper.setContentHeight(usableHeight - keyboardHeight + offset)
                } else {
                    helper.setContentHeight(-1)
                }
            }
        }

        /**
         * Reports a navigation bar when the real display size exceeds the size apps receive in
         * either dimension.
         */
        private fun hasNavigationBar(activity: Activity): Boolean {
            val windowManager = activity.windowManager
            val d = windowManager.defaultDisplay

            val realDisplayMetrics = DisplayMetrics()
            d.getRealMetrics(realDisplayMetrics)

            val realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels

            val displayMetrics = DisplayMetrics()
            d.getMetrics(displayMetrics)

            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels

            return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
        }

        private fun resolveStatusBarHeight(activity: Activity): Int {
            return getDimensionByName(activity, STATUS_BAR_HEIGHT_RES)
        }
    }
}

/*
 * Sets a fixed time per pixel of 150 / densityDpi ms. At 480 dpi that is about 0.31 ms per pixel,
 * keeping the speed even across densities.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SpeedScroller(context: Context) : LinearSmoothScroller(context) {
    //返回：滑动1px需要时间
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // 设置自动滚动到指定位置时速度
        return 150f / displayMetrics.densityDpi
    }
}

/*
 * Gives the toast library a newly built TextView on each createView call, with sizes worked out
 * from the context's display metrics, and the gravity that places the toast.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.hjq.toast.config.IToastStyle

/**
 * The app's toast: white text on a rounded dark background, in the middle of the screen.
 */
class ToastStyle : IToastStyle<TextView> {

    override fun createView(context: Context): TextView {
        val metrics = context.resources.displayMetrics
        fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics)
        return TextView(context).apply {
            id = android.R.id.message
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // dp converted with the display density; at density 2 this gives 48 px of side padding
            // and 24 px above and below.
            val horizontal = dp(24f).toInt()
            val vertical = dp(12f).toInt()
            setPadding(horizontal, vertical, horizontal, vertical)
            // Longer text wraps at 80% of the screen width; for example, 1080 px gives 864 px.
            maxWidth = (metrics.widthPixels * 0.8f).toInt()
            background = GradientDrawable().apply {
                // An alpha of 0xCC (204 of 255) over black, so the screen shows faintly through
                // the background.
                setColor(0xCC000000.toInt())
                cornerRadius = dp(8f)
            }
        }
    }

    override fun getGravity(): Int = Gravity.CENTER
}

/*
 * Shows a small horizontal badge made of a radio-style icon and a status label, drawn over a
 * translucent background with rounded bottom corners. The views are built in code during
 * construction in the normal appearance. setState swaps the icon, label and text color between the
 * normal and error states.
 */
package com.jalvovik.Fedup.attachment.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvovik.Fedup.R
import me.jessyan.autosize.utils.AutoSizeUtils

@Suppress("deprecation")
class UploadStateView: LinearLayout {
    companion object {
        /**
         * These are the only two values that change the view; setState ignores any other value.
         */
        const val STATE_NORMAL = 1
        const val STATE_ERROR = 2
    }

    private var iconView: ImageView? = null
    private var statusText: TextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    fun getColor(@androidx.annotation.ColorRes colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }

    private fun initViews(){
        // The icon is added before the label, so it sits first, with a 2pt start margin, converted
        // to pixels, between them.
        orientation = HORIZONTAL
        iconView = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            setImageResource(R.drawable.icon_radio_unselect)
            addView(this)
        }
        statusText = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                it.marginStart = AutoSizeUtils.pt2px(context, 2F)
            }
            text = context.getString(R.string.str_normal)
            // The text size is given in points, matching the pt-based margin and corner radius.
            setTextSize(TypedValue.COMPLEX_UNIT_PT, 10F)
            setTextColor(getColor(R.color.grayFF3D3D3D))
            addView(this)
        }
        setRoundBackground()
    }

    private fun setRoundBackground(){
        val r = AutoSizeUtils.pt2px(context, 8F).toFloat()
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#B2FFFFFF"))
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left. The
            // zeros keep the top corners square, and r rounds the two bottom corners by 8pt
            // converted to pixels.
            cornerRadii = floatArrayOf(0F, 0F, 0F, 0F, r, r, r, r)
        }
    }

    /**
     * STATE_ERROR shows the selected icon, the fail string and red_FF3100; STATE_NORMAL restores
     * the appearance set at construction.
     */
    fun setState(state: Int){
        when(state){
            STATE_NORMAL -> {
                iconView?.setImageResource(R.drawable.icon_radio_unselect)
                statusText?.text = context.getString(R.string.str_normal)
                statusText?.setTextColor(getColor(R.color.grayFF3D3D3D))
            }
            STATE_ERROR -> {
                iconView?.setImageResource(R.drawable.icon_radio_select)
                statusText?.text = context.getString(R.string.fail)
                statusText?.setTextColor(getColor(R.color.red_FF3100))
            }
        }
    }
}

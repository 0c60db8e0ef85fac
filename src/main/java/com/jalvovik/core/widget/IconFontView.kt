/*
 * Shows icon-font glyphs as text. Its typeface comes from assets/iconfont/<name>, or iconfont.ttf
 * when the ttfName attribute is absent, and the string set as text is the glyph to draw.
 * setTtfName can swap the font at any time, as the menu rows do per item.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jalvovik.core.R

class IconFontView : AppCompatTextView {

    /**
     * No attributes are read here, so the view keeps the default typeface until setTtfName is
     * called.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadTypeface(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadTypeface(attrs)
    }

    private fun loadTypeface(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconFontView)
        var ttfName = typedArray.getString(R.styleable.IconFontView_ttfName)
        if (ttfName == null) {
            ttfName = "iconfont.ttf"
        }
        typeface = Typeface.createFromAsset(context.assets, "iconfont/$ttfName")
        typedArray.recycle()
    }

    fun setIconTextAndColor(@StringRes iconString: Int, @ColorRes colorResId: Int) {
        setText(iconString)
        setTextColor(ContextCompat.getColor(context, colorResId))
    }

    fun setTtfName(ttfName: String) {
        typeface = Typeface.createFromAsset(context.assets, "iconfont/$ttfName")
    }

}

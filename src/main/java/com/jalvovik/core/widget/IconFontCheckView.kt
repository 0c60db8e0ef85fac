/*
 * A check box that shows a glyph string from an icon font. XML attributes give the font file and
 * the text and color for each state, and every setChecked call applies them again. This text mode
 * is used only on API 29 and up, or when no background is set.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.jalvovik.core.ResourceIds

class IconFontCheckView : AppCompatCheckBox {
    private var checkText: String? = null
    private var uncheckText: String? = null
    private var checkTextColor = 0
    private var uncheckTextColor = 0

    /**
     * This constructor reads no attributes, so the font, texts and colors stay unset.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        val t = context.obtainStyledAttributes(attrs,ResourceIds.styleable.IconFontCheckView)
        // The font is read from the assets folder iconfont/, defaulting to iconfont.ttf;
        // createFromAsset throws if the file is missing.
        val ttfPath = "iconfont/" + (t.getString(ResourceIds.styleable.IconFontCheckView_checkTtfName) ?: "iconfont.ttf")
        val iconFont = Typeface.createFromAsset(context.assets, ttfPath)
        typeface = iconFont
        checkText = t.getString(ResourceIds.styleable.IconFontCheckView_checkText)
        uncheckText = t.getString(ResourceIds.styleable.IconFontCheckView_uncheckText)
        checkTextColor = t.getColor(ResourceIds.styleable.IconFontCheckView_checkTextColor, 0)
        uncheckTextColor = t.getColor(ResourceIds.styleable.IconFontCheckView_uncheckTextColor, 0)
        t.recycle()
        // The background is cleared after the text is set, so later updateText calls on older APIs
        // also pass the background check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || background == null) {
            //如果api>=29或者背景为null 则用相应的文字
            updateText()
            background = null
        }
    }

    fun updateText() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || background == null) {
            //如果api>=29或者背景为null 则用相应的文字
            text = if (this.isChecked) checkText else uncheckText
            // 0 counts as unset, so the text color changes only when both state colors are given.
            if (checkTextColor != 0 && uncheckTextColor != 0) {
                setTextColor(if (this.isChecked) checkTextColor else uncheckTextColor)
            }
        }
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        updateText()
    }
}

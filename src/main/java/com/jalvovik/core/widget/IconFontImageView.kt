/*
 * Draws an icon-font glyph as an image. The font is loaded from assets/iconfont/, and on API 29
 * and later the glyph text is wrapped in a TextIconDrawable sized by textSize. loadAttributes
 * reads the font name, glyph and size from XML during construction. setIconWithText swaps the
 * glyph later, and below API 29 it shows the given drawable resource instead.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.jalvovik.core.R

class IconFontImageView : AppCompatImageView {

    private var typeface: Typeface? = null
    private var text:String? = null
    var textSize = 0f

    /**
     * This constructor skips loadAttributes, so typeface stays null: on API 29 and later
     * setIconWithText then sets nothing, and below that it still shows the drawable resource.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(attrs)
    }

    fun loadAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.IconFontImageView)
        var ttfName = typedArray.getString(R.styleable.IconFontImageView_imageTtfName)
        if (ttfName == null) {
            ttfName = "iconfont.ttf"
        }
        // createFromAsset throws if iconfont/<name> is not present in the app's assets.
        typeface = Typeface.createFromAsset(context.assets, "iconfont/$ttfName")

        text = typedArray.getString(R.styleable.IconFontImageView_android_text)
        // textSize is in pixels and is 0 when android:textSize is unset; withSizePx gets it
        // truncated to Int, so 23.7 becomes 23.
        textSize =
            typedArray.getDimension(R.styleable.IconFontImageView_android_textSize, 0f)

        val text = text
        val tf = typeface
        // Below API 29 the glyph from XML is ignored and no drawable is set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!TextUtils.isEmpty(text) && tf != null) {
                val p2 = TextIconDrawable(context, text!!, tf).withSizePx(textSize.toInt())
                setImageDrawable(p2)
            }
        }
        typedArray.recycle()
    }

    /**
     * 根据资源ID设置图标
     */
    fun setIconByResource(@DrawableRes drawResId: Int, @StringRes textResId: Int) {
        setIconWithText(drawResId, context.getString(textResId))
    }

    /**
     * 直接根据文本Unicode 设置图标
     */
    fun setIconWithText(@DrawableRes drawResId: Int, text: String?) {
        this.text = text
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!TextUtils.isEmpty(text) && typeface != null) {
                setImageDrawable(TextIconDrawable(context, text!!, typeface!!).withSizePx(textSize.toInt()))
            }
        } else {
            setImageResource(drawResId)
        }
    }

}

/*
 * Draws its text turned 90 degrees so it reads top to bottom. The constructor reads colour, size,
 * weight and content from the LeanTextView attributes into textPaint and text. onMeasure records
 * the measured size, and onDraw uses it to lay the text along the view's height and shift it into
 * the width. setText swaps the text and redraws but does not remeasure.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.jalvovik.Fedup.R

class LeanTextView : View {
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var text: CharSequence = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeanTextView)
        val textColor = typedArray.getColor(R.styleable.LeanTextView_textColor, Color.BLACK)
        val textSize = typedArray.getDimension(R.styleable.LeanTextView_textSize, 15f)
        val fontWeight = typedArray.getInt(R.styleable.LeanTextView_textFontWeight, 0)
        val contentText = typedArray.getText(R.styleable.LeanTextView_textContent)
        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.style = Paint.Style.FILL
        // Only weight value 1 turns on fake bold; any other value, including the default 0, draws
        // regular text.
        textPaint.isFakeBoldText = fontWeight == 1
        text = contentText ?: ""
        typedArray.recycle()
    }

    /**
     * Returns the height of one line: font metrics bottom minus top, plus leading.
     */
    private fun getTextLength(paint: Paint): Float {
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        return fontMetrics.bottom - fontMetrics.top + fontMetrics.leading
    }

    private var textWidth = 0
    private var textHeight = 0

    override fun onDraw(canvas: Canvas) {
        // After the 90-degree rotation a line extends to the left of the origin, so shifting by
        // half the width plus half a line height centres one line across the width; for example,
        // width 40 and line height 20 give a shift of 30.
        canvas.translate(textWidth / 2f + getTextLength(textPaint) / 2f, 0f)
        canvas.rotate(90f)
        // The layout width is the view's height, so lines wrap at the view's vertical size and are
        // centred along it.
        val staticLayout =
            StaticLayout(text, textPaint, textHeight, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
        staticLayout.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stores the size for onDraw; the text plays no part in measuring.
        textWidth = measuredWidth
        textHeight = measuredHeight
    }

    fun setText(text: CharSequence) {
        this.text = text
        invalidate()
    }
}

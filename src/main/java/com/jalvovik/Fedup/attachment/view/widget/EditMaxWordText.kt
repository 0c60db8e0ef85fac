/*
 * Builds a bordered multi-line text field with a live character counter: an EditText filling the
 * frame and a TextView pinned to its bottom-end corner, both created in code. A TextWatcher
 * rebuilds the shared counterText after each change, coloring the typed count and resetting the
 * text color to N5. maxLength feeds both the LengthFilter and the counter text, and setMaxLength
 * updates both. setDefaultCheckTextColor and isValidColor use the text color as a flag: I1 marks
 * the content, and the next edit switches it back to N5, so the check passes again.
 */
package com.jalvovik.Fedup.attachment.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.jalvovik.Fedup.R
import androidx.annotation.ColorRes
import me.jessyan.autosize.utils.AutoSizeUtils
import androidx.core.content.ContextCompat

class EditMaxWordText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var editText: EditText? = null
    private var counterView: TextView? = null
    /**
     * One builder is reused for every change. It is cleared at the start of each afterTextChanged,
     * so text and spans from the previous count never remain.
     */
    private val counterText = SpannableStringBuilder()
    /**
     * This value is read when initViews builds the filter and counter. Changing it later takes
     * effect only through setMaxLength.
     */
    private var maxLength = 200

    init {
        initViews()
    }

    private fun initViews() {
        // This is 10pt converted to pixels. It is used for the edit field's padding and for the
        // counter's end and bottom inset.
        val padding = AutoSizeUtils.pt2px(context, 10f)

        editText = EditText(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            gravity = Gravity.TOP
            setBackgroundColor(Color.TRANSPARENT)
            hint = context.getString(R.string.pleaseTypeTheNeedText)
            setHintTextColor(resolveColor(R.color.N3))
            setTextColor(resolveColor(R.color.N5))
            setTextSize(TypedValue.COMPLEX_UNIT_PT, 12f)
            includeFontPadding = false
            setPaddingRelative(padding, padding, padding, padding)
            // The LengthFilter also applies to setText, so the counted length stays at or below
            // maxLength.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Typing restores the normal text color
                    editText?.let {
                        // Any change, including setText, turns an I1 color back to N5, which makes
                        // isValidColor return true afterwards.
                        if (it.getCurrentTextColor() != resolveColor(R.color.N5))
                            it.setTextColor(resolveColor(R.color.N5))
                    }
                    counterText.clear()
                    val length = s.length
                    counterText
                        .append(length.toString())
                        .append("/")
                        .append(maxLength.toString())
                    // Example: 15 characters with a limit of 200 gives "15/200", and the span from
                    // 0 to 2 colors only "15" in N4. With zero length, "0/200" shows in the
                    // counter's own N3.
                    if (length > 0) {
                        counterText.setSpan(
                            ForegroundColorSpan(resolveColor(R.color.N4)),
                            0,
                            length.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        counterText.clearSpans()
                    }
                    counterView?.text = counterText
                }
            })
        }
        addView(editText)

        counterView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.END or Gravity.BOTTOM }
            setTextSize(TypedValue.COMPLEX_UNIT_PT, 12f)
            text = "0/$maxLength"
            setTextColor(resolveColor(R.color.N3))
            setPaddingRelative(0, 0, padding, padding)
        }
        addView(counterView)

        attachTouchListener()
        setupBackground()
    }

    // Keeps the parent from intercepting touches while the edit field is pressed, so it can scroll
    private fun attachTouchListener() {
        editText?.setOnTouchListener { v, event ->
            when (event.action) {
                // On press, the parent may no longer intercept the gesture. The flag is released
                // on up or cancel.
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            // Returning false leaves the event to the EditText, so cursor placement and scrolling
            // still work.
            false
        }
    }

    private fun resolveColor(@ColorRes resId: Int) =
        ContextCompat.getColor(context, resId)

    private fun setupBackground() {
        background = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            // The 1pt N9 outline and 8pt corners are converted to pixels. The fill stays
            // transparent.
            setStroke(AutoSizeUtils.pt2px(context, 1f), resolveColor(R.color.N9))
            cornerRadius = AutoSizeUtils.pt2px(context, 8f).toFloat()
        }
    }

    fun setEditEnabled( enabled: Boolean) {
        editText?.isEnabled=enabled
    }

    fun isValidColor(): Boolean {

        // The result is true unless the edit field's color is I1. It is also true when editText is
        // null, since null never equals the color int.
        return editText?.currentTextColor != resolveColor(R.color.I1)
    }
    fun setText(txt: CharSequence) {
        editText?.apply {
            // Turns escaped "\n" sequences into real line breaks
            setText(txt.toString().replace("\\n", "\n"))
            // This places the cursor after the last character. Here text is the EditText's own
            // content.
            setSelection(text.length)
        }
    }

    fun setDefaultCheckTextColor(is_allow: String) {
        // "0" selects I1, and any other value, including empty, selects N5. Call this after
        // setText, because setText's watcher resets the color.
        setTextColor(if (is_allow == "0") R.color.I1 else R.color.N5)
    }

    fun setTextColor(@ColorRes color: Int) {
        editText?.setTextColor(resolveColor(color))
    }

    fun setHint(hint: CharSequence) {
        editText?.setHint(hint)
    }

    fun setMaxLength(newMaxLength: Int) {
        maxLength = newMaxLength
        // This rebuilds the counter as plain text, dropping the N4 count span until the next edit.
        counterView?.text = "${editText?.text?.length}/$newMaxLength"
        editText?.filters = arrayOf(InputFilter.LengthFilter(newMaxLength))
    }

    /**
     * This returns the Editable itself, or an empty string if editText is null. Callers need
     * toString() to get a String.
     */
    fun getText() = editText?.text ?: ""


}

/*
 * Inflates a tip layout into this vertical LinearLayout and offers setters for its four text views
 * and the row that holds the tip text. The init block runs initViews, which inflates the binding,
 * hides the currency line and sets the title to the attach-file string followed by a colon.
 * setTipText and setTipTwoText also show the row by calling setTipVisible(false), because that
 * method hides the row when passed true. setRequiredMark decorates whatever title is present when
 * it runs, so it should follow any setTipTitle call.
 */
package com.jalvovik.Fedup.attachment.view.widget

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jalvovik.Fedup.R
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.annotation.ColorInt
import app.databinding.LayoutAttachTipsViewBinding
import androidx.core.content.ContextCompat

class AttachTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {


    private fun getStringById(@StringRes resId: Int): CharSequence = context.getString(resId)

    private fun initViews() {
        // Passing this as the parent attaches the inflated layout to this view, so no addView call
        // is needed.
        mViewBinding = LayoutAttachTipsViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        // An empty string takes the early return in setDefaultCurrency, so the currency line stays
        // hidden until a non-empty value is set.
        setDefaultCurrency("")
        mViewBinding.fourthText.text = getStringById(R.string.plsAttachFile).toString() + "："
    }

    /**
     * Assigned only in initViews, which the init block calls, so every setter can use it after
     * construction.
     */
    lateinit var mViewBinding: LayoutAttachTipsViewBinding

    // Passing true hides the tip row.
    fun setTipVisible(is_show: Boolean = true) {
        mViewBinding.row.visibility = if (is_show) GONE else View.VISIBLE
    }

    // Passing true hides the title.
    fun setTwoTextVisible(is_show: Boolean = true) {
        mViewBinding.fourthText.visibility = if (is_show) GONE else View.VISIBLE
    }

    /**
     * Passing false leaves the title as it is. Each call with true adds another "* " in front of
     * the current title.
     */
    fun setRequiredMark(is_show: Boolean) {
        if (is_show) {
            val sb = SpannableStringBuilder()
                .append("* ")
                .append(mViewBinding.fourthText.text)

            // The span covers index 0 to 1, so only the asterisk gets color N6 and the rest of the
            // title keeps its own color.
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.N6)),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mViewBinding.fourthText.text = sb
        }
    }

    fun setDefaultCurrency(text: String) {
        if (TextUtils.isEmpty(text)) {
            mViewBinding.thirdText.visibility = GONE
            return
        }
        val key = getStringById(R.string.currency)
        val spannableStringBuilder = SpannableStringBuilder(key)
        // startIndex is the label length, so only the appended value is colored. For example, a
        // 5-character label plus "USD" gives a span from 5 to 8.
        val startIndex = spannableStringBuilder.length
        spannableStringBuilder
            .append(text)
        // INCLUSIVE_INCLUSIVE means text later inserted at either edge of the value would also
        // take the N4 color.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.N4)),
            startIndex, spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mViewBinding.thirdText.text = spannableStringBuilder
        mViewBinding.thirdText.visibility = VISIBLE
    }

    fun setTipText(text: CharSequence) {
        mViewBinding.firstText.text = text
        setTipVisible(false)
    }

    fun setTipText(@StringRes resId: Int) = setTipText(getStringById(resId))

    /**
     * The argument goes straight to setBackgroundColor, so it must be a resolved color value, not
     * a resource id.
     */
    fun setTipTextBackground(@ColorInt resId: Int) {
        mViewBinding.row.setBackgroundColor(resId)
    }

    /**
     * TextView.setLineHeight exists only from API 28, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun setTipTextLineHeight(lineHeight: Int) {
        mViewBinding.firstText.lineHeight = lineHeight
    }

    fun setTipTextSize(size: Float) {
        // The size is read in points, the same unit the sibling widget uses for its text.
        mViewBinding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PT, size)
    }

    fun setTipTextStyle(@StyleRes resId: Int) {
        mViewBinding.firstText.setTextAppearance(resId)
    }

    fun setTipTitle(title: CharSequence) {
        mViewBinding.fourthText.text = title
    }

    fun setTipTitle(@StringRes resId: Int) {
        // This loads the string resource as it is, so unlike the default title set in initViews,
        // no colon is appended.
        mViewBinding.fourthText.setText(resId)
    }

    fun setTipTwoText(text: CharSequence) {
        mViewBinding.secondText.visibility=View.VISIBLE
        mViewBinding.secondText.text = text
        setTipVisible(false)
    }

    fun setTipPadding(start: Int, top: Int, end: Int, bottom: Int) {
        mViewBinding.row.setPaddingRelative(start, top, end, bottom)
    }

    /**
     * This block comes last in the class body, but mViewBinding is lateinit with no initializer,
     * so it is ready once initViews returns.
     */
    init {
        initViews()
    }
}

/*
 * Wraps a search-bar layout into one input view with a clear button. Construction inflates the
 * binding first and only then reads the XML attributes, because every attribute step writes into
 * the bound views. A single ClearTextWatcher, kept registered only while the view is attached,
 * passes each edit to the optional listener and shows the clear button whenever the field holds
 * text. Clicking that button empties the field, which runs through the same watcher path.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import app.databinding.SearchBarBinding
import com.jalvovik.Fedup.R
import color.ColorUtils2

class EditClearView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayout(context, attrs, defStyle) {

    private lateinit var viewBinding: SearchBarBinding

    /**
     * Only afterTextChanged does work. It calls the listener first and then switches the clear
     * button between INVISIBLE and VISIBLE. After the first edit the button keeps its layout space
     * instead of going back to GONE.
     */
    inner class ClearTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            textChangedListener?.invoke(s)
            viewBinding.searchInputClear.visibility =
                if (TextUtils.isEmpty(s)) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * This is declared above the init block so it already exists when initViews registers it.
     */
    private val textWatcher = ClearTextWatcher()

    private var textChangedListener: ((text: Editable) -> Unit)? = null

    init {
        initViews()
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EditClearView)

        val hint = ta.getString(3)
        viewBinding.searchInput.hint = hint ?: ""

        // -1 marks "not set" for maxLines, maxLength and textSize, so only values of zero or more
        // are applied.
        val maxLines = ta.getInt(4, -1)
        if (maxLines >= 0) viewBinding.searchInput.maxLines = maxLines

        val maxLength = ta.getInt(5, -1)
        // This replaces any existing input filters with this single length limit.
        if (maxLength >= 0) viewBinding.searchInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        val textSize = ta.getDimension(0, -1f)
        // getDimension already returns pixels, so the size is set in px to avoid scaling it a
        // second time.
        if (textSize >= 0) viewBinding.searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val txColor = ta.getColor(1, ColorUtils2.getColor(context, R.color.text_color_primary))
        viewBinding.searchInput.setTextColor(txColor)

        val hintColor = ta.getColor(2, Color.parseColor("#bababc"))
        viewBinding.searchInput.setHintTextColor(hintColor)

        val searchIconTx: CharSequence? = ta.getString(9)
        if (searchIconTx != null && searchIconTx.isNotEmpty()) {
            viewBinding.searchInputImg.text = searchIconTx
        }

        val marginStart = ta.getDimensionPixelOffset(7, -1)
        val marginEnd = ta.getDimensionPixelOffset(8, -1)
        // The margins apply only when the icon's params are LinearLayout params; otherwise both
        // are skipped. An offset of exactly -1 counts as unset.
        val params = viewBinding.searchInputImg.layoutParams as? LayoutParams
        if (params != null) {
            if (marginStart != -1) {
                params.marginStart = marginStart
            }
            if (marginEnd != -1) {
                params.marginEnd = marginEnd
            }
        }

        viewBinding.searchInput.imeOptions = ta.getInt(6, EditorInfo.IME_ACTION_DONE)

        // This must stay after the last read from ta.
        ta.recycle()
    }

    private fun initViews() {
        viewBinding = SearchBarBinding.inflate(LayoutInflater.from(context), this)
        // The superclass constructor has already applied any XML background, so the default
        // drawable is used only when none was given.
        if (background == null) {
            setBackgroundResource(R.drawable.shape_edit_box_background_style_2)
        }

        viewBinding.searchInputClear.visibility = View.GONE
        viewBinding.searchInputClear.setOnClickListener { clearText(it) }
        viewBinding.searchInput.addTextChangedListener(textWatcher)
    }

    private fun clearText(view: View) {
        // Setting empty text goes through the watcher, which hides the button and hands the
        // listener an empty Editable.
        viewBinding.searchInput.setText("")
    }

    fun getText(): CharSequence = viewBinding.searchInput.text

    fun getEditText(): EditText { return viewBinding.searchInput }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // initViews already registered the watcher, so removing it first keeps exactly one
        // registration on the first attach and after every reattach.
        viewBinding.searchInput.removeTextChangedListener(textWatcher)
        viewBinding.searchInput.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        // This stops listener callbacks while the view is off the window.
        viewBinding.searchInput.removeTextChangedListener(textWatcher)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (heightMode == MeasureSpec.EXACTLY) {
            // 自身高度为固定值时，将内部输入框的高度设为一致
            viewBinding.searchInput.layoutParams.height = heightSize
        }
        // The child's height is changed before super.onMeasure so this measure pass already uses
        // it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setHint(hint: CharSequence) {
        viewBinding.searchInput.hint = hint
    }

    fun setTextChangedListener(listener: (text: Editable) -> Unit) {
        // Only one listener is held, so a later call replaces the earlier one.
        textChangedListener = listener
    }
}

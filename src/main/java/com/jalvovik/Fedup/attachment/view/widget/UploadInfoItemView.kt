/*
 * Provides a form row with a label on the left and a value on the right. The value is either an
 * editable field or a read-only text with a button beside it. The layout is inflated first. XML
 * attributes then choose the mode, stored in type, and fill in the label, hint, value, colors and
 * input rules. The setters update the read-only text in every mode but the editable field only in
 * TYPE_EDIT, and getInputText reads from whichever view the mode uses. Taps on the read-only text
 * go to the right click listener along with the current type, and the value's text color doubles
 * as the validity flag that isInputValid reads.
 */
package com.jalvovik.Fedup.attachment.view.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.databinding.SearchFormBinding
import app.ui.util.getEditText
import app.ui.util.getTextViewText
import com.jalvovik.Fedup.R

class UploadInfoItemView : FrameLayout {
    companion object{
        /**
         * These are the modes read from the type attribute. applyAttributes handles TYPE_TEXT,
         * TYPE_SELECT and TYPE_OPTION the same way, showing the read-only text and the button,
         * while TYPE_EDIT shows only the editable field.
         */
        const val TYPE_TEXT = 1
        const val TYPE_EDIT = 2 //用于输入
        const val TYPE_SELECT = 3
        const val TYPE_OPTION = 4
    }

    private lateinit var mViewBind : SearchFormBinding
    /**
     * The current mode, set from attributes or by enableSelect. It is read on every setter, getter
     * and click, so a change takes effect from the next call.
     */
    private var type = TYPE_TEXT
    private var rightClickListener: ((View, Int) -> Unit)? = null
    private var textWatcher: TextWatcher? = null

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs,0)
    /**
     * Both shorter constructors end here. Inflation must come before applyAttributes, which reads
     * mViewBind and would throw on the uninitialized lateinit otherwise.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context, attrs, defStyle) {
        inflateLayout()
        applyAttributes(attrs)
    }

    /**
     * Only the exact string "0" picks red_FF3100, which isInputValid then reports as invalid;
     * every other value picks grayFF999999.
     */
    fun setDefaultCheckTextColor(is_allow: String){
        val color = if (is_allow == "0") R.color.red_FF3100 else R.color.grayFF999999
        setInputTextColor(color)
    }

    /**
     * Forwards only the finished edit to the callback, passing the row's editable field as the
     * view; the before-change and on-change hooks do nothing.
     */
    class InputTextWatcher(
        private val callback: (View, Editable) -> Unit,
        private val view: UploadInfoItemView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            callback.invoke(view.mViewBind.etInfoInput, s)
        }
    }

    fun setTextChangedCallback(callback: (View, Editable) -> Unit){
        // A single watcher instance is reused, and removing it before adding keeps it registered
        // just once however often this is called.
        textWatcher = textWatcher ?: InputTextWatcher(callback, this)
        this.mViewBind.etInfoInput.removeTextChangedListener(textWatcher)
        this.mViewBind.etInfoInput.addTextChangedListener(
            textWatcher
        )
    }

    /**
     * Zeroes the container padding and, when the button sits in a RelativeLayout, its end margin;
     * all other margins are left as they are.
     */
    fun clearPaddingAndMargin(){
        mViewBind.container.setPaddingRelative(0, 0, 0, 0)
        val layoutParams = mViewBind.searchButton.layoutParams as? RelativeLayout.LayoutParams
        layoutParams?.let {
            val marginEnd = 0
            it.marginEnd = marginEnd
        }
    }

    fun getColor(@androidx.annotation.ColorRes colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }

    private fun applyAttributes(attrs: AttributeSet?){
        // Values missing from attrs fall back to the defaults given below, and the typed array is
        // recycled at the end.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UploadInfoItemView)
        type = ta.getInt(R.styleable.UploadInfoItemView_type, TYPE_TEXT)
        when(type){
            TYPE_EDIT->{
                mViewBind.etInfoInput.visibility = VISIBLE
                mViewBind.tvInfoSel.visibility = GONE
                mViewBind.searchButton.visibility = GONE
            }
            TYPE_TEXT -> {
                mViewBind.etInfoInput.visibility = GONE
                mViewBind.tvInfoSel.visibility = VISIBLE
                mViewBind.searchButton.visibility = VISIBLE
            }
            TYPE_OPTION -> {
                mViewBind.etInfoInput.visibility = GONE
                mViewBind.tvInfoSel.visibility = VISIBLE
                mViewBind.searchButton.visibility = VISIBLE
            }
            TYPE_SELECT -> {
                mViewBind.etInfoInput.visibility = GONE
                mViewBind.tvInfoSel.visibility = VISIBLE
                mViewBind.searchButton.visibility = VISIBLE
            }
        }

        setInfoNeed(ta.getBoolean(R.styleable.UploadInfoItemView_isInfoNeed, false))
        setShowQuestion(ta.getBoolean(R.styleable.UploadInfoItemView_isShowQuestion, false))

        // A missing label or hint falls back to the literal string shown, and a missing content
        // falls back to an empty value.
        this.setLeftText(ta.getString(R.styleable.UploadInfoItemView_text) ?: "Text")
        val leftColor = ta.getColor(R.styleable.UploadInfoItemView_textColor, mViewBind.tvInfoName.currentTextColor)
        this.mViewBind.tvInfoName.setTextColor(leftColor)
        // -1 marks an absent size, so only a dimension that is actually given, already in pixels,
        // overrides the label size from the layout.
        val leftSize = ta.getDimension(R.styleable.UploadInfoItemView_textSize, -1F)
        if (leftSize >= 0) {
            this.mViewBind.tvInfoName.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize)
        }

        // type is already set at this point, so setInputHint and setInputText reach the editable
        // field only in TYPE_EDIT.
        this.setInputHint(ta.getString(R.styleable.UploadInfoItemView_hint) ?: "RightHint")
        this.setInputText(ta.getString(R.styleable.UploadInfoItemView_content) ?: "")
        // Defaults to the read-only text's current hint color; in edit mode it is applied to both
        // views.
        val rightHintColor = ta.getColor(R.styleable.UploadInfoItemView_hintColor, mViewBind.tvInfoSel.currentHintTextColor)



        if (type == TYPE_EDIT) {
            this.mViewBind.etInfoInput.setHintTextColor(rightHintColor)
        }
        this.mViewBind.tvInfoSel.setHintTextColor(rightHintColor)
        val size = ta.getDimension(R.styleable.UploadInfoItemView_hintSize, -1F)
        if (size >= 0) {
            this.mViewBind.tvInfoSel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            this.mViewBind.etInfoInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        // Setting the raw input type changes the keyboard without resetting the key listener. A
        // non-empty digits attribute then replaces the listener so that only those characters are
        // accepted.
        mViewBind.etInfoInput.setRawInputType(ta.getInt(R.styleable.UploadInfoItemView_inputType, InputType.TYPE_CLASS_TEXT))
        val digits = ta.getString(R.styleable.UploadInfoItemView_digits)
        if (!digits.isNullOrEmpty()) {
            mViewBind.etInfoInput.keyListener = DigitsKeyListener.getInstance(digits)
        }
        // Defaults to two lines when the attribute is absent.
        mViewBind.etInfoInput.maxLines = ta.getInt(R.styleable.UploadInfoItemView_maxLines, 2)
        ta.recycle()
    }

    /**
     * Sets the button's visibility and, when the read-only text has RelativeLayout params, zeroes
     * that text's end margin whatever visibility is passed.
     */
    fun setIvRightVisibility(visibility: Int) {
        this.mViewBind.searchButton.visibility = visibility
        val layoutParams = this.mViewBind.tvInfoSel.layoutParams as? RelativeLayout.LayoutParams
        layoutParams?.let {
            val marginEnd = 0
            it.marginEnd = marginEnd
        }
    }

    fun setInfoNeed(isInfoNeed: Boolean) {
        this.mViewBind.actionText.visibility = if (isInfoNeed) VISIBLE else GONE
    }

    fun setShowQuestion(isShowQuestion: Boolean){
        this.mViewBind.clearButton.visibility = if (isShowQuestion) VISIBLE else GONE
    }

    fun setLeftText(text: CharSequence) {
        this.mViewBind.tvInfoName.text = text
    }

    fun setInputHint(text: CharSequence) {
        if (type == TYPE_EDIT) {
            this.mViewBind.etInfoInput.hint = text
        }

        this.mViewBind.tvInfoSel.hint = text
    }

    fun setInputText(@StringRes textId: Int) {
        val text = context.getText(textId)
        setInputText(text)
    }

    /**
     * In edit mode the caret moves to the end of the new text. The read-only text is updated in
     * every mode, so in edit mode both views hold the same value.
     */
    fun setInputText(text: CharSequence) {
        if (type == TYPE_EDIT) {
            this.mViewBind.etInfoInput.setText(text)
            this.mViewBind.etInfoInput.setSelection(text.length)
        }
        this.mViewBind.tvInfoSel.text = text
    }

    /**
     * Turns the row into a picker: the value is shown read-only with the button beside it, and a
     * tap reports TYPE_SELECT to the right click listener.
     */
    fun enableSelect() {
        type = TYPE_SELECT
        mViewBind.etInfoInput.visibility = GONE
        mViewBind.tvInfoSel.visibility = VISIBLE
        mViewBind.searchButton.visibility = VISIBLE
    }

    /**
     * The callback receives the tapped view and the mode at tap time, for example TYPE_SELECT
     * after enableSelect.
     */
    fun setRightClickListener(callback: (View ,type: Int)->Unit){
        this.rightClickListener = callback
    }

    fun setQuestionClick(callback: (View) -> Unit){
        this.mViewBind.clearButton.setOnClickListener(callback)
    }

    /**
     * The resource is resolved to a color on each call; passing red_FF3100 here is what makes
     * isInputValid return false.
     */
    fun setInputTextColor(@androidx.annotation.ColorRes colorResId: Int) {
        if (type == TYPE_EDIT) {
            this.mViewBind.etInfoInput.setTextColor(getColor(colorResId))
        }
        this.mViewBind.tvInfoSel.setTextColor(getColor(colorResId))
    }

    fun getLeftText(): String {
        return mViewBind.tvInfoName.getTextViewText()
    }

    /**
     * Every mode other than TYPE_EDIT, including unknown values, reads the read-only text.
     */
    fun getInputText(): String {
        return when(type){
            TYPE_EDIT -> mViewBind.etInfoInput.getEditText()
            else -> mViewBind.tvInfoSel.getTextViewText()
        }
    }

    fun setInputEnable(isEnable: Boolean = true){
        this.mViewBind.etInfoInput.isEnabled = isEnable
        this.mViewBind.tvInfoSel.isEnabled = isEnable
    }

    /**
     * Validity is judged only by text color. For example, after setDefaultCheckTextColor("0") the
     * view in use is red_FF3100 and this returns false; any other color returns true.
     */
    fun isInputValid(): Boolean {
        if(type == TYPE_EDIT){
            if (this.mViewBind.etInfoInput.currentTextColor == getColor(R.color.red_FF3100)){
                return false
            }
        } else {
            if (this.mViewBind.tvInfoSel.currentTextColor == getColor(R.color.red_FF3100)){
                return false
            }
        }
        return true
    }

    private fun inflateLayout(){
        mViewBind = SearchFormBinding.inflate(LayoutInflater.from(context), this, true)
        initClickListener()
    }

    private fun initClickListener(){
        // type is read when the tap happens, not when the listener is set.
        mViewBind.tvInfoSel.setOnClickListener { view ->
            rightClickListener?.invoke(view, type)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        // With an exact height, the inner container is given that height before the children are
        // measured, so it fills the row; other measure modes leave its inflated height.
        if(heightMode == MeasureSpec.EXACTLY){
            mViewBind.container.layoutParams.height = parentHeight
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDetachedFromWindow() {
        // Detaches the watcher created by setTextChangedCallback, if one exists.
        textWatcher?.let {
            mViewBind.etInfoInput.removeTextChangedListener(it)
        }
        super.onDetachedFromWindow()
    }
}

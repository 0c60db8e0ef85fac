/*
 * Wraps a text field and a clear icon in one bordered row. Tapping the icon empties the field, and
 * a single watcher passes each change to an optional listener and shows the icon only while there
 * is text. The watcher is added at inflation, removed and re-added on attach, and dropped on
 * detach, so it is registered at most once.
 */
package com.jalvovik.Fedup.attachment.view.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.jalvovik.Fedup.R
import kotlinx.android.synthetic.main.layout_clear_edit.view.*

class EditClearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var textChangeListenerJob: ((Editable) -> Unit)? = null

    // Declared before init so it already exists when initView registers it, since Kotlin runs
    // property initializers and init blocks in declaration order.
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable) {
            textChangeListenerJob?.invoke(p0)
            ivClear.setVisibility(if (TextUtils.isEmpty(p0)) View.INVISIBLE else View.VISIBLE)
        }
    }

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.layout_clear_edit, this)
        setBackgroundResource(R.drawable.shape_edit_clear_bg)
        // Stays GONE until the first edit; after that the watcher only switches it between VISIBLE
        // and INVISIBLE, so the row keeps its width.
        ivClear.setVisibility(View.GONE)
        ivClear.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                et_search.setText("")
            }
        })
        et_search.addTextChangedListener(textWatcher)
    }

    public fun getText() : CharSequence {
        return et_search.text
    }

    fun setHint(hint: CharSequence) {
        et_search.hint = hint
    }

    fun setTextChangedListener(listener: (Editable) -> Unit) {
        textChangeListenerJob = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        et_search.removeTextChangedListener(textWatcher)
        et_search.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        et_search.removeTextChangedListener(textWatcher)
        super.onDetachedFromWindow()
    }

}

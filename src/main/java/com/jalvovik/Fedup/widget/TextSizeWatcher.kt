/*
 * Sets the EditText to 16 pt whenever it holds any text and 14 pt when it is empty, checked again
 * after every edit.
 */
package com.jalvovik.Fedup.widget

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText

// 输入框内容变化时调整字体大小的监听器
class TextSizeWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // 不需要实现
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 不需要实现
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the string "null" here, so it counts as having text.
        val hasText = s.toString().isNotEmpty()
        if (hasText) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 16f)
        } else {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14f)
        }
    }
}

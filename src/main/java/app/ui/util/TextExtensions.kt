/*
 * Reads EditText and TextView content as a String, raw or trimmed, and builds empty and blank
 * checks and an after-change callback on top. Every accessor calls toString on the current text
 * each time it is read, so results follow the view's content at that moment.
 */
package app.ui.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * 扩展函数：监听 [EditText] 的文本变化
 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    // Only afterTextChanged forwards anything: the new text goes to the callback as a String, and
    // the other two TextWatcher methods are empty.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

/**
 * 扩展属性：判断 [EditText] 的内容是否为空
 */
val EditText.isEditTextEmpty: Boolean
    get() = editText.isEmpty()

/**
 * 扩展属性：判断 [TextView] 的内容是否为空
 */
val TextView.isTextViewEmpty: Boolean
    get() = textViewText.isEmpty()

/**
 * 扩展属性：判断 [EditText] 的内容是否为空白字符
 */
val EditText.isEditTextBlank: Boolean
    get() = trimmedEditText.isBlank()

/**
 * 扩展属性：判断 [TextView] 的内容是否为空白字符
 */
val TextView.isTextViewBlank: Boolean
    get() = trimmedTextViewText.isBlank()

/**
 * 扩展属性：获取 [EditText] 的文本内容
 */
val EditText.editText: String
    get() = text.toString()

/**
 * 扩展属性：获取 [TextView] 的文本内容
 */
val TextView.textViewText: String
    get() = text.toString()

/**
 * 扩展属性：获取 [EditText] 去除首尾空白字符后的文本内容
 */
val EditText.trimmedEditText: String
    get() = editText.trim()

/**
 * 扩展属性：获取 [TextView] 去除首尾空白字符后的文本内容
 */
val TextView.trimmedTextViewText: String
    get() = textViewText.trim()

/**
 * The editText property getter already compiles to a static getEditText(EditText), and so does the
 * top-level getEditText(view) below, so each of these needs its own JvmName to avoid a JVM
 * signature clash.
 */
@JvmName("editTextOf")
fun EditText.getEditText(): String = editText

@JvmName("textViewTextOf")
fun TextView.getTextViewText(): String = textViewText

@JvmName("trimmedEditTextOf")
fun EditText.getTrimmedEditText(): String = trimmedEditText

@JvmName("trimmedTextViewTextOf")
fun TextView.getTrimmedTextViewText(): String = trimmedTextViewText

@JvmName("editTextOfView")
fun getEditText(view: EditText): String = view.editText

@JvmName("textViewTextOfView")
fun getTextViewText(view: TextView): String = view.textViewText

@JvmName("trimmedEditTextOfView")
fun getTrimmedEditText(view: EditText): String = view.trimmedEditText

@JvmName("trimmedTextViewTextOfView")
fun getTrimmedTextViewText(view: TextView): String = view.trimmedTextViewText

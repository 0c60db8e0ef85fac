/*
 * An EditText that rejects any edit producing a character outside the allowed ranges. A watcher
 * saves the text before each change. If the result fails the check, it shows a notice dialog,
 * restores the saved text and moves the cursor to the end. Each constructor installs the watcher
 * once.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.jalvovik.core.ResourceIds

class ContainsEmojiEditText : AppCompatEditText {

    private var selectionCursor = 0
    private var lastText=""
    constructor(context: Context) : super(context) {
        installEmojiFilter()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        installEmojiFilter()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        installEmojiFilter()
    }

    fun installEmojiFilter() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                selectionCursor = selectionEnd
                // Snapshot used to undo a rejected edit.
                lastText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (containsEmoji(editable.toString())) {
                    DialogBuilder.factory.create(context).setContentText(ResourceIds.string.name_no_emoticons).setTopImage(0).refreshContentVisibility()
                    // setText re-enters the watcher, but the restored text passes the check, so
                    // the second pass changes nothing.
                    setText(lastText)
                    if (text is Spannable) {
                        val mSpannable: Spannable = text as Spannable
                        Selection.setSelection(mSpannable, mSpannable.length)
                    }

                }
            }
        })
    }


    companion object EmojiChecker {
        /**
         * Scans UTF-16 units one at a time and returns true at the first disallowed unit; an empty
         * string returns false.
         */
        fun containsEmoji(source: String): Boolean {
            val len = source.length
            for (i in 0 until len) {
                val codePoint = source[i]
                if (!isAllowedChar(codePoint)) {
                    return true
                }
            }
            return false
        }

        fun isAllowedChar(codePoint: Char): Boolean {
            // Surrogate units 0xD800–0xDFFF fall outside every range, so any character above
            // U+FFFF is flagged: U+1F600 is stored with first unit 0xD83D. Control units other
            // than NUL, tab, LF and CR are flagged too.
            return codePoint.code == 0x0 || codePoint.code == 0x9 || codePoint.code == 0xA || codePoint.code == 0xD || codePoint.code >= 0x20 && codePoint.code <= 0xD7FF || codePoint.code >= 0xE000 && codePoint.code <= 0xFFFD || codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF
        }
    }
}

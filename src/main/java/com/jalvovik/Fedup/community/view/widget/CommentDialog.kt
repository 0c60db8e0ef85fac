/*
 * Comment-entry dialog. initViews finds the edit field, wires the send button and turns on
 * automatic keyboard display. onSendClick passes non-blank trimmed text to the callback, then
 * hides the keyboard and dismisses the dialog after a delay. setCommentHint reads the lateinit
 * editComment, so it must run after initViews.
 */
package com.jalvovik.Fedup.community.view.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import com.jalvovik.Fedup.R
import com.jalvovik.core.base.BaseDialog
import app.ui.util.getTrimmedEditText
import com.blankj.utilcode.util.KeyboardUtils
import toast.toast

class CommentDialog(context: Context, private val putCommentListener: (content:String) -> Unit ) : BaseDialog(context) {
    private lateinit var editComment: EditText
    /**
     * Stays 0 until initViews sets it to 60 ms.
     */
    private var dismissDelayTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.dialog_comment
    }

    override fun getShowAnimation(): Animation? {
        return null
    }

    override fun getDismissAnimation(): Animation? {
        return null
    }

    override fun initViews() {
        editComment = findViewById(R.id.edit_comment)

        bindClickListeners(intArrayOf(R.id.tvSendComment)) {
            onSendClick(it)
        }

        setAutoShowKeyboard(editComment, true)
        dismissDelayTime = 60
        setAutoShowKeyboard(true)
    }

    private fun onSendClick(v: View) {

        val content = getTrimmedEditText(editComment)
        // Text that is empty after trimming shows a hint toast and keeps the dialog open.
        if ( TextUtils.isEmpty(content) ) {
            context.getText(R.string.edText_hint_001).toast()
            return
        }

        putCommentListener.invoke(content)
        hideKeyboardAndDismiss()
    }

    private fun hideKeyboardAndDismiss() {
        KeyboardUtils.hideSoftInput(editComment)
        // The dismiss is posted on the edit field's queue, so it runs dismissDelayTime ms after
        // the keyboard hide is requested.
        editComment.postDelayed({ dismiss() }, dismissDelayTime)
    }

    fun setCommentHint(hint: CharSequence) {
        editComment.hint = hint
    }
}

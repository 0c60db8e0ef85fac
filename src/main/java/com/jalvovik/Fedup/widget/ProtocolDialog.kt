/*
 * Agreement dialog with a title, body text and confirm and decline buttons. Each button dismisses
 * first, then calls its optional listener with the clicked view; with no listener it only
 * dismisses. Setters return the dialog for chaining and rely on initViews having run. The title
 * setters silently do nothing before then, while setProtocolContent throws. setProtocolContent can
 * reformat the text and then hands it to AgreementSpanUtil to add links.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.util.AgreementSpanUtil
import com.jalvovik.core.base.BaseDialog

class ProtocolDialog(context: Context) : BaseDialog(context) {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var onPositiveClick: ((View) -> Unit)? = null
    private var onNegativeClick: ((View) -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_protocol

    override fun initViews() {
        titleView = findViewById(R.id.title)
        contentView = findViewById(R.id.content)

        bindClickListeners(intArrayOf(R.id.confirm, R.id.decline)) { button ->
            when(button.id){
                R.id.confirm -> {
                    dismiss()
                    onPositiveClick?.invoke(button)
                }
                R.id.decline -> {
                    dismiss()
                    onNegativeClick?.invoke(button)
                }
            }
        }
        setCancelable()
    }

    fun setTitleRes(@StringRes titleRes: Int): ProtocolDialog {
        titleView?.setText(titleRes)
        return this
    }

    fun setTitleText(text: CharSequence): ProtocolDialog {
        titleView?.text = text
        return this
    }

    /**
     * @param changeNewLine 是否需要转换到正确的换行格式
     */
    fun setProtocolContent(protocolContent: String, changeNewLine: Boolean = false): ProtocolDialog {

        LogUtils.d("setProtocolContent----$protocolContent")

        var content = protocolContent

        if(changeNewLine){
            content = "　　${protocolContent}\n　　${context.getString(R.string.me_va_quand)}"
                .replace("\r\n","\n　　")
        }

        contentView?.text = content
        // Throws if initViews has not yet set contentView. Links are applied to the same text that
        // was just shown.
        AgreementSpanUtil.applyAgreementLinks(contentView!!, content)

        return this
    }

    fun setOnPositiveClickListener(listener: ((View) -> Unit)?): ProtocolDialog {
        onPositiveClick = listener
        return this
    }

    fun setOnNegativeClickListener(listener: ((View) -> Unit)?): ProtocolDialog {
        onNegativeClick = listener
        return this
    }
}

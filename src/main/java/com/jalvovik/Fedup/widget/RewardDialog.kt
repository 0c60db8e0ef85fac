/*
 * Lets the user pick or type a reward amount. Each TextView child of linear_parent gets a smaller
 * currency sign, and tapping one copies its number into the input. On confirm, a value below 1
 * shows a message and keeps the dialog open. Otherwise the dialog dismisses and passes the clicked
 * view and the input to the listener set by setConfirmListener.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.util.getTrimmedEditText
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.base.BaseDialog
import me.jessyan.autosize.utils.AutoSizeUtils

class RewardDialog(context: Context) : BaseDialog(context) {

    private var confirmListener: ((View, EditText) -> Unit)? = null
    private var amountInput: EditText? = null

    override fun getLayoutId(): Int = R.layout.dialog_reward

    override fun initViews() {
        setCancelable(false)

        amountInput = findViewById<EditText>(R.id.et_amount)!!.apply {
            // TextSizeWatcher enlarges the font while the field holds any text.
            addTextChangedListener(TextSizeWatcher(this))
        }

        val amountContainer = findViewById<LinearLayout>(R.id.linear_parent)
        for (i in 0 until amountContainer.childCount) {
            // Children that are not TextViews are skipped.
            val textView = amountContainer.getChildAt(i) as? TextView ?: continue
            // 人民币符号以较小字号显示在金额前面
            SpanUtils.with(textView)
                .append("￥")
                .setFontSize(AutoSizeUtils.pt2px(context, 12f))
                .append(textView.text.toString().replace("￥", ""))
                .create()

            textView.setOnClickListener { view ->
                val text = textView.text.toString().replace("￥", "").trim()
                amountInput?.apply {
                    setText(text)
                    setSelection(text.length)
                }
            }
        }

        bindClickListeners(intArrayOf(R.id.tv_cancel,R.id.ll_confirm)) {

            when (it.id) {
                R.id.ll_confirm -> {
                    // Empty or non-numeric text counts as 0, so "" and "0.5" are rejected while
                    // "1" passes.
                    if( (amountInput!!.getTrimmedEditText().toFloatOrNull()?:0f) < 1f ) {

                        val msg = resolveString(R.string.reward_amount_desc)
                        DialogHelper.showSizedMessage(0, msg, context, rootBackground = Color.parseColor("#99000000"))

                    }else{
                        dismiss()
                        // The dialog is already dismissed here, but the listener still receives
                        // its EditText to read the amount.
                        confirmListener?.invoke(it,amountInput!!)
                    }
                }
                R.id.tv_cancel -> {
                    dismiss()
                }
            }

        }

        val lottieView = findViewById<LottieAnimationView>(R.id.lottie_view)
        // A null is passed when the context is not an AppCompatActivity.
        lottieView.bindAnimationToLifecycle(context as? AppCompatActivity)

    }

    fun setConfirmListener(listener: ((View, EditText) -> Unit)?): RewardDialog {
        this.confirmListener = listener
        return this
    }
}

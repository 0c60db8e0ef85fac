/*
 * Shows a dialog that cannot be cancelled and has a cancel button and a confirm button; the two
 * chained setters store the callbacks. Cancel runs its callback and then dismisses the dialog.
 * Confirm runs its callback but leaves the dialog open, so the caller decides whether to close it.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.core.base.BaseDialog

class AlreadySearchFlightDialog(context: Context) : BaseDialog(context) {

    private var cancelListener: ((View) -> Unit)? = null
    private var confirmListener: ((View) -> Unit)? = null

    fun setConfirmListener(listener: ((View) -> Unit)?) : AlreadySearchFlightDialog {
        this.confirmListener = listener
        return this
    }

    fun setCancelListener(listener: ((View) -> Unit)?) : AlreadySearchFlightDialog {
        this.cancelListener = listener
        return this
    }


    override fun initViews() {
        setCancelable(false)

        bindClickListeners(intArrayOf(R.id.btn_cancel, R.id.btn_confirm)) { view ->

            onButtonClick(view)
        }
    }

    private fun onButtonClick(view: View) {

        when (view.id) {
            R.id.btn_cancel -> {

                cancelListener?.invoke(view)
                dismiss()
            }
            R.id.btn_confirm -> {

                // No dismiss here, unlike cancel; the dialog stays visible after confirm.
                confirmListener?.invoke(view)
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_already_search_flight
}

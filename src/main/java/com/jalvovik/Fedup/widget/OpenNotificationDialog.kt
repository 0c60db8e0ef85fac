/*
 * Dialog asking the user to enable notifications. Cancel only dismisses it. Submit opens this
 * app's system details settings page, then dismisses. setMessage replaces the message text and
 * returns the dialog for chaining.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import com.jalvovik.Fedup.R
import com.jalvovik.core.base.BaseDialog

/**
 *    desc   : 是否开启通知权限
 */
class OpenNotificationDialog(context: Context) : BaseDialog(context) {

    override fun getLayoutId() = R.layout.dialog_open_notification

    override fun initViews() {
        setCancelable()
        bindClickListeners(intArrayOf(R.id.cancel, R.id.submit)) { button ->
            when (button.id) {
                R.id.cancel -> dismiss()
                R.id.submit -> {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the dialog's context is
                    // not an Activity.
                    val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", context.packageName, null))
                    context.startActivity(intent)
                    dismiss()
                }
            }
        }
    }

    /**
     * Looks up the message view on each call, so the layout must already be inflated.
     */
    fun setMessage(text: CharSequence): OpenNotificationDialog = apply { findViewById<TextView>(R.id.message).text = text }
}

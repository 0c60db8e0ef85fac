/*
 * Treats releasing the back key on the dialog as rejecting the SSL error. It cancels the load,
 * closes the dialog and consumes the key.
 */
package com.jalvovik.core.mvp.view

import android.content.DialogInterface
import android.view.KeyEvent
import android.webkit.SslErrorHandler

class SslBackKeyListener(private val handler: SslErrorHandler) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up acts, so the cancel runs once per press.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            handler.cancel()
            dialog.dismiss()
            return true
        }

        return false
    }
}

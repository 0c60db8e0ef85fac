/*
 * A dialog button listener that rejects the SSL error by cancelling the handler's pending load.
 */
package com.jalvovik.core.mvp.view

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class SslCancelListener(private val handler: SslErrorHandler) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        handler.cancel()
    }
}

/*
 * Checked exception holding a message, an integer code, log text and a cause. The first
 * constructor falls back to the request_error resource for a null message. The second takes its
 * code and string resource id from an Error and leaves the message empty for ids that are not
 * positive.
 */
package com.jalvovik.core.network

import com.jalvovik.core.BaseApp
import com.jalvovik.core.R

class AppException : Exception {

    var errorMsg: String

    var errCode: Int

    var errorLog: String?

    var throwable: Throwable?

    constructor(errCode: Int, message: String?, errorLog: String? = "",
                throwable: Throwable? = null) : super(message) {
        this.errorMsg = message ?: BaseApp.appContext.getString(R.string.request_error)
        this.errCode = errCode
        // Only an explicit null falls back to errorMsg; the default empty string is kept as it is.
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
    }

    constructor(error: Error, throwable: Throwable?) {
        this.errCode = error.key
        this.errorMsg = if (error.value > 0) BaseApp.appContext.getString(error.value) else ""
        this.errorLog = throwable?.message
        this.throwable = throwable
    }
}

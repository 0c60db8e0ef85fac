package com.jalvovik.core.network

import com.jalvovik.core.R

/**
 * Kinds of failed request: [key] is the error code, [value] the string resource of its message.
 */
enum class Error(val key: Int, val value: Int) {
    UNKNOWN(1000, R.string.request_error),
    PARSE_ERROR(1001, R.string.default_error_text),
    NETWORK_ERROR(1002, R.string.network_error),
    SSL_ERROR(1004, R.string.connect_error),
    TIMEOUT_ERROR(1006, R.string.connect_error)
}

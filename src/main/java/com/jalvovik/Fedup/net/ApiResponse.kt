/*
 * Wraps a server reply of code, message and data for ApiResult; only code 200 counts as success.
 */
package com.jalvovik.Fedup.net

import network.ApiResult

data class ApiResponse<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
) : ApiResult<T>() {
    override fun isSucces() = code == 200
    override val responseCode: Int
        get() = code
    override val responseMsg: String
        get() = message
    override val responseData: T?
        get() = data
}

/*
 * Plain record of a code, error message, message id and time, all kept as strings.
 */
package com.jalvovik.Fedup.login.model

data class Data(
    val code: String,
    val errorMsg: String,
    val msgId: String,
    val time: String
)

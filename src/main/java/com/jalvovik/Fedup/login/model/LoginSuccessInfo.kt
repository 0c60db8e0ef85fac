/*
 * Immutable record of a user's token, id, contact details, levels, status flag and type.
 */
package com.jalvovik.Fedup.login.model

data class LoginSuccessInfo(
    val area_code: String,
    val email: String, //邮箱
    val level_credit: Int,
    val level: Int,
    val name: String,
    val phone: String,
    val token: String,
    val userId: String,
    val user_status: Boolean,
    val type: Int,
)

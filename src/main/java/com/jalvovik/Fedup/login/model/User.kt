package com.jalvovik.Fedup.login.model

/**
 * The account returned after a password reset; email is AES-encrypted.
 */
data class User(
    val userId: String = "",
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val area_code: String = "",
    val token: String = ""
)

package com.jalvovik.Fedup.login.model

/**
 * The user agreement: its text, and whether the user has agreed to this version already.
 */
data class ResponseUserAgreement(
    val is_new_version: Boolean = false,
    val content: String = ""
)

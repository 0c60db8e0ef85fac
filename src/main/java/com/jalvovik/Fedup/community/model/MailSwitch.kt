package com.jalvovik.Fedup.community.model

/**
 * Wraps a single Int value, open_mail_list.
 */
data class MailSwitch(
    val open_mail_list: Int
)

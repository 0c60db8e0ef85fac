package com.jalvovik.Fedup.login.model

/**
 * The announcement shown on the welcome screen.
 */
data class ResponseAnnouncement(
    val content: String = ""
)

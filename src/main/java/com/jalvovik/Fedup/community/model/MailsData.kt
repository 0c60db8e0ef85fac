package com.jalvovik.Fedup.community.model

/**
 * Groups a NeedFollow list and a NeedInvitation list in one value.
 */
data class MailsData(
    val need_follow: List<NeedFollow>,
    val need_invitation: List<NeedInvitation>
)

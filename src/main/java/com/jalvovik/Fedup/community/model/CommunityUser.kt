/*
 * Carries one community member's profile: activity counts, nullable country, province and city,
 * nickname and description edit states, and a follow flag.
 */
package com.jalvovik.Fedup.community.model

/**
 * Only is_follow is mutable, so follow state can change in place; equality still compares it.
 */
data class CommunityUser(
    val country: Country?,
    val article_count: Int,
    val article_liked_count: Int,
    val city: City?,
    val collection_count: Int,
    val collection_num: Int,
    val description: String,
    val description_edit: DescriptionEdit,
    val examine_status: Int,
    val fans_count: Int,
    val follow_count: Int,
    val headimg: String,
    var is_follow: Int,
    val keyid: Int,
    val level: Int,
    val level_integral: Int,
    val liked: Int,
    val nickname: String,
    val nickname_edit: NicknameEdit,
    val province: Province?,
    val sex: Int,
    val talent_integral: Int,
    val uid: Int,
    val user_category: Int,
    val deactivation: Int?,
    val birth: String,
    val ip_from: String,
    val avatar_frame: Boolean
)

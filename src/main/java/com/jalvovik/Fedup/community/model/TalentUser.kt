/*
 * Holds one ranked user's profile fields as an immutable value, and every field is non-null, so
 * each must be supplied.
 */
package com.jalvovik.Fedup.community.model

data class TalentUser(
    val headimg: String,
    val keyid: Int,
    val level: Int,
    val nickname: String,
    val rank: Int,
    val talent_integral: Int,
    val user_id: Int,
    val user_category:Int
)

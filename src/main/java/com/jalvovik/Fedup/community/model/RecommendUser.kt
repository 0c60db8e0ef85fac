/*
 * Holds one recommended user's profile and level fields; only fans_count and is_follow are var, so
 * only those two can be changed in place.
 */
package com.jalvovik.Fedup.community.model

data class RecommendUser(
    val deactivation: Int,
    val description: String,
    var fans_count: Int,
    val headimg: String,
    val keyid: Int,
    val level: Int,
    val level_integral: Int,
    val nickname: String,
    val user_category: Int,
    var is_follow:Int,
    val avatar_frame:Boolean
)

/*
 * Data holder for an author's profile values; is_follow is the only var, so it can be reassigned
 * on an existing instance.
 */
package com.jalvovik.Fedup.community.model

data class AuthorUser(
    val deactivation: Int,
    val description: String,
    val headimg: String,
    val keyid: Int,
    val level: Int,
    val level_integral: Int,
    val nickname: String,
    val user_category: Int,
    var is_follow :Int,
    val fans_count :Int,
    val article_count :Int,
    val phone:String,
    val is_real:Int,
    val avatar_frame:Boolean,
)

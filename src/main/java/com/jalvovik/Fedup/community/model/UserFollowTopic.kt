/*
 * Links a user to a nested Topic, and is_follow is a var, so it can change without copy().
 */
package com.jalvovik.Fedup.community.model

data class UserFollowTopic(
    val created_at: String,
    val id: Int,
    var is_follow: Int,
    val topic: Topic,
    val topic_id: Int,
    val updated_at: String,
    val user_id: Int
)

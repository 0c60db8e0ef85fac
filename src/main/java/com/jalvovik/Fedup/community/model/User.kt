/*
 * Minimal user value: head image, category, id and a boolean avatar_frame flag.
 */
package com.jalvovik.Fedup.community.model

data class User(
    val headimg: String,
    val user_category: Int,
    val user_id: Int,
    val avatar_frame:Boolean
)

/*
 * Holds a topic's fields, and only follow_num is a var, so the follow count can change in place.
 */
package com.jalvovik.Fedup.community.model

data class Topic(
    val examine_status: Int,
    val id: Int,
    val name: String,
    val status: Int,
    val num: String,
    var follow_num: Int
)

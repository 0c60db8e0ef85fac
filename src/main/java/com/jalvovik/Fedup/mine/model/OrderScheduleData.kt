/*
 * Immutable entry with content, id, and created_at kept as raw text.
 */
package com.jalvovik.Fedup.mine.model

data class OrderScheduleData(
    val content: String,
    val created_at: String,
    val id: Int,
    val secondlevel: String
)

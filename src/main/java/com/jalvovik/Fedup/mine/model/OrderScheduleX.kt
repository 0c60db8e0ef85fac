/*
 * Same shape as OrderScheduleData, but holds order_id instead of id.
 */
package com.jalvovik.Fedup.mine.model

data class OrderScheduleX(
    val content: String,
    val created_at: String,
    val order_id: Int,
    val secondlevel: String
)

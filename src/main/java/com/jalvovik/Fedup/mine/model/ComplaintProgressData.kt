/*
 * Pairs a list of OrderScheduleX entries with a single toplevel string.
 */
package com.jalvovik.Fedup.mine.model

data class ComplaintProgressData(
    val order_schedule: List<OrderScheduleX>,
    val toplevel: String
)

/*
 * Immutable order schedule record nesting one OrderScheduleData entry.
 */
package com.jalvovik.Fedup.mine.model

data class OrderSchedule(
    val order_id: Int,
    val order_schedule_count: Int,
    val order_schedule_data: OrderScheduleData,
    val order_schedule_id: Int,
    val toplevel: String
)

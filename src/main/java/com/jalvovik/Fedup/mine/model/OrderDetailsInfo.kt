/*
 * Immutable order detail record holding money amounts as Strings, a schedule list and nested
 * objects.
 */
package com.jalvovik.Fedup.mine.model

/**
 * Four nested objects are nullable and must be null-checked before their fields are read.
 */
data class OrderDetailsInfo(
    val amount_paid: String,
    val discount_money: String,
    val id: String,
    val order_no: String,
    val order_schedule: List<OrderSchedule>,
    val payable: String,
    val deduction_roll_price: String,
    val certificate_pic: String,
    val payment: String,
    val state: Int,
    val status: Int,
    val uid: Int,
    val enclosure_real: EnclosureReal?,
    val bank: OrderBank?,
    val order_edit: OrderEdit?,
    val penalty: PenaltyBean?,
    val is_survey_completed: Int,
    val survey: String
)

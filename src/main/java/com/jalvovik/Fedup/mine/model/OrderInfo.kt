/*
 * Plain data holder for one order's details: flights, amounts kept as strings, several Int flags
 * and an optional penalty. Unlike the order-edit models, it is not Parcelable.
 */
package com.jalvovik.Fedup.mine.model

data class OrderInfo(
    val cdate: String,
    val cptype: String,

    /**
     *  优惠券折扣
     */
    val discount: String,

    /**
     * 航班信息
     */
    val flightData: List<FlightData>,
    val id: String,

    val is_discount: Int,

    /** 订单编号 */
    val order_no: String,

    /** 订单价格 */
    val payable: String,

    val payment: String,
    val reduction: String,

    val state: Int,

    val status: Int,

    /** 优惠券抵扣金额 */
    val deduction_roll_price : String,

    val has_enclosure : Int,

    val has_bank : Int,

    val has_edit : Int,

    val is_survey_completed : Int,

    val survey : String,

    val penalty: PenaltyBean?
)

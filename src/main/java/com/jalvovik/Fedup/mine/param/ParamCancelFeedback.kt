package com.jalvovik.Fedup.mine.param

/**
 * @description:取消订单提交原因入参
 */
data class ParamCancelFeedback(
    val order_no: String,
    val reason: List<String>,
    val detail_reason: String
)

package com.jalvovik.Fedup.head.model

/**
@Desc：订单号数据
 */
data class OrderNoData(
    val order_no: String
)

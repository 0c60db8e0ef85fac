package com.jalvovik.Fedup.mine.model

/**
 * @param order_no 标记 微信订单号
 */
data class ResponseWechat(val order_no: String, val data:String, val url: String)

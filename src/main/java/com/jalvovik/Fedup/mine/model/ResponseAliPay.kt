package com.jalvovik.Fedup.mine.model

/*
支付宝支付 返回Url
 */

data class ResponseAliPay(
    val out_trade_no: String,
    val url: String
)

package com.jalvovik.Fedup.mine.model

//赔偿金额数据列表
data class Amount(
    val amount_paid: String,
    val id: String
)

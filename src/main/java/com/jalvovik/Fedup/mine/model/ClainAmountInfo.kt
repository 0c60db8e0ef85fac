package com.jalvovik.Fedup.mine.model

//赔偿金额数据
data class ClainAmountInfo(
    val amountList: List<Amount>,
    val countAmount: String
)

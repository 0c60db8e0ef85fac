package com.jalvovik.Fedup.mine.model

/**
 * 罚金
 */
data class PenaltyBean(

    val total: String,
    val op_amount: String,
    val dn_amount: String,
    val rti_amount: String,
    val roa_amount: String

)

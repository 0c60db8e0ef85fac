/*
 * Groups ParamBankInfoContent entries with one order_bank_id and a remark string.
 */
package com.jalvovik.Fedup.attachment.model

data class ParamBankInfo(
    val content: List<ParamBankInfoContent>,
    val order_bank_id: Int,
    val remark: String)

/*
 * Immutable record grouping a list of BankInfoDetail entries with id, type and remarks.
 */
package com.jalvovik.Fedup.attachment.model

data class BankInfo(
    val detail: List<BankInfoDetail>,
    val explain: String,
    val id: Int,
    val remark: String,
    val type: Int,
    val user_remark: String
)

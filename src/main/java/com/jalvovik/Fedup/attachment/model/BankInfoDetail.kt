/*
 * Detail entry whose content and is_allow can be reassigned; other fields stay fixed.
 */
package com.jalvovik.Fedup.attachment.model

data class BankInfoDetail(
    var content: String,
    val explain: String,
    val id: Int,
    var is_allow: Int,
    val name: String,
    val order_bank_id: Int
)

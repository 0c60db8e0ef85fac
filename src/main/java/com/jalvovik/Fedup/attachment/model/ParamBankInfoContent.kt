/*
 * Immutable pair of content text and its integer id, used inside ParamBankInfo.
 */
package com.jalvovik.Fedup.attachment.model

data class ParamBankInfoContent(
    val content: String,
    val id: Int
)

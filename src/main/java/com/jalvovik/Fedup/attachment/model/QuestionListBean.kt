/*
 * Groups a list of Question entries with ids, explain text and a remark, all read-only.
 */
package com.jalvovik.Fedup.attachment.model

data class QuestionListBean(
    val explain: String,
    val id: Int,
    val order_id: Int,
    val question: List<Question>,
    val remark: String
)

/*
 * Pairs one QuestionBean with its list of ReplyBean entries, both held as read-only properties.
 */
package com.jalvovik.Fedup.attachment.model

data class QuestionInfo(
    val question: QuestionBean,
    val reply: List<ReplyBean>
)

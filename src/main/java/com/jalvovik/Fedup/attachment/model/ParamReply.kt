/*
 * Pairs one question_id with the list of ReplyBean entries answering it.
 */
package com.jalvovik.Fedup.attachment.model

data class ParamReply(
    val question_id: Int,
    val reply: List<ReplyBean>
)

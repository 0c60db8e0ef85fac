/*
 * Payload nested in MessageInfo.params; only the order, flight, deduction and survey fields accept
 * null.
 */
package com.jalvovik.Fedup.mine.model

data class MessageChildParams(
    val order_id: String?,
    val flightNub: String?,
    val deduction_roll:MessageRedBagParams?,
    val article: MessageArticleParams,
    val user: MessageUserParams,
    val comment: MessageCommentParams,
    val survey: String?,
    val head_id: Int
)

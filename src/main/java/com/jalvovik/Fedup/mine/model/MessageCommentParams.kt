/*
 * Comment text and numeric id held in MessageChildParams.comment; neither field accepts null.
 */
package com.jalvovik.Fedup.mine.model

data class MessageCommentParams(
    val comment_content: String,
    val id: Int
)

package com.jalvovik.Fedup.mine.model

/**
 *  Description: 未读消息数
 */
data class UnReadMessageMun(
    val num: String
)

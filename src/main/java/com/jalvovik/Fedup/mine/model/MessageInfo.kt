/*
 * One message entry; every field has a default, so it can be built with no arguments.
 */
package com.jalvovik.Fedup.mine.model

/**
 * The two read flags are vars so they can be updated in place, and params defaults to null.
 */
data class MessageInfo(
    val content: String = "",
    val created_at: String = "",
    var is_read: Int = 1,
    var type_is_read: Int = 1,/*小阅读状态*/
    val order_id: String = "",
    val type: Int = 1,/*消息类型*/
    val type_text: String = "",
    val child_type: Int = 0,
    val params: MessageChildParams? = null,
    val category: Int = 0
)

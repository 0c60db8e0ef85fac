/*
 * Category entry with two mutable Boolean flags.
 */
package com.jalvovik.Fedup.mine.model

/**
 * Changing either var flag also changes equals and hashCode results.
 */
data class MsgCommunityCategory(
    val category: Int,
    var has_not_read: Boolean,//新消息红点
    val icon: String,
    val name: String,
    var checked:Boolean//是否被选中
)

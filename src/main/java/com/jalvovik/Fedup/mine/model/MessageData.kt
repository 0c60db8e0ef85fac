/*
 * One page of messages, plus paging metadata.
 */
package com.jalvovik.Fedup.mine.model

/**
 * Data is mutable and total is a var, so both can change after construction; per_page is a String,
 * unlike the Int counters.
 */
data class MessageData(
    val current_page: Int,
    val data: MutableList<MessageInfo>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: Any,
    val path: String,
    val per_page: String,
    val prev_page_url: Any,
    val to: Int,
    var total: Int
)

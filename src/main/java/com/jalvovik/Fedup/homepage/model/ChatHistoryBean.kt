/*
 * Pairs a role string with message content for one chat-history entry.
 */
package com.jalvovik.Fedup.homepage.model

data class ChatHistoryBean(
    var role: String,
    var content: String)

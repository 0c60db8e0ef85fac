/*
 * Describes one topic search result by id, name, counts, type and the hot and is_flight flags.
 */
package com.jalvovik.Fedup.community.model

data class SearchTopic(
    val follow_num: Int,
    val hot: Boolean,
    val is_flight: Boolean,
    val name: String,
    val num: Int,
    val topic_id: Int,
    val type: Int
)

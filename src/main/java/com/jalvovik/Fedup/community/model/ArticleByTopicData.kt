/*
 * One page of topic follow data, with current and last page numbers.
 */
package com.jalvovik.Fedup.community.model

data class ArticleByTopicData(
    val current_page: Int,
    val data: TopicFollowData,
    val last_page: Int
)

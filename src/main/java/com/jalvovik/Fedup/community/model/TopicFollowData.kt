/*
 * Bundles a topic's name and follow flag with its list of ArticlesModel items.
 */
package com.jalvovik.Fedup.community.model

data class TopicFollowData(
    val article_list: List<ArticlesModel>,
    val is_follow: Int,
    val topic_name: String
)

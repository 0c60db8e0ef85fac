/*
 * Pairs an article_id with an ArticlesModel value in one record.
 */
package com.jalvovik.Fedup.community.model

data class LikedArticle(
    val article_id: Int,
    val article: ArticlesModel
)

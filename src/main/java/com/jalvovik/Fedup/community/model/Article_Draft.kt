/*
 * Pairs an article id with a draft id; ArticleDetail.article_draft holds one, or null.
 */
package com.jalvovik.Fedup.community.model

data class Article_Draft(
        val article_id: Int,
        val article_draft_id: Int
)

/*
 * Immutable snapshot of an article's like and collection counts and flags, keyed by article_id.
 */
package com.jalvovik.Fedup.community.model

data class UpdateArticleModel(
    val article_id: Int,
    val is_liked: Int,
    val liked: Int,
    val is_collection: Int,
    val collection_num: Int,
    val category: Int
)

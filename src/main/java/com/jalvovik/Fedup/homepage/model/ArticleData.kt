/*
 * Holds one article's title, link, picture link and numeric id.
 */
package com.jalvovik.Fedup.homepage.model

/**
 * Generated equality compares all four fields, not only id.
 */
data class ArticleData(
    val article_title: String,
    val article_url: String,
    val pic_url: String,
    val id: Int
)

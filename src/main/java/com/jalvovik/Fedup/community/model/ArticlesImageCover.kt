/*
 * Holds one article's cover image: three URLs, a flag, and pixel dimensions.
 */
package com.jalvovik.Fedup.community.model

data class ArticlesImageCover(
    val article_id: Int,
    val flg: Int,
    val images_url: String,
    val sy_images_url: String,
    val th_images_url: String,
    val width: Int,
    val height: Int
)

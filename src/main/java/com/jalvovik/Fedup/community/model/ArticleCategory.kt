/*
 * Category with id, image URL and name; only checked is mutable, so it can be toggled in place.
 */
package com.jalvovik.Fedup.community.model

data class ArticleCategory(
    val id: Int,
    val image_url: String,
    val name: String,
    var checked: Int //是否勾选
)

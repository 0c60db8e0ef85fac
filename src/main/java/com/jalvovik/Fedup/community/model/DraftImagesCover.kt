/*
 * Cover image record holding a draft id, flg, two URL strings and integer width and height.
 */
package com.jalvovik.Fedup.community.model

data class DraftImagesCover(
    val article_draft_id: Int,
    val flg: Int,
    val sy_images_url: String,
    val th_images_url: String,
    val width: Int,
    val height: Int
)

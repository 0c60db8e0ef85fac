/*
 * Draft entry pairing an id, a title and a time string with its DraftImagesCover.
 */
package com.jalvovik.Fedup.community.model

data class DraftData(
    val id: Int,
    val images_cover: DraftImagesCover,
    val time: String,
    val title: String
)

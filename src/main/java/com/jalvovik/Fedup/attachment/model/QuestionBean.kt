/*
 * Immutable record of one question, holding option texts, image strings, integer flags and type
 * codes, a name and a remark.
 */
package com.jalvovik.Fedup.attachment.model

data class QuestionBean(
    val content: List<String>,
    val enclosure_id: Int,
    val images: String,
    val en_images: String,
    val is_must: Int,
    val item_type: Int,
    val max: Int,
    val name: String,
    val question_id: Int,
    val remark: String,
    val style_type: Int
)

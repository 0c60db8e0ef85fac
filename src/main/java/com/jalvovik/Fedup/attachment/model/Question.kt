/*
 * Flat immutable question record whose flags and types are all held as Int values.
 */
package com.jalvovik.Fedup.attachment.model

data class Question(
    val fj_enclosure_real_id: Int,
    val is_allow: Int,
    val is_complete: Int,
    val item_type: Int,
    val name: String,
    val question_id: Int,
    val style_type: Int
)

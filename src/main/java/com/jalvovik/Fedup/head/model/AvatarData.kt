/*
 * Data class for one avatar entry: is_follow and is_use are mutable, price lists AvatarDataPrice
 * options, and equality compares all twelve fields.
 */
package com.jalvovik.Fedup.head.model

data class AvatarData(
    val en_head_name: String,
    val head_img: String,
    val head_name: String,
    val id: Int,
    val head_id: Int,
    var is_follow: Boolean,
    var is_use: Int,
    val price: List<AvatarDataPrice>,
    val expire_time: Long,
    val status: Int,
    val remark: String,
    val en_remark: String,
)

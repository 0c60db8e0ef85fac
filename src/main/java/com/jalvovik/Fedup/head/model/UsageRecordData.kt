/*
 * Usage record for a head; is_follow is the only mutable field, all others are fixed.
 */
package com.jalvovik.Fedup.head.model

data class UsageRecordData(
    val en_head_name: String,
    val head_id: Int,
    val head_img: String,
    val head_name: String,
    var is_follow: Boolean,
    val use_time: Long
)

/*
 * Immutable profile record; the level fields are Int while roast_count and roast_value stay
 * String.
 */
package com.jalvovik.Fedup.roast.model

data class RoastPersonInfo(
    val cdate: String,
    val headimg: String,
    val keyid: String,
    val level: Int,
    val levelIcon: String,
    val level_integral: Int,
    val nickname: String,
    val roast_count: String,
    val roast_value: String
)

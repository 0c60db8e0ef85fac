/*
 * Pairs a label_id string with an integer type as immutable value.
 */
package com.jalvovik.Fedup.roast.param

data class RoastHotParams(
    val label_id: String,
    val type: Int
)

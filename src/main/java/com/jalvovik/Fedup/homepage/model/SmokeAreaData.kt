/*
 * Immutable list entry for smoke area content, with mutable showLine flag.
 */
package com.jalvovik.Fedup.homepage.model

data class SmokeAreaData(
    val html: String,
    val images: String,
    val type: Int,
    var showLine: Boolean,
)

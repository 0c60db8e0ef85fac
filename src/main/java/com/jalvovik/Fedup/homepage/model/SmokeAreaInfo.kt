/*
 * Smoke area result pairing comma-separated background images with content entries.
 */
package com.jalvovik.Fedup.homepage.model

data class SmokeAreaInfo(
    val bgImages: String,
    val content: List<SmokeAreaData>,
)

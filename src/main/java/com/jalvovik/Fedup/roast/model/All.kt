package com.jalvovik.Fedup.roast.model

/**
 * labelid holds the label names and label_id their ids; liked_id and region are typed Any, so callers must
 * check their runtime type.
 */
data class All(
    val labelid: String,
    val airCompanyId: String,
    val airCompanyName: String,
    val headimg: String,
    val id: Int,
    val keyid: String,
    val reason: String,
    val state: String,
    val label_id: String,
    val content: String,
    val liked_id: Any,
    val likes: String,
    val nickname: String,
    val region: Any,
    val roast_date: String,
    val roast_images: List<String>,
    val roast_imagesthumb: List<String>,
    val roast_liked: Boolean,
    val userId: String,
    val levelIcon: String,
    val level: String,
    val level_integral: Int
)

/*
 * Data class for one category topic; only checked is a var, reassignable in place.
 */
package com.jalvovik.Fedup.community.model

data class CategoryTopicModel(
    val id: Int,
    val images: String,
    val name: String,
    var checked: Int
)

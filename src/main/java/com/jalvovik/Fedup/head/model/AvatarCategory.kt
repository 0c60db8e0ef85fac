/*
 * Data class for a category with two names, an id and a mutable checked flag.
 */
package com.jalvovik.Fedup.head.model

data class AvatarCategory(
    val category_name: String,
    val en_category_name: String,
    val id: Int,
    var checked: Boolean
)

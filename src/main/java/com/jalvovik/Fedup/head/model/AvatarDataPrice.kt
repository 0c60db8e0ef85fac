/*
 * Data class for one price option holding ageing, a price string and a mutable checked flag.
 */
package com.jalvovik.Fedup.head.model

data class AvatarDataPrice(
    val ageing: Int,
    val price: String,
    var checked: Boolean
)

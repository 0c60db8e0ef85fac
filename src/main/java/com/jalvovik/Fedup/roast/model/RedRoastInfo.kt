/*
 * Immutable record grouping content text with airline, hashtag and custom lists.
 */
package com.jalvovik.Fedup.roast.model

data class RedRoastInfo(
    val content : String,
    val airline : List<RedAirlineData>,
    val hashtag : List<String>,
    val custom : List<Int>
)

/*
 * Immutable record of a body string with integer create_time and times fields.
 */
package com.jalvovik.Fedup.roast.model

data class SearchTagData(
    val create_time: Int,
    val body: String,
    val times: Int
)

/*
 * Immutable record of three strings, id, body and num, with value equality.
 */
package com.jalvovik.Fedup.roast.model

data class LableInfo(
    val id: String,
    val body: String,
    val num: String
)

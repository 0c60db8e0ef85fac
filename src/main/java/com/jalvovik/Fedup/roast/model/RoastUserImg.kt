/*
 * Immutable record of keyid, headimg and num, with num held as a String.
 */
package com.jalvovik.Fedup.roast.model

data class RoastUserImg(
    val keyid : String,
    val headimg : String,
    val num : String
)

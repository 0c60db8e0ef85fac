/*
 * Immutable currency record; every field, including id, is held as a String.
 */
package com.jalvovik.Fedup.attachment.model

data class CurrencyBean(
    val cn_name: String,
    val code: String,
    val country: String,
    val en_name: String,
    val id: String
)

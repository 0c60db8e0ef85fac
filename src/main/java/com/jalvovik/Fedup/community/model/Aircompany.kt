/*
 * Immutable record of an Int id and three strings, compared by value.
 */
package com.jalvovik.Fedup.community.model

data class Aircompany(
    val id: Int,
    val name: String,
    val logo: String,
    val code: String
)

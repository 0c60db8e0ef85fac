/*
 * Pairs a city's numeric id with its name; data class equality compares both fields.
 */
package com.jalvovik.Fedup.community.model

data class City(
    val id: Int,
    val name: String
)

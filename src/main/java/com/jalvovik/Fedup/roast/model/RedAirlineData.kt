/*
 * Immutable record of an id, an air company and a code, all kept as strings.
 */
package com.jalvovik.Fedup.roast.model

data class RedAirlineData(
    val id: String,
    val air_company: String,
    val code: String
)

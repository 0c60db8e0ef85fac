/*
 * Holds a single non-null aircraft model string.
 */
package com.jalvovik.Fedup.homepage.model

data class AircraftInfo(
    val model: String
)

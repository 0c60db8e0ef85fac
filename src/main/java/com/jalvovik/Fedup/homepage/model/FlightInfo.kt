/*
 * Holds one integer duration for a flight; the shown code gives no unit.
 */
package com.jalvovik.Fedup.homepage.model

data class FlightInfo(
    val duration: Int
)

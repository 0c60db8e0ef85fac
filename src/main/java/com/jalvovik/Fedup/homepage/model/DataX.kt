/*
 * Wraps a list of FlightSteward records under the single property flight_steward_list, with
 * data-class equality and copying.
 */
package com.jalvovik.Fedup.homepage.model

data class DataX(
    val flight_steward_list: List<FlightSteward>
)

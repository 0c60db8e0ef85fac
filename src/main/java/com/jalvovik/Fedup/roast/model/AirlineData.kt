/*
 * Holds a list of Airline records as a single value.
 */
package com.jalvovik.Fedup.roast.model

data class AirlineData(val airlines:List<Airline>)

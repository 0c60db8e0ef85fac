/*
 * Immutable holder of eight String fields; the data class supplies equals, hashCode and copy.
 */
package com.jalvovik.Fedup.mine.model

data class FlightData(
    val acity: String,
    val acitycode: String,
    val dcity: String,
    val dcitycode: String,
    val fcom: String,
    val fdate: String,
    val fnum: String,
    val logo: String
)

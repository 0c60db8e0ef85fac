/*
 * Pairs a list of Airline items with a remark; neither field is nullable.
 */
package com.jalvovik.Fedup.complaint.model

import com.jalvovik.Fedup.complaint.param.Airline

data class GetFlightData(
        val item: List<Airline>,
        val remark: String
)

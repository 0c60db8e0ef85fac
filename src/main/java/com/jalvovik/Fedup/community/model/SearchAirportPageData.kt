/*
 * Holds one page of AirportData in a MutableList, which allows items to be added in place.
 */
package com.jalvovik.Fedup.community.model

import com.jalvovik.Fedup.complaint.model.AirportData

data class SearchAirportPageData(
    val current_page: Int,
    val data: MutableList<AirportData>,
    val last_page: Int
)

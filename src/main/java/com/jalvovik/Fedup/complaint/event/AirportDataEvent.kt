package com.jalvovik.Fedup.complaint.event

import com.jalvovik.Fedup.complaint.model.AirportData

/**
 * The airport picked in the search screen; flag tells which field it is for.
 */
class AirportDataEvent(val data: AirportData, val flag: Int)

/*
 * Holds a success flag and an AirportData list, which default to false and empty.
 */
package com.jalvovik.Fedup.complaint.model

class AirportList {
    var success = false
    var data: List<AirportData> = ArrayList()
}

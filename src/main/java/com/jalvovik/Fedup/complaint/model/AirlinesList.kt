/*
 * Holds a success flag and an AirlineData list, which default to false and empty.
 */
package com.jalvovik.Fedup.complaint.model

import com.jalvovik.Fedup.roast.model.AirlineData

class AirlinesList {
    var success: Boolean = false
    var data: MutableList<AirlineData> = arrayListOf()
}

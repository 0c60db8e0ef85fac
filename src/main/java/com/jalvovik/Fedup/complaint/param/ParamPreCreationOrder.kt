/*
 * Groups airline entries with optional delay info, starting with an empty list and null.
 */
package com.jalvovik.Fedup.complaint.param

class ParamPreCreationOrder {
    var airline: ArrayList<Airline> = ArrayList()
    var delay_info: DelayInfo? = null
}

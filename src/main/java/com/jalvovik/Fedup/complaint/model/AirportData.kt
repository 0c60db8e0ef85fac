/*
 * Mutable airport record whose fields all default to empty, so no-argument construction works.
 */
package com.jalvovik.Fedup.complaint.model

data class AirportData(
    var airport:String="",
    var airportcity:String="",
    var code:String="",
    var country:String="",
    var iseuro:String="",
    var status:String="",
    var type:String=""
)

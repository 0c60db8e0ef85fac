/*
 * Holds the baggage flag, flight number and departure time as one request parameter object.
 */
package com.jalvovik.Fedup.homepage.param

class ParamFollowByBaggage {
    var is_baggage: Boolean = false
    var flightNub: String = ""
    var departTime: String = ""
}

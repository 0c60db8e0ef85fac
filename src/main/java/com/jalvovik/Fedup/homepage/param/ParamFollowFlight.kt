/*
 * Groups flight identifiers, flight number and departure time into one mutable parameter object.
 */
package com.jalvovik.Fedup.homepage.param

class ParamFollowFlight {
    var actual_ident: String = ""
    var departTime: String = ""
    var ident: String = ""
    var merge_ident: String = ""
    var flightNub: String = ""
}

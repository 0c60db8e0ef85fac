/*
 * Carries flight date, user, phone, member grade and flight number as search parameters.
 */
package com.jalvovik.Fedup.homepage.param

class ParamSearchFlights {
    var flightDate: String = ""
    var userId: String = ""
    var phone: String = ""
    var member_grade: String = ""
    var flightNub: String = ""
}

/*
 * Flight search result: wrapped payload, success flag and error message.
 */
package com.jalvovik.Fedup.homepage.model

class ResponseSearchFlights {
    var data: FlightWrapData? = null
    var success = false

    var err = ""
}

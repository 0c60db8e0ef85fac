package com.jalvovik.Fedup.event

import com.jalvovik.Fedup.homepage.model.FlightSteward

/**
 * The flight to file a complaint for; null clears the chosen flight.
 */
class FollowFlightComplaintEvent(val flight: FlightSteward?)

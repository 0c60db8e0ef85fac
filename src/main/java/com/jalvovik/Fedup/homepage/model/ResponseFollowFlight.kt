/*
 * Follow result made of a success flag plus msg and err texts, defaulting to false and empty.
 */
package com.jalvovik.Fedup.homepage.model

class ResponseFollowFlight {
    var success = false
    var msg = ""
    var err = ""
}

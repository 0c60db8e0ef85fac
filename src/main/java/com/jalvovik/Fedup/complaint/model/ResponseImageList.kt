/*
 * Mutable holder defaulting to success false, an empty avatar_url list and blank err and msg.
 */
package com.jalvovik.Fedup.complaint.model

class ResponseImageList {
    var success = false
    var avatar_url: MutableList<String> = ArrayList()
    var err = ""
    var msg = ""
}

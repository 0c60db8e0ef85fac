/*
 * Delay claim fields; cptype and retype default to "0", the others to empty.
 */
package com.jalvovik.Fedup.complaint.param

class DelayInfo {
    var cptype: String = "0"
    var delayreason: String = ""
    var delaytime: String = ""
    var retype: String = "0"
    var totalloss: String = ""
}

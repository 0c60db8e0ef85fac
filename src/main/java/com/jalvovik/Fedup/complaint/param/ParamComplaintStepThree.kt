/*
 * Mutable form holder; the three is_ flag fields are ints starting at 0, and the rest are strings
 * starting empty.
 */
package com.jalvovik.Fedup.complaint.param

class ParamComplaintStepThree {
    var is_compensation_received: Int = 0
    var is_self_booked: Int = 0
    var is_self_claimed: Int = 0
    var area_code: String = ""
    var area_name: String = ""
    var email: String = ""
    var is_complex: String = ""
    var name: String = ""
    var oidnum: String = ""
    var oidtype: String = ""
    var order_id: String = ""
    var phone: String = ""
    /**
     * Unlike the other strings, coupon_id defaults to "0" rather than empty.
     */
    var coupon_id: String = "0"
    var coupon_name: String = ""
    var descr: String = ""
    var ota_id: String = ""
}

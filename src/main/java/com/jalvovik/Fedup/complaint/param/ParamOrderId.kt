/*
 * Holds a complaint order id as a string, empty until set.
 */
package com.jalvovik.Fedup.complaint.param

class ParamOrderId {
    var order_id: String = ""
}

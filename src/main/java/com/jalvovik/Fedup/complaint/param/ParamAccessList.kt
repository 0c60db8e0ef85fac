/*
 * Mutable holder of three string parameters, each starting empty.
 */
package com.jalvovik.Fedup.complaint.param

class ParamAccessList {
    var retype: String =""
    var order_id: String =""
    var cptype: String =""
}

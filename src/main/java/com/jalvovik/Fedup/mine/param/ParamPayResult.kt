/*
 * Mutable holder for an order number and a type, both initially empty.
 */
package com.jalvovik.Fedup.mine.param

class ParamPayResult {
    var order_no:String = ""
    var type:String = ""
}

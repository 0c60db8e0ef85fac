/*
 * Holds a payment's order ID and amount; both default to empty strings.
 */
package com.jalvovik.Fedup.mine.param

data class ParamPay(
    val order_id : String = "",
    val amount: String = ""
)

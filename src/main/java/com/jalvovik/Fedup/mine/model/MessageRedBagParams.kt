/*
 * Number and price of a deduction entry referenced by MessageChildParams.deduction_roll, both kept
 * as strings.
 */
package com.jalvovik.Fedup.mine.model

data class MessageRedBagParams(
    val no: String,
    val price: String
)

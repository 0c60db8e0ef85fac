/*
 * Immutable data class wrapping a single order_no string, compared by value.
 */
package com.jalvovik.Fedup.complaint.model

data class SubmitOrderData(
    val order_no: String
)

/*
 * Wraps one integer pay status; this class gives no meaning to its values.
 */
package com.jalvovik.Fedup.head.model

data class PayState(
    val status: Int
)

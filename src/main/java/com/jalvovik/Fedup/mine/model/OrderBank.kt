/*
 * Pairs two Int ids as one immutable value.
 */
package com.jalvovik.Fedup.mine.model

data class OrderBank(
    val order_id: Int,
    val id: Int
)

/*
 * Immutable holder of five Int counters, with completeorder and totalnum as strings.
 */
package com.jalvovik.Fedup.mine.model

data class OrderType(
    val completeorder: String,
    val order0: Int,
    val order1: Int,
    val order2: Int,
    val order3: Int,
    val order4: Int,
    val totalnum: String
)

/*
 * Holds a title and its amount text, with a tip flag that defaults to false.
 */
package com.jalvovik.Fedup.mine.model

data class AmountTextBean(
    val title: String,
    val amountText: String,
    val tip: Boolean = false
)

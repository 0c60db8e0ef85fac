/*
 * Immutable holder of two integers, num and status, with value equality and copy.
 */
package com.jalvovik.Fedup.community.model

data class DescriptionEdit(
    val num: Int,
    val status: Int
)

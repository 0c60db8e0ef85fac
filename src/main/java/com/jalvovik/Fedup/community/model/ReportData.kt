/*
 * Pairs an integer id with a name string; data class equality compares both fields.
 */
package com.jalvovik.Fedup.community.model

data class ReportData(
    val id: Int,
    val name: String
)

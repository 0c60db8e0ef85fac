/*
 * Immutable data class carrying one empower_pic string, compared by value.
 */
package com.jalvovik.Fedup.complaint.model

data class PreviewSignatureData(
    val empower_pic: String
)

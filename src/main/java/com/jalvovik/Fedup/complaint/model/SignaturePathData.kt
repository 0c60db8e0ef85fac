/*
 * Immutable data class carrying one certificate_pic string, compared by value.
 */
package com.jalvovik.Fedup.complaint.model

data class SignaturePathData(
    val certificate_pic: String
)

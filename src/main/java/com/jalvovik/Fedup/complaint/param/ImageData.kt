/*
 * Image entry whose reviewState starts at 2 unless the caller passes another value.
 */
package com.jalvovik.Fedup.complaint.param

data class ImageData(
    var imageUrl: String = "",
    var reviewState: Int = 2
)

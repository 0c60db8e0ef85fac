/*
 * Wraps a DataX payload with a success flag, and both values are required and read-only.
 */
package com.jalvovik.Fedup.homepage.model

data class ResponseFollowedFlightsList(
    val data: DataX,
    val success: Boolean
)

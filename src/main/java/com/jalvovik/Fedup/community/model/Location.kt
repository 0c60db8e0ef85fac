package com.jalvovik.Fedup.community.model

/**
 * Coordinate pair stored as two Double values, lat and lng.
 */
data class Location(
    val lat: Double,
    val lng: Double
)

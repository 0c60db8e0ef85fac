/*
 * Holds a place's _distance, address text, Location and title as one value.
 */
package com.jalvovik.Fedup.community.model

data class Place(
		val _distance: Double,
		val address: String,
		val location: Location,
		val title: String
)

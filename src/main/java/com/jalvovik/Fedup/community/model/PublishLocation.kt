/*
 * Holds a list of Place values with two integer page counters.
 */
package com.jalvovik.Fedup.community.model

data class PublishLocation(
		val all_page_index: Int,
		val page_index: Int,
		val place: List<Place>
)

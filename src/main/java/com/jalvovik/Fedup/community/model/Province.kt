/*
 * Pairs an integer id with a name, and equality compares both fields.
 */
package com.jalvovik.Fedup.community.model

data class Province(
		val id: Int,
		val name: String
)

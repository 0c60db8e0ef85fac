/*
 * Pairs a country id with its name, held by CommunityUser.country.
 */
package com.jalvovik.Fedup.community.model

data class Country(
    val id: Int,
    val name: String
)

package com.jalvovik.Fedup.login.model

/**
 * One section of the country list: its letter (or "#") and its countries.
 */
data class WrapCountryData(
    val name: String = "",
    val countrys: List<Country> = emptyList()
)

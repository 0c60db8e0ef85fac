/*
 * Wraps flight_steward_list, typed as List<Any>, so elements need casting before use.
 */
package com.jalvovik.Fedup.homepage.model

data class Data(
    val flight_steward_list: List<Any>
)

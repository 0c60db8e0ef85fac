/*
 * Immutable holder for a single air_id string, compared by value.
 */
package com.jalvovik.Fedup.roast.param

data class ParamsAirId(val air_id: String)

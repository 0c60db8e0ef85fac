/*
 * Immutable value holder for one roast_id string, with data-class equality.
 */
package com.jalvovik.Fedup.roast.param

data class ParamsRoastId(
    val roast_id: String
)

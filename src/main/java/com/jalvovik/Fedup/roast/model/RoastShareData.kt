/*
 * Immutable single-field record carrying one uuid string; equality compares only that value.
 */
package com.jalvovik.Fedup.roast.model

data class RoastShareData(
    val uuid : String
)

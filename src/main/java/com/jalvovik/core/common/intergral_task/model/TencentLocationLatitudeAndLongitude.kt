/*
 * Keeps longitude and latitude as strings, so callers must parse them before doing arithmetic.
 */
package com.jalvovik.core.common.intergral_task.model

data class TencentLocationLatitudeAndLongitude(
    val lng: String,
    val lat: String
)

/*
 * Pairs a positioning area with a combined longitude-latitude value, both kept as plain strings.
 */
package com.jalvovik.core.common.intergral_task.model

data class LocationInfoModel(val positioning_area: String, val longitude_latitude: String)

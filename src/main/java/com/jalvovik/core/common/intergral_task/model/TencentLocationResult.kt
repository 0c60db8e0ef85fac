/*
 * Groups an IP string with its coordinates and its administrative region details.
 */
package com.jalvovik.core.common.intergral_task.model

data class TencentLocationResult(
    val ip: String,
    val location: TencentLocationLatitudeAndLongitude,
    val ad_info: TencentLocationAdInfo
)

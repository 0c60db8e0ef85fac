/*
 * Holds an administrative breakdown from nation down to district, plus a numeric adcode.
 */
package com.jalvovik.core.common.intergral_task.model

data class TencentLocationAdInfo(
    val nation: String,
    val province: String,
    val city: String,
    val district: String,
    val adcode: Int
)

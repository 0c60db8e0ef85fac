/*
 * Outermost response model: a status code and message wrapped around the nested location result.
 */
package com.jalvovik.core.common.intergral_task.model

data class TencentLocationInfo(
    val status: Int,
    val message: String,
    val result: TencentLocationResult
)

/*
 * Describes an update check; with no arguments it reports an update is available but not forced.
 */
package com.jalvovik.core.common.intergral_task.model

data class VersionData(
    val status: Boolean = true, // 是否有更新
    val is_must: Boolean = false,// 强制更新
    val apk: String = "",
)

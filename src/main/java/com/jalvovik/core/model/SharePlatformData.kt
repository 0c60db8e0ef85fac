/*
 * Mutable holder for a share target's name, Int image field and tracking text.
 */
package com.jalvovik.core.model

/**分享平台数据类型
 */
class SharePlatformData {
    var platformName = ""
    var imgUrl = 0
    var trackText = ""
}

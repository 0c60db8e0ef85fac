/*
 * Request body holding a code, area text and images string.
 */
package com.jalvovik.Fedup.homepage.param

data class ParamSmokeArea(
    var code: String,
    val area_text: String,
    var images: String,
)

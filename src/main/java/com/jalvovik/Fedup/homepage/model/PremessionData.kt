/*
 * Holds two Boolean permission flags, fedupList and fedupInfo, with data-class equality.
 */
package com.jalvovik.Fedup.homepage.model

data class PremessionData(
    val fedupList: Boolean,
    val fedupInfo: Boolean
)

/*
 * Holds one shortened URL string as a plain data record.
 */
package com.jalvovik.Fedup.intergral_task.model

data class ShortUrlData(
    val short_url:String
)

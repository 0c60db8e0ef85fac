/*
 * Holds one response of roast labels, a picture URL and user head images.
 */
package com.jalvovik.Fedup.roast.model

data class AirLineInfo(val roast_list: List<LableInfo>,val pic_url: String,val headimg: List<RoastUserImg>)

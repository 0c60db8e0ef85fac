/*
 * Interest entry whose isSelect is a var, so it can be toggled after construction; because it
 * takes part in equals and hashCode, toggling it changes equality.
 */
package com.jalvovik.Fedup.community.model

data class InterestData(
    val id: Int,
    val img_url: String,
    val name: String,
    var isSelect: Boolean
)

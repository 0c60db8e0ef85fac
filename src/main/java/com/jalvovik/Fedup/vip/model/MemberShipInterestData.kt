/*
 * Data record whose only mutable property is gift_status, so it can change after construction.
 */
package com.jalvovik.Fedup.vip.model

data class MemberShipInterestData(
    val name: String,
    val shortName: String,
    val describe: String,
    val type: Int,
    val icon: String,
    val level: Int,
    var gift_status: Int,
    val url: String,
    val is_interest_locked: Boolean
)

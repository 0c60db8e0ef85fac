/*
 * Record of one member's data with val properties; as a data class it gains equals and copy, and
 * only membershipInterest is typed as a mutable ArrayList.
 */
package com.jalvovik.Fedup.vip.model

data class MemberInfoData(
    val userId: String,
    val phone: String,
    val email: String,
    val area_code: String,
    val nickname: String,
    val headimg: String,
    val level: Int,
    val levelTip: Boolean,
    val levelUpgradeIcon: String,
    val levelIcon: String,
    val integral: Int,
    val nextLevelIntegral: Int,
    val membershipInterest: ArrayList<MemberShipInterestData>,
    val nextMembershipInterest: List<MemberShipInterestData>,
    val avatar_frame: Boolean,
)

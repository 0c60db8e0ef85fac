/*
 * Holds one immutable record of mostly string fields, where only the String? fields and the list
 * elements may be null.
 */
package com.jalvovik.Fedup.mine.model

/**
 * Being a data class, equals, hashCode and toString use every constructor property, componentN
 * follows declaration order, and copy is the way to get a changed record since all properties are
 * val.
 */
data class UInfoData(
    val area_code: String,
    val area_name: String,
    val b_invite_frequency: String,
    val c_invite_frequency: String,
    val coupon_info: List<CouponInfo?>,
    val ctype: String,
    val email: String,
    val gender: String,
    val headimg: String?,
    val id: String,
    val idcode: String?,
    val invate_num: String,
    val is_expire: String,
    val keyid: String,
    val member_grade: String,
    val member_name: String,
    val member_no: String,
    val member_validity: String,//--人会过期时间
    val name: String,
    val nickname: String?,
    val note: String,
    val oidnum: String?,
    val oidtype: String?,
    val examine_status: String,
    val order_info: List<Any?>,
    val order_type: OrderType,
    val phone: String,
    val region: String?,
    val region_sl: String?,
    val level: Int,
    val unReadMsgCount: Int,
    val levelIcon: String,//--人会等级图标
    val ip_from: String,//--ip地址
    val type: Int,
    val avatar_frame: Boolean
)

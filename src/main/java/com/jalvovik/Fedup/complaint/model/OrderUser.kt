package com.jalvovik.Fedup.complaint.model

/**
 * 订单客户信息
 */

data class OrderUser(
        val area_code: String,
        val coupon: CouponInfo?,
        val cptype: String,
        val ctype: String,
        val email: String,
        val ftype: String,
        val is_compensation_received: Int,
        val is_complex: Int,
        val is_self_booked: Int,
        val name: String,
        val oidnum: String,
        val oidtype: String,
        val phone: String,
        val remark: String,
        val descr: String,
        var name_edit: Int ,//能否编辑姓名
        var oidnum_edit: Int ,//能否编辑证件号
        val official_type: Int,
        val is_self_claimed:Int,//是否自行索赔
        val ota_id:String,
        val ota_edit:Int,
        val ota_name_ch:String,
        val ota_name_en:String
)

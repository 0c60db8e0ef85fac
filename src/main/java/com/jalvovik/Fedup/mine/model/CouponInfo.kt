package com.jalvovik.Fedup.mine.model

//优惠券数据
data class CouponInfo(
    val create_time: String,  //创建时间
    val expire_time: String,  // 过期时间
    val coupon_name: String,  //  优惠券名称
    var type: String="",  //优惠券类型
    val initial: Int,
    val status: String,  //  状态
    val userId: String  // 用户Id
)

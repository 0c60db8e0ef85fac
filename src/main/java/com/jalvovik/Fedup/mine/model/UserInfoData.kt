package com.jalvovik.Fedup.mine.model

/**
 * @description:用户信息
 */
data class UserInfoData(
    val user_id: String,
    val area_code: String,
    val area_name: String,
    val email: String,
    val name: String,
    val nickname: String,
    val phone: String,
    val sex: Int,
    val headimg: String
)

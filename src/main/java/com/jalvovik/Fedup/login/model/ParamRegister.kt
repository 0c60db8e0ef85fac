package com.jalvovik.Fedup.login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 注册参数: phone, email, area_code and password go out AES-encrypted; the WeChat fields come
 * from the authorization result.
 */
@Parcelize
data class ParamRegister(
    var phone: String = "",
    var area_code: String = "",
    var area_name: String = "",
    var app_openid: String = "",
    var sex: Int = 0,
    var nickname: String = "",
    var headimg: String = "",
    var name: String = "",
    var email: String = "",
    var password: String = "",
    var ident_code: String = "",
    var deactivation: Boolean = false
) : Parcelable

/*
 * Mutable holder pairing a phone number with a verification code, both starting empty.
 */
package com.jalvovik.Fedup.login.param

class ParamForgotVerifyCode {
    // 电话号码
    var phone: String = ""
    // 验证码
    var code: String = ""
}

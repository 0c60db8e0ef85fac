package com.jalvovik.Fedup.login.model

/**
 * 重置密码参数: ident_code is the verification code, code the country code.
 */
class ParamUpdatePassword {
    var phone = ""
    var ident_code = ""
    var code = ""
    var password = ""
}

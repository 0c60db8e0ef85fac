/*
 * Mutable parameter holder: phone and code start empty, and type defaults to 1.
 */
package com.jalvovik.Fedup.login.model

   /*
    验证码登录参数
    * */
 class ParamLoginVerifyCode {
    var phone =""
    var code =""
     var type = 1
}

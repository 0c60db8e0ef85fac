/*
 * Mutable parameter holder whose phone, code and password all start as empty strings.
 */
package com.jalvovik.Fedup.login.model

//登录参数类
 class ParamLogin {
     var phone =""
     var code =""
     var password =""
}

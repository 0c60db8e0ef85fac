/*
 * Mutable holder for app_openid, phone, area_code and ident_code, each starting as an empty
 * string.
 */
package com.jalvovik.Fedup.login.param

class BindPhoneNoParams {
    var app_openid:String ="";
    var phone:String ="";
    var area_code:String ="";
    var ident_code:String ="";
}

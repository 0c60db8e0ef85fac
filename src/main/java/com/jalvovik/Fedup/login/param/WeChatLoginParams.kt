package com.jalvovik.Fedup.login.param

/**
 * 微信登录参数
 */
class  WeChatLoginParams{
    /**
     * 微信 openid
     */
    var app_openid: String = ""
}

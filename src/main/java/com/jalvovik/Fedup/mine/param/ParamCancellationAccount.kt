package com.jalvovik.Fedup.mine.param

/**
 *  Description: 注销账户入参
 */
class ParamCancellationAccount {
    var phone: String = ""//用户手机号码
    var ident_code: String = ""//访问凭证，首次为空
    var area_code: String = ""//用户手机号区号
    /**
     * Left unset, this stays true, so every new instance requests deactivation.
     */
    var deactivation: Boolean = true//是否停用账户，首次提交为 true
}

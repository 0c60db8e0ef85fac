package com.jalvovik.Fedup.mine.param

class ParamPersonalInfo{
    var nickname: String = ""//昵称
    var name: String = ""//姓名
    var email: String = ""//邮箱
    /**
     * Sex is a String here, while UserInfoData holds it as an Int.
     */
    var sex: String = ""//性别
}

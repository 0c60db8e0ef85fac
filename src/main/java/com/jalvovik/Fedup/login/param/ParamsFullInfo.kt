/*
 * Mutable holder for a real name and an email, both defaulting to empty strings.
 */
package com.jalvovik.Fedup.login.param

class ParamsFullInfo {
    // 真实姓名
    var name: String = ""
    // 邮箱
    var email: String = ""
}

/*
 * Generic holder: a nullable payload of type T plus code, status and message fields with empty
 * defaults.
 */
package com.jalvovik.core.model

class BaseModel<T> {
    var code = 0
    var data: T? = null// 数据
    var success = false
    var status: String = ""
    var message: String = ""
    var err: String = ""//错误信息
    var msg: String = ""
    var url = ""
    var uuid = ""
    var order_no = ""
}

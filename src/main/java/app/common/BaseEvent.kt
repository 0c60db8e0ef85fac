/*
 * Plain event value: each secondary constructor sets exactly one of success, type or tag, leaving
 * the other two at false, 0 and an empty string.
 */
package app.common

class BaseEvent {
    //普通事件通知
    var success = false

    //事件类型
    var type = 0

    //事件携带的String值
    var tag = ""

    constructor() {}
    constructor(success: Boolean) {
        this.success = success
    }

    constructor(i: Int) {
        type = i
    }

    constructor(symbol: String) {
        tag = symbol
    }

    override fun toString(): String {
        return "BaseEvent{" +
                "success=" + success +
                ", type=" + type +
                ", tag='" + tag + '\'' +
                '}'
    }
}

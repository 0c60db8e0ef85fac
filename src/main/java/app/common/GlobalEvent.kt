/*
 * Event value carrying an integer type and a tag of any type, with four predefined type constants
 * from 0x1001 to 0x1004; flag has no constructor parameter and changes only by assignment.
 */
package app.common

/**
 * GlobalEvent.
 */
class GlobalEvent {

    //事件类型
    var type = 0

    //事件携带的值
    var tag: Any = ""

    var flag = false

    constructor() {}
    constructor(type: Int) {
        this.type = type
    }

    constructor(type: Int, tag: Any) {
        this.type = type
        this.tag = tag
    }

    /**
     * flag is left out of the string form.
     */
    override fun toString(): String {
        return "GlobalEvent{" +
                "type=" + type +
                ", tag=" + tag +
                '}'
    }

    companion object {
        const val TYPE_FIRST = 0x1001

        //事件类型，第二
        const val TYPE_SECOND = 0x1002

        //事件类型，第三
        const val TYPE_THIRD = 0x1003

        //事件类型，4
        const val TYPE_FOURTH = 0x1004
    }
}

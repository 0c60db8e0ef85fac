package com.jalvovik.Fedup.mine.param

/**
 * @Description  删除订单 参数实体
 */
class ParamDelOrder {
    /**
     * An instance whose id is never set carries an empty order ID.
     */
    var order_id:String = ""//订单ID
    var removed: Boolean = true//是否删除订单, 默认为 true
}

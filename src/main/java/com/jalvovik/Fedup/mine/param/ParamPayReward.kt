/*
 * Request parameters for a reward payment: an order id and an amount, both kept as strings
 * defaulting to empty.
 */
package com.jalvovik.Fedup.mine.param

class ParamPayReward {
    var order_id = "" // 订单ID
    var amount = "" // 打赏金额
}

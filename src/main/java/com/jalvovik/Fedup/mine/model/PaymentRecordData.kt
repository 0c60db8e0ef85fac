/*
 * Plain mutable class whose string fields start empty and are set after construction.
 */
package com.jalvovik.Fedup.mine.model

/*
付款记录数据
 */
class PaymentRecordData {

    var id: String = ""
    var paydate: String = ""
    var payment: String = ""
    var type: String = ""
    var payment_channel: String = ""
    /**
     * Unlike the other fields, nullable and null by default.
     */
    var out_trade_no: String? = null
}

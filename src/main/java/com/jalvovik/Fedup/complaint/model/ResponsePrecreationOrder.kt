/*
 * Mutable holder whose fields start as flg 0, legal null, limit 1 and blank strings.
 */
package com.jalvovik.Fedup.complaint.model

/**
 * 预创建订单
 */
class ResponsePrecreationOrder {
    var flg = 0
    var legal: LegalBean? = null
    var order_id = ""
    var limit = 1
    var desc = ""
}

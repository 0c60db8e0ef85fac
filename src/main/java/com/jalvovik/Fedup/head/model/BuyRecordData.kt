/*
 * Holds one purchase record: head id, names, image, buy type, price text and pay time.
 */
package com.jalvovik.Fedup.head.model

data class BuyRecordData(
    val buy_type: Int,
    val en_head_name: String,
    val head_id: Int,
    val head_img: String,
    val head_name: String,
    val pay_time: Long,
    val price: String
)

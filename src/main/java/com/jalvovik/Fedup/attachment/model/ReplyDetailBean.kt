/*
 * Holds one reply detail record as a data class, pairing most editable values with a matching
 * "_is_allow" string; equals, copy and toString cover all 35 constructor properties.
 */
package com.jalvovik.Fedup.attachment.model

/**
 * The no-argument constructor sets every "_is_allow" field to "2", every other string to empty,
 * detail_id to 0 and status to 1; var fields may change later, val fields keep their constructor
 * values.
 */
data class ReplyDetailBean (
    val create_time: String,
    var has_voucher: String,
    var has_voucher_is_allow: String,
    var detail_id: Int,
    var images: String,
    var images_is_allow: String,
    val images_remark: String,
    var name: String,
    var name_is_allow: String,
    val no: String,
    var num: String,
    var num_is_allow: String,
    var price: String,
    var price_is_allow: String,
    val status: Int,
    var time: String,
    var time_is_allow: String,
    var unit: String,
    var unit_is_allow: String,
    val update_time: String,
    val remark: String,

    var ts_date: String,
    var ts_date_is_allow: String,

    var ts_way: String,
    var ts_way_is_allow: String,

    var ts_channel: String,
    var ts_channel_is_allow: String,

    var ts_result: String,
    var ts_result_is_allow: String,

    var ts_has_voucher: String,
    var ts_has_voucher_is_allow: String,

    var ts_reason: String,
    var ts_reason_is_allow: String,

    var ts_voucher_image: String,
    var ts_voucher_image_is_allow: String
){constructor():this("","","2",0,"","2","","","2","","","2","","2",1,"","2","","2","","","","2","","2",
    "","2","","2","","2","","2","","2"
)}

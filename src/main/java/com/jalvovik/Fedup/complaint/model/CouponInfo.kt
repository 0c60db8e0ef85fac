/*
 * Mutable coupon record whose fields all have defaults, so it can be created empty and filled
 * field by field.
 */
package com.jalvovik.Fedup.complaint.model

class CouponInfo{
    /**
     * Starts false on every new instance.
     */
    var selected:Boolean=false

    var coupon_name:String=""

    var en_coupon_name:String=""

    var discount_name:String=""

    var is_limit:Int=1

    var type:String=""

    var discount:String=""

    var price:String=""

    var s_date:String=""

    var e_date:String=""

    var state:Int=1

    var id:String="0"

    var create_time:String=""

    var expire_time:String=""

    var userId:String=""
}

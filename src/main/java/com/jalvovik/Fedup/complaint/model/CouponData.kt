/*
 * Wraps a list of CouponInfo entries in coupon_name, typed as a non-null list.
 */
package com.jalvovik.Fedup.complaint.model

data class CouponData(
        val coupon_name: List<CouponInfo>
)

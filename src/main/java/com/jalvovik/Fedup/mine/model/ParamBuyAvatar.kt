/*
 * Immutable value of three Int codes, with data class equality and copy.
 */
package com.jalvovik.Fedup.mine.model

data class ParamBuyAvatar(val head_id: Int, val buy_type: Int, val pay_type: Int)

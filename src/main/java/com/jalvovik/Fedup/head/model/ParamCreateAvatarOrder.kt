/*
 * Pairs a head id with a buy type as order-creation parameters.
 */
package com.jalvovik.Fedup.head.model

data class ParamCreateAvatarOrder(
    val head_id: Int,//头像id
    val buy_type: Int//购买类型
)

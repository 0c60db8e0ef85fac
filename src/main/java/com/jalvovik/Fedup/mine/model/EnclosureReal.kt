package com.jalvovik.Fedup.mine.model

//取证类型实体
data class EnclosureReal(
    val order_id: Int,
    val id: Int
)

package com.jalvovik.Fedup.mine.model

//投诉反馈标签Info
data class FeedbackLabelInfo(
    val id: Int,
    val name: String,
    val icon: String,
    val c_icon: String,
    var checked : Boolean = false,
)

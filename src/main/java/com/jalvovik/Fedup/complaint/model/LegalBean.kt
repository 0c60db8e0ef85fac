package com.jalvovik.Fedup.complaint.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 注释:法律相关数据
 */
@Parcelize
data class LegalBean(
    val status: Int,
    val name: String,
    val phone: String,
    val bio: String,
    val company: String) : Parcelable

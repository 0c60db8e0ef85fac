package com.jalvovik.Fedup.complaint.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One document the order needs: its title, form name, hint, how many images, an example image,
 * the images already sent, and whether it is done and required.
 */
@Parcelize
data class AccessData(
    val uploads_title: String? = null,
    val uploads_name: String? = null,
    val uploads_info: String? = null,
    val uploads_nums: String? = null,
    val example_img: String? = null,
    val url: List<String?>? = null,
    val is_finish: Boolean = false,
    val is_required: Boolean = false
) : Parcelable

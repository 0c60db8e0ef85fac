/*
 * Holds one contact's id, name, number and an optional photo.
 */
package com.jalvovik.Fedup.community.model

import android.graphics.Bitmap

data class ContactsBean(    //手机联系人
    val id: String,
    val name: String,
    val phoneNumber: String,
    val photoBitmap: Bitmap?
)

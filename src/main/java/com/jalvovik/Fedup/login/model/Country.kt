/*
 * Parcelable country entry whose fields all default to empty or zero, so it can be created without
 * arguments.
 */
package com.jalvovik.Fedup.login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    var mWord: String = "",

    var name: String = "",

    var number: String = "",

    var pid: Int = 0
) : Parcelable

/*
 * Immutable row of six Strings and one Int, state; equality compares all seven.
 */
package com.jalvovik.Fedup.mine.model

data class InviteListInfo(
    val price : String,
    val phone : String,
    val date : String,
    val nickname : String,
    val status : String,
    val headimg : String,
    val state : Int

    )

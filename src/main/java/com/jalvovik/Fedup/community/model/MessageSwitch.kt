/*
 * Four immutable integer message settings, compared by value as a data class.
 */
package com.jalvovik.Fedup.community.model

data class MessageSwitch(val is_all:Int,
                         val is_comment:Int,
                         val is_follow:Int,
                         val is_liked_collection:Int)

/*
 * Immutable record of four user fields, compared by value.
 */
package com.jalvovik.Fedup.mine.model

data class MessageUserParams(val headimg:String,val nickname:String, val id:Int,val user_category:Int)

/*
 * Immutable phoneNumber and fullName strings, both non-null under Kotlin typing.
 */
package com.jalvovik.Fedup.community.model

data class ParamPostMails (val phoneNumber:String,val fullName:String)

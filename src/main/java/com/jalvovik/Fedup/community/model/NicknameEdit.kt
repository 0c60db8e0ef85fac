/*
 * Immutable pair of integers num and status, value-compared as a data class.
 */
package com.jalvovik.Fedup.community.model

data class NicknameEdit(val num:Int,val status:Int)

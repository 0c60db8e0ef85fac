/*
 * Wraps a single read-only String, so equality compares only that value.
 */
package com.jalvovik.Fedup.mine.model

data class InviteCodeInfo(val invateCode:String)

/*
 * Immutable holder of an Int count and three Strings; the price fields need parsing before any
 * arithmetic.
 */
package com.jalvovik.Fedup.mine.model

data class InviteFriendActivityData(val invitedNum : Int,
                                    val bouns : String,
                                    val frozenPrice : String,
                                    val issuedPrice : String)

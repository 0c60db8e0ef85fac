/*
 * Immutable phone and realname strings, compared by value as a data class.
 */
package com.jalvovik.Fedup.community.model

data class NeedInvitation(val phone: String,
                  val realname: String)

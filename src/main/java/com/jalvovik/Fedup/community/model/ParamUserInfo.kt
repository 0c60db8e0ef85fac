/*
 * Immutable data class bundling a user's profile values as one value.
 */
package com.jalvovik.Fedup.community.model

data class ParamUserInfo(
  val nickname: String,
  val sex: Int,
  val birth: String,
  val country: String,
  val province: String,
  val city: String,
  val description: String
)

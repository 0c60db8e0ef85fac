/*
 * Pairs text content with a mutable is_new_version flag, and changing that flag changes equality.
 */
package com.jalvovik.Fedup.community.model

data class Protocol(
  val content: String,
  var is_new_version: Boolean
)

/*
 * User profile record where only is_follow is mutable, so callers can update it in place without
 * copy().
 */
package com.jalvovik.Fedup.community.model

data class NeedFollow(val description:String,
                      val headimg: String,
                      val keyid: Int,
                      val nickname:String,
                      val realname: String,
                      val user_category: Int,
                      var is_follow: Int)

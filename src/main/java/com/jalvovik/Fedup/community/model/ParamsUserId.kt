/*
 * Wraps one integer user_id so it can be passed as an object.
 */
package com.jalvovik.Fedup.community.model

data class ParamsUserId(val user_id: Int)

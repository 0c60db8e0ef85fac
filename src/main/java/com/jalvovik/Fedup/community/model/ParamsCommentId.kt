/*
 * Wraps one integer comment_id; data class equality compares only that field.
 */
package com.jalvovik.Fedup.community.model

data class ParamsCommentId(val comment_id : Int)

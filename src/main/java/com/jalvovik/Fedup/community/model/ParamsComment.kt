/*
 * Groups an integer type, the comment_ob_id value and comment text together.
 */
package com.jalvovik.Fedup.community.model

data class ParamsComment(val type : Int, val comment_ob_id : Int, val content : String)

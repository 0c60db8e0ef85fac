/*
 * One page of AuthorUser results with current and last page numbers and prev_last_id.
 */
package com.jalvovik.Fedup.community.model

data class UserDataPage(
    val current_page: Int,
    val last_page: Int,
    val prev_last_id: Int,
    val user: List<AuthorUser>
)

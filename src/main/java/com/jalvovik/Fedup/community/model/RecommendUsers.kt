/*
 * Carries one page of RecommendUser entries together with current_page and last_page paging
 * numbers.
 */
package com.jalvovik.Fedup.community.model

data class RecommendUsers(
    val current_page: Int,
    val last_page: Int,
    val user: List<RecommendUser>
)

/*
 * One page of generic items with page numbers and next URL.
 */
package com.jalvovik.Fedup.community.model

data class DataPageModel<T>(
    val current_page: Int,
    val data: List<T>,
    val last_page: Int,
    val draft_num: Int,
    val next_page_url: String?
)

/*
 * Wraps a list of query strings in a single-field data class.
 */
package com.jalvovik.Fedup.community.model

data class SearchData(
    val query: List<String>
)

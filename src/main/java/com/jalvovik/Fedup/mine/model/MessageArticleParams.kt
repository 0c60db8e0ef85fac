/*
 * Immutable pair of an Int id and a String cover; equality compares both.
 */
package com.jalvovik.Fedup.mine.model

data class MessageArticleParams(val id: Int, val cover: String)

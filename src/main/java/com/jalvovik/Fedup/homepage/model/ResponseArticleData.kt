/*
 * Response holding a numeric code, status text and a mutable ArticleData list that is empty by
 * default.
 */
package com.jalvovik.Fedup.homepage.model

class ResponseArticleData {
    var code: Int = 0
    var status: String = ""
    var data: MutableList<ArticleData> = ArrayList()
}

/*
 * Wraps one article_id integer; the data class gives value equality and copy().
 */
package com.jalvovik.Fedup.community.model

data class ParamArticleId(val article_id:Int)

/*
 * Article id with new content; lng, lat and location are held as Strings, not numbers.
 */
package com.jalvovik.Fedup.community.model

data class ParamUpdateArticle (val article_id:Int,val content:String,val lng:String,val lat:String,val location:String)

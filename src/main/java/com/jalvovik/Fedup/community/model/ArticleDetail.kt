/*
 * Holds one article's full record as a data class, with its Aircompany, image covers, Topic,
 * AuthorUser and Article_Draft nested inside it.
 */
package com.jalvovik.Fedup.community.model

/**
 * Only collection_num, is_collection, is_liked and liked are var, so just these four can change on
 * an existing instance; aircompany, images, topic and article_draft may be null, and operatord_at
 * and tmp_id are typed Any.
 */
data class ArticleDetail(
        val aircompany: Aircompany?,
        val aircompany_id: Int,
        val category: Int,
        var collection_num: Int,
        val comment_num: Int,
        val content: String,
        val created_at: String,
        val edit_at: String,
        val has_location: Int,
        val id: Int,
        val images: List<ArticlesImageCover>?,
        var is_collection: Int,
        var is_liked: Int,
        val is_recommend: Int,
        val lat: String,
        var liked: Int,
        val lng: String,
        val location: String,
        val operator_id: Int,
        val operator_name: String,
        val operatord_at: Any,
        val order_no: String,
        val order_state: Int,
        val phone: String,
        val status: Int,
        val active_status: Int,
        val title: String,
        val tmp_id: Any,
        val topic: Topic?,
        val topic_id: Int,
        val updated_at: String,
        val user: AuthorUser,     //作者
        val user_id: Int,
        val weight: String,
        val article_draft: Article_Draft?,
        val ip_from : String
)

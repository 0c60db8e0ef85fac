/*
 * Carries one article record as its fields, with a nested cover image and a nullable author.
 * Collection count, like count, the two is_ flags and draft_num are var, so these counters can be
 * changed on an existing instance without copying. When the primary constructor is called without
 * draft_num, it is set to -1.
 */
package com.jalvovik.Fedup.community.model

/**
 * 文章 model
 */
data class ArticlesModel(
    val active_status: Int,
    val aircompany_id: Int,
    val category: Int,
    var collection_num: Int,
    val comment_num: Int,
    val content: String,
    val created_at: String,
    val id: Int,
    val images_cover: ArticlesImageCover,
    var is_collection: Int,
    var is_liked: Int,
    val is_recommend: Int,
    val lat: String,
    var liked: Int,
    val lng: String,
    val status: Int,
    val title: String,
    val topic_id: Int,
    val updated_at: String,
    val user: AuthorUser?,
    val user_id: Int,
    val phone:String,
    val location:String,
    val order_no:String,
    val order_state:Int,
    val tmp_id: String,
    val operatord_at: String,
    val operator_id: Int,
    val operator_name: String,
    val edit_at: String,
    val has_location: Int,
    var draft_num:Int = -1
) {
    /**
     * Builds a placeholder that carries only a draft count, with every other number set to 0. The
     * author is a non-null stub, not null. For example, ArticlesModel(3) gives id 0 and draft_num
     * 3.
     */
    constructor(draft_num: Int) : this(
        0,
        0,
        0,
        0,
        0,
        "",
        "",
        0,
        ArticlesImageCover(0, 0, "", "", "", 0, 0),
        0,
        0,
        0,
        "",
        0,
        "",
        0,
        "",
        0,
        "",
        AuthorUser(0, "", "", 0, 0, 0, "", 0, 0, 0, 0, "", 1,false),
        0,
        "",
        "",
        "",
        0,
        "",
        "",
        0,
        "",
        "",
        0,
        draft_num
    )
}

/*
 * Describes one chat row for a multi-type list, with flags for animation, loading, completion and
 * success.
 */
package com.jalvovik.Fedup.homepage.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChatUserBean(
    val userType: Int,
    var chatText: String,
    var head_url: String,
    var animOver: Boolean = true,
    var showLoading: Boolean = false,
    var isDone: Boolean = true,
    var position: Int = 0,
    var isSuccess: Boolean = true
) : MultiItemEntity {
    companion object {
        const val TYPE_USER = 0
        const val TYPE_AI = 1
    }

    /**
     * The row type is userType itself, so the adapter sees 0 for TYPE_USER and 1 for TYPE_AI.
     */
    override val itemType get() = userType
}

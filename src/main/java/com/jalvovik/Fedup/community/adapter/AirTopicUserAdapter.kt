/*
 * Shows one circular avatar per author user, loading each user's headimg into the row's image view
 * through the shared image loader; nothing else about the user is bound.
 */
package com.jalvovik.Fedup.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.AuthorUser
import de.hdodenhof.circleimageview.CircleImageView
import lib.shared.core.util.ImageLoader

class AirTopicUserAdapter(listData:MutableList<AuthorUser>) : BaseQuickAdapter<AuthorUser, BaseViewHolder>(R.layout.item_rv_avatar_layout,listData) {

    override fun convert(holder: BaseViewHolder, authorUser: AuthorUser) {
        val avatarIv=holder.getView<CircleImageView>(R.id.civ_avatar)
        ImageLoader.loadAvatar(authorUser.headimg,avatarIv)
    }
}

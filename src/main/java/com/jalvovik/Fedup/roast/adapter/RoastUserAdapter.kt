/*
 * Shows a circular avatar per RoastUserImg by loading headimg into ivUser, reusing the
 * item_rv_avatar_layout of AvatarListAdapter.
 */
package com.jalvovik.Fedup.roast.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.RoastUserImg
import de.hdodenhof.circleimageview.CircleImageView
import lib.shared.core.util.ImageLoader

class RoastUserAdapter(listData: MutableList<RoastUserImg>) : BaseQuickAdapter<RoastUserImg, BaseViewHolder>(R.layout.item_rv_avatar_layout,listData) {

    override fun convert(baseViewHolder: BaseViewHolder, item: RoastUserImg) {

        val ivUser = baseViewHolder.getView<CircleImageView>(R.id.ivUser)
        // headimg is the only field of RoastUserImg that gets bound.
        ImageLoader.load(item.headimg, ivUser)
    }
}

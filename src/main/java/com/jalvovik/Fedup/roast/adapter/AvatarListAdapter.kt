/*
 * Shows one circular avatar per RoastRanking by loading avatar_url into ivUser.
 */
package com.jalvovik.Fedup.roast.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.RoastRanking
import de.hdodenhof.circleimageview.CircleImageView
import lib.shared.core.util.ImageLoader

class AvatarListAdapter(listData: MutableList<RoastRanking>) : BaseQuickAdapter<RoastRanking, BaseViewHolder>(R.layout.item_rv_avatar_layout,listData) {

    override fun convert(baseViewHolder: BaseViewHolder, item: RoastRanking) {

        val ivUser = baseViewHolder.getView<CircleImageView>(R.id.ivUser)
        // Uses the same layout as RoastUserAdapter; only the source field of the image differs.
        ImageLoader.load(item.avatar_url, ivUser)
    }
}

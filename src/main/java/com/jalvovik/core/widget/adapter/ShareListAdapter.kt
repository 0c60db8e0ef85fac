/*
 * Fills each row of a share-platform list with the platform's icon and name, taking one
 * SharePlatformData item per row.
 */
package com.jalvovik.core.widget.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.core.R
import com.jalvovik.core.model.SharePlatformData

class ShareListAdapter(listData: MutableList<SharePlatformData>)
    : BaseQuickAdapter<SharePlatformData, BaseViewHolder>(R.layout.item_rv_share_layout, listData) {

    override fun convert(holder: BaseViewHolder, item: SharePlatformData) {
        // imgUrl is passed to setImageResource, so it holds a drawable resource id rather than a
        // web address.
        holder.getView<ImageView>(R.id.ivImage).setImageResource(item.imgUrl)
        holder.setText(R.id.tvName, item.platformName)
    }
}

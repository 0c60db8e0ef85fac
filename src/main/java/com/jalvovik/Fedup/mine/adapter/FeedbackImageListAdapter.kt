/*
 * Shows the images picked for a feedback form as tiles: an entry with a non-empty imageUrl loads
 * that image cropped to fill and shows a delete icon, and an entry with an empty or null url
 * becomes an add-image tile. Clicks on the delete icon reach the adapter's child-click listener,
 * where the caller can remove the entry.
 */
package com.jalvovik.Fedup.mine.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.param.ImageData
import com.makeramen.roundedimageview.RoundedImageView

import lib.shared.core.util.ImageLoader
import common.lib.base.util.TextFormatter

class FeedbackImageListAdapter(listData: MutableList<ImageData>) : BaseQuickAdapter<ImageData, BaseViewHolder>(R.layout.item_rv_feedback_image_layout,listData){
    init {
        addChildClickViewIds(R.id.iv_del)
    }

    override fun convert(holder: BaseViewHolder, data: ImageData) {
        holder.adapterPosition
        // an item without an image url shows the "add image" placeholder
        if(!TextUtils.isEmpty(data.imageUrl)){
            holder.getView<RoundedImageView>(R.id.iv_image).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            ImageLoader.loadImage(TextFormatter.format(data.imageUrl),holder.getView(R.id.iv_image))
        }else{
            // The scale type is set in both branches because holders are reused; a tile that last
            // showed a cropped photo must be reset to FIT_CENTER before the add icon is drawn.
            holder.getView<RoundedImageView>(R.id.iv_image).scaleType = ImageView.ScaleType.FIT_CENTER
            holder.setImageResource(R.id.iv_image,R.mipmap.ic_add_image)
        }
        // setVisible hides with INVISIBLE rather than GONE, so the add tile keeps the same layout
        // as photo tiles.
        holder.setVisible(R.id.iv_del,!TextUtils.isEmpty(data.imageUrl))
    }
}

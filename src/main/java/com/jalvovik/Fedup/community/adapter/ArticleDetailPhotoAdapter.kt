/*
 * Binds article photos into a list, choosing a scale mode from each image's size before Glide
 * loads its URL with a placeholder.
 */
package com.jalvovik.Fedup.community.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesImageCover

class ArticleDetailPhotoAdapter(data: MutableList<ArticlesImageCover>) :
    BaseQuickAdapter<ArticlesImageCover, BaseViewHolder>(R.layout.item_rv_photo, data) {
    override fun convert(holder: BaseViewHolder, item: ArticlesImageCover) {
        val photo = holder.getView<ImageView>(R.id.iv_photo)

        // Square or wide images fit whole, and taller ones fill and crop; a 1200x800 image fits,
        // while an 800x1200 one is cropped.
        photo.setScaleType(if (item.width>=item.height){
            ImageView.ScaleType.FIT_CENTER
        }else{
            ImageView.ScaleType.CENTER_CROP
        }
        )


        Glide.with(context).load( item.images_url)
            .placeholder(R.mipmap.ic_list_placeholder).into(photo)
    }
}

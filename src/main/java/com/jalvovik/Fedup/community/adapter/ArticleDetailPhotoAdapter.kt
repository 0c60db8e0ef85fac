package com.jalvovik.Fedup.community.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesImageCover

class ArticleDetailPhotoAdapter(data: List<ArticlesImageCover>) :
    BaseQuickAdapter<ArticlesImageCover, BaseViewHolder>(R.layout.item_rv_photo, data) {
    override fun convert(holder: BaseViewHolder, item: ArticlesImageCover) {
        val photo = holder.getView<ImageView>(R.id.iv_photo)

        // Square or landscape images are shown whole. Portrait images are cropped to fill the
        // view; equal sides count as landscape.
        photo.setScaleType(if (item.getWidth()>=item.getHeight()){
            ImageView.ScaleType.FIT_CENTER
        }else{
            ImageView.ScaleType.CENTER_CROP
        }
        )


        g.d.a.c_2.e(mContext).a( item.getImages_url())
            .e(R.mipmap.ic_list_placeholder).a(photo)
    }
}

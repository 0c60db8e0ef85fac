/*
 * Binds the image grid of the roast publishing screen. An ImageData with a non-empty imageUrl
 * shows that image with a delete button. An empty imageUrl shows the add-image tile with no delete
 * button. Taps on iv_del reach the host through the child click registered in init.
 */
package com.jalvovik.Fedup.roast.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.param.ImageData
import com.makeramen.roundedimageview.RoundedImageView
import lib.shared.core.util.ImageLoader
import common.lib.base.util.TextFormatter

class PublishRoastImageListAdapter(listData: MutableList<ImageData>) : BaseQuickAdapter<ImageData, BaseViewHolder>(R.layout.item_rv_publish_roast_image_layout,listData) {

    init {
        addChildClickViewIds(R.id.iv_del)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: ImageData) {
        LogUtils.d("convert-----"+baseViewHolder.adapterPosition)
        LogUtils.d("convert-----"+data.size)
        if (!TextUtils.isEmpty(item.imageUrl)){
            LogUtils.d("convert---111--"+item.imageUrl)
            // CENTER_CROP is set before the load, so the picked image fills the rounded tile.
            baseViewHolder.getView<RoundedImageView>(R.id.iv_image).scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.loadCropped(TextFormatter.formatter.format(item.imageUrl),baseViewHolder.getView(R.id.iv_image))
        }else{
            LogUtils.d("convert---222--"+item.imageUrl)
            baseViewHolder.setImageResource(R.id.iv_image,R.mipmap.ic_add_image2)
        }
        // setVisible hides with INVISIBLE rather than GONE, so the add tile keeps the space of the
        // delete button.
        baseViewHolder.setVisible(R.id.iv_del, !TextUtils.isEmpty(item.imageUrl))
    }
}

/*
 * Shows a grid of picked images with a trailing add-image placeholder. A row whose imageUrl is
 * empty, or null, becomes the placeholder, and any other row loads its URL with a delete button.
 */
package com.jalvovik.Fedup.complaint.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.param.ImageData
import lib.shared.core.util.ImageLoader
import common.lib.base.util.TextFormatter

class ImageListAdapter(listData: MutableList<ImageData>) :
    BaseQuickAdapter<ImageData, BaseViewHolder>(R.layout.item_rv_image_layout, listData) {
    init {
        // Registering iv_del routes its clicks to the adapter's child click listener, where the
        // caller handles removal.
        addChildClickViewIds(R.id.iv_del)
    }

    override fun convert(holder: BaseViewHolder, data: ImageData) {

        if (!TextUtils.isEmpty(data.imageUrl)) {
            LogUtils.d("convert---111--" + data.imageUrl)
            // In this BaseViewHolder, setGone(id, false) shows the view, so the watermark appears
            // only over loaded images.
            holder.setGone(R.id.iv_watermark, false)
            val rivImage = holder.getView<ImageView>(R.id.iv_image)
            rivImage.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.display(TextFormatter.format(data.imageUrl), holder.getView<ImageView>(R.id.iv_image))
        } else {//默认图
            LogUtils.d("convert---222--" + data.imageUrl)
            holder.setGone(R.id.iv_watermark, true)
            holder.setImageResource(R.id.iv_image, R.mipmap.ic_add_image)
        }
        // The delete icon follows the same emptiness test, so the placeholder row can never be
        // deleted.
        holder.setVisible(R.id.iv_del, !TextUtils.isEmpty(data.imageUrl))
    }
}

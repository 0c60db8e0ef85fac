/*
 * Binds each ItemKeyValueData row into item_rv_black_gold_layout by turning imageUrl into a bitmap
 * through ImageLoader for the image view and filling the title and prompt text views.
 */
package com.jalvovik.Fedup.vip.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import lib.shared.core.util.ImageLoader

class BlackGoldAdapter(listData: MutableList<ItemKeyValueData>) :
    BaseQuickAdapter<ItemKeyValueData, BaseViewHolder>(R.layout.item_rv_black_gold_layout, listData) {

    override fun convert(holder: BaseViewHolder, item: ItemKeyValueData) {
        holder.getView<ImageView>(R.id.iv_img).setImageBitmap(ImageLoader.getBitmap(context, item.imageUrl))
        holder.setText(R.id.tv_title, item.titleText)
        // The prompt view id comes from the library's R class, not the app's, so the layout must
        // hold a view with that library id.
        holder.setText(com.chad.library.R.id.tv_prompt, item.promptText)
    }
}

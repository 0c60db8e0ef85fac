/*
 * Binds each ItemKeyValueData into item_rv_member_layout by loading a bitmap from imageUrl into
 * the left image and setting the title and tvBtn text.
 */
package com.jalvovik.Fedup.vip.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import lib.shared.core.util.ImageLoader

class MemberAdapter(listData: MutableList<ItemKeyValueData>) :
    BaseQuickAdapter<ItemKeyValueData, BaseViewHolder>(R.layout.item_rv_member_layout, listData) {

    override fun convert(holder: BaseViewHolder, item: ItemKeyValueData) {
        holder.getView<ImageView>(R.id.iv_left).setImageBitmap(ImageLoader.getBitmap(context, item.imageUrl))
        holder.setText(R.id.title, item.titleText)
        // promptText goes to the tvBtn view, so in this layout it acts as the button caption.
        holder.setText(R.id.tvBtn, item.promptText)
    }
}

/*
 * Binds question-and-answer rows, each with title, content text, an optional image and a divider
 * that is hidden under the last row.
 */
package com.jalvovik.Fedup.vip.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import lib.shared.core.util.ImageLoader

class MemberQaAdapter(listData: MutableList<ItemKeyValueData>) :
    BaseQuickAdapter<ItemKeyValueData, BaseViewHolder>(R.layout.item_rv_qa_layout, listData) {

    override fun convert(holder: BaseViewHolder, item: ItemKeyValueData) {
        // The divider is gone only when this row's position equals data.size - 1. For example,
        // with 4 items only position 3 hides it, judged at the time of binding.
        holder.setGone(R.id.divider_line, holder.bindingAdapterPosition == data.size - 1)
        val iv: ImageView = holder.getView(R.id.iv_image)
        // An imageUrl of 0 hides the image and skips the bitmap load. Any other value shows the
        // view and loads into it.
        iv.setVisibility(if (item.imageUrl == 0) View.GONE else View.VISIBLE)
        if (item.imageUrl != 0) {
            iv.setImageBitmap(ImageLoader.getBitmap(context, item.imageUrl))
        }
        holder.setText(R.id.tvContent, item.promptText)
        holder.setText(R.id.tvTitle, item.titleText)
    }
}

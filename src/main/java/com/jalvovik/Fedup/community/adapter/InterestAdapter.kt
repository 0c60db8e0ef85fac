/*
 * Shows each InterestData as a name, an image loaded from img_url and a selection marker that is
 * visible while isSelect is true. The adapter only reads isSelect and never changes it.
 */
package com.jalvovik.Fedup.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.InterestData
import lib.shared.core.util.ImageLoader

class InterestAdapter(data: MutableList<InterestData>) :
    BaseQuickAdapter<InterestData, BaseViewHolder>(R.layout.item_rv_interest, data) {

    override fun convert(holder: BaseViewHolder, data: InterestData) {
        holder.setText(R.id.tv_interest_text, data.name)
        holder.setVisible(R.id.view_select, data.isSelect)
        ImageLoader.load(data.img_url, holder.getView(R.id.iv_interest_img))
    }
}

/*
 * Binds category topics into tiles that share the category tile layout, showing the topic image,
 * the name and a selection marker.
 */
package com.jalvovik.Fedup.community.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.CategoryTopicModel
import lib.shared.core.util.ImageLoader

class CategoryTopicAdapter(data: MutableList<CategoryTopicModel>) : BaseQuickAdapter<CategoryTopicModel, BaseViewHolder>(R.layout.item_rv_category_topic, data) {

    override fun convert(helper: BaseViewHolder, model: CategoryTopicModel) {
        ImageLoader.load(model.images, helper.getView<ImageView>(R.id.iv_category_bg))
        helper.setText(R.id.tv_name, model.name)
        // Only checked == 1 shows the marker. Any other value hides it, so a recycled tile does
        // not keep a stale selection.
        helper.setVisible(R.id.v_sel, model.checked==1)
    }

}

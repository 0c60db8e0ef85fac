/*
 * Lists popular labels as filter options, each shown as "# " followed by the label body.
 */
package com.jalvovik.Fedup.roast.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.PopularLabel

class FilterListAdapter(data: MutableList<PopularLabel>) :
    BaseQuickAdapter<PopularLabel, BaseViewHolder>(R.layout.item_filter_select_label, data) {
    override fun convert(helper: BaseViewHolder, item: PopularLabel) {
        if (item != null) {
            // The text is rebuilt on each bind, so recycled rows always show their current label.
            helper.setText(R.id.tvFilterItem, "# " + item!!.body)
        }
    }
}

/*
 * Shows each string of the given list as one row of the bottom-sheet list layout.
 */
package com.jalvovik.core.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.core.R

class BottomSheetAdapter(listData: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_bottom_sheet_layout, listData) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The base adapter calls this once per row, and the row text is the string itself,
        // unchanged.
        holder.setText(R.id.tv_text, item)
    }
}

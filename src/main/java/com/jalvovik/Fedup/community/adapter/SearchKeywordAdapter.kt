/*
 * Displays each search keyword string as a single text row in item_rv_keyword. It adds no click
 * views or listeners of its own.
 */
package com.jalvovik.Fedup.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R

class SearchKeywordAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_keyword, data) {

    override fun convert(holder: BaseViewHolder, keyword: String) {
        holder.setText(R.id.tv_text, keyword)
    }
}

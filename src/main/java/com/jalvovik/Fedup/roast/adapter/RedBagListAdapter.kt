/*
 * Shows each string as the order condition of a red packet, inserted into the fixed phrase "usable
 * only for orders {item}" on tv_limit.
 */
package com.jalvovik.Fedup.roast.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R

class RedBagListAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_red_bag_list,data){
    override fun convert(baseViewHolder: BaseViewHolder, item: String) {
        baseViewHolder.setText(R.id.tv_limit,"限订单${item}可用")
    }
}

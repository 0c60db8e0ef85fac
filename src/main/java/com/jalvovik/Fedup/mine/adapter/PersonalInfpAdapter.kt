package com.jalvovik.Fedup.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.ItemKeyValueData

class PersonalInfpAdapter(listData: MutableList<ItemKeyValueData>) :
    BaseQuickAdapter<ItemKeyValueData, BaseViewHolder>(R.layout.item_rv_mine_index, listData) {
    override fun convert(helper: BaseViewHolder, data: ItemKeyValueData) {
        val position = helper.adapterPosition
        helper.setText(R.id.tv_text, data.titleText)
        helper.setVisible(R.id.tv_unread_num, position == 1)
        // The count is compared as a string, so only the exact text "0" matches; "00" or an empty
        // string does not.
        helper.setGone(R.id.tv_unread_num, !(data.unReadNum == "0"))
        helper.setText(R.id.tv_unread_num, data.unReadNum)
    }

}

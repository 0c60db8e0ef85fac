/*
 * Binds each protocol item to a settings-style row, showing only its name in the title view.
 */
package com.jalvovik.Fedup.mine.view.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.ItemKeyValueData

class ProtocolFileListAdapter(list: ArrayList<ItemKeyValueData>) : BaseQuickAdapter<ItemKeyValueData,BaseViewHolder>(R.layout.item_setting_entry, list) {

    override fun convert(holder: BaseViewHolder, item: ItemKeyValueData) {
        holder.setText(R.id.title, item.name)
    }
}

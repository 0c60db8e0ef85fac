/*
 * Binds each AccessData row to item_rv_access_layout: a formatted title, a status text and colour
 * that both follow is_finish, and two markers shown only for required items.
 */
package com.jalvovik.Fedup.complaint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.model.AccessData
import common.lib.app.status.LabelParser
import common.lib.base.util.TextFormatter

class AccessListAdapter(listData: MutableList<AccessData>) :
    BaseQuickAdapter<AccessData, BaseViewHolder>(R.layout.item_rv_access_layout, listData) {
    override fun convert(holder: BaseViewHolder, data: AccessData) {
        // The let skips TextFormatter when uploads_title is null, so setText then receives null.
        holder.setText(R.id.tvName, data.uploads_title?.let { TextFormatter.format(it) })
        holder.setText(
            R.id.tv_status,
            if (data.is_finish) Constant.Values.accessStatus.texts()[1] else Constant.Values.accessStatus.texts()[0]
        )
        holder.setVisible(R.id.tv_required, data.is_required)
        holder.setVisible(R.id.tv_tips, data.is_required)
        holder.setTextColor(
            R.id.tv_status,
            LabelParser.getColor(data.is_finish)
        )
    }
}

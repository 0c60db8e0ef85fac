/*
 * Lists membership rights, each with its icon, short name and required level. Tapping a row's
 * container opens VipMoreBentifitsDialog with the adapter's full data list and the tapped
 * position.
 */
package com.jalvovik.Fedup.vip.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.MemberShipInterestData
import com.jalvovik.Fedup.widget.VipMoreBentifitsDialog
import lib.shared.core.util.ImageLoader

class MoreRightsAdapter(list: MutableList<MemberShipInterestData>) : BaseQuickAdapter<MemberShipInterestData, BaseViewHolder>(R.layout.item_more_rights, list) {

    override fun convert(holder: BaseViewHolder, item: MemberShipInterestData) {
        val ivRightsIcon = holder.getView<ImageView>(R.id.iv_rights_icon)
        val llContainer = holder.getView<LinearLayout>(R.id.ll_container)

        holder.setText(R.id.tv_rights_content, item.shortName)
        // For level 3 the tip reads "Lv.3即可享".
        holder.setText(R.id.tv_level_tips, "Lv.${item.level}即可享")
        ImageLoader.load(item.icon, ivRightsIcon)

        // The position is read when the click happens, not captured at bind time, so it follows
        // the row after list changes. The adapter's own data list is passed along with it.
        llContainer.setOnClickListener { showRightsDialog(holder.bindingAdapterPosition, data) }
    }

    /**
     * 展示会员权益浮层
     */
    private fun showRightsDialog(pos: Int, data: MutableList<MemberShipInterestData>) {
        // The dialog is built with the adapter's context and shown right away.
        VipMoreBentifitsDialog.newInstance(context, pos, data).showDialog()
    }

}

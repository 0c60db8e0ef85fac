/*
 * Shows the member benefits as swipeable pages. newInstance builds the dialog, makes its
 * RecyclerView a horizontal pager with PagerSnapHelper so that one page settles at a time, fills
 * the adapter and jumps to the tapped position. showDialog then opens it, and the close icon
 * dismisses it. Callers must go through newInstance, since the pager is set up only there.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.loadImageWithOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.MemberShipInterestData
import com.jalvovik.core.base.BaseDialog

/**
 * The locked member benefits, one page each, opened at the one the user tapped, with the level
 * that unlocks each.
 */
class VipMoreBentifitsDialog private constructor(context: Context) : BaseDialog(context) {

    /**
     * One page per MemberShipInterestData; newInstance hands it the list through setList.
     */
    private val benefitAdapter =
        object : BaseQuickAdapter<MemberShipInterestData, BaseViewHolder>(R.layout.item_dialog_more_rights) {
            override fun convert(holder: BaseViewHolder, item: MemberShipInterestData) {
                holder.getView<ImageView>(R.id.iv_icon).loadImageWithOptions(item.icon)
                holder.setText(R.id.tv_name, item.name)
                holder.setText(R.id.tv_describe, item.describe)
                // key165 is a format string that receives the level needed to unlock the benefit.
                holder.setText(R.id.tv_lock, String.format(context.getString(R.string.key165), item.level))
            }
        }

    override fun getLayoutId(): Int = R.layout.dialog_more_rights

    override fun initViews() {
        bindClickListeners(intArrayOf(R.id.iv_close)) { dismiss() }
    }

    fun showDialog() {
        showPopupWindow()
    }

    companion object {
        fun newInstance(
            context: Context,
            position: Int,
            list: MutableList<MemberShipInterestData>
        ): VipMoreBentifitsDialog {
            val dialog = VipMoreBentifitsDialog(context)
            // The pager is looked up right after construction, so the dialog_more_rights layout
            // must be in place by then and contain banner_pager.
            val pager = dialog.findViewById<RecyclerView>(R.id.banner_pager)
            pager.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(pager)
            pager.adapter = dialog.benefitAdapter
            dialog.benefitAdapter.setList(list)
            // position indexes the list passed in. scrollToPosition jumps without animation, and
            // the snap helper keeps later swipes aligned to whole pages.
            pager.scrollToPosition(position)
            return dialog
        }
    }
}

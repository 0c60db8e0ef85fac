/*
 * Binds entries of the mine index list, each showing an icon if one is given, a title that falls
 * back to the entry's name, and an unread count badge.
 */
package com.jalvovik.Fedup.mine.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import lib.shared.core.util.ImageLoader

class MineIndexAdapter(listData: MutableList<ItemKeyValueData>) :
    BaseQuickAdapter<ItemKeyValueData, BaseViewHolder>(R.layout.item_rv_mine_index, listData) {

    override fun convert(holder: BaseViewHolder, item: ItemKeyValueData) {
        val position = holder.adapterPosition

        // imageUrl is an Int that is passed to ImageLoader.bitmap, and 0 means no icon, so the
        // view is hidden and no bitmap is loaded.
        holder.getView<ImageView>(R.id.iv_left).visibility =
            if (item.imageUrl == 0) View.GONE else View.VISIBLE
        if (item.imageUrl != 0)
            holder.getView<ImageView>(R.id.iv_left).setImageBitmap(
                ImageLoader.bitmap(
                    context,
                    item.imageUrl
                )
            )
        // titleText is preferred; a null or empty titleText falls back to name.
        holder.setText(
            R.id.tv_content,
            if (TextUtils.isEmpty(item.titleText)) item.name else item.titleText
        )

        holder.setVisible(
            R.id.tv_unread_num,
            position == 1
        )

        holder.setText(
            R.id.tv_unread_num,
            item.unReadNum
        )

        // This assignment runs last, so the badge is visible whenever unReadNum is not "0",
        // whatever the position check above set.
        holder.getView<TextView>(R.id.tv_unread_num).visibility =
            if (item.unReadNum != "0") View.VISIBLE else View.GONE
    }
}

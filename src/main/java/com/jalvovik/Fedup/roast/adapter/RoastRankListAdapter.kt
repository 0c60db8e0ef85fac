/*
 * Binds user roast-ranking rows with the avatar, a rank taken from the position, and the nickname
 * and roast count both passed through TextFormatter. The divider is hidden on the last row. It
 * shares item_rv_roast_rank_layout with AirlineRoastRankListAdapter.
 */
package com.jalvovik.Fedup.roast.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.RoastRanking
import de.hdodenhof.circleimageview.CircleImageView
import lib.shared.core.util.ImageLoader
import common.lib.base.util.TextFormatter

class RoastRankListAdapter(listData: MutableList<RoastRanking>) : BaseQuickAdapter<RoastRanking, BaseViewHolder>(R.layout.item_rv_roast_rank_layout,listData) {

    override fun convert(baseViewHolder: BaseViewHolder, item: RoastRanking) {
        val position = baseViewHolder.adapterPosition
        val ivUser = baseViewHolder.getView<CircleImageView>(R.id.ivUser)
        ImageLoader.load(item.avatar_url, ivUser)
        // Position 0 displays rank 1, so the displayed rank follows the order of the list, not a
        // value stored in the item.
        baseViewHolder.setText(R.id.tvSerial, (position + 1).toString())
        baseViewHolder.setText(R.id.tvName, TextFormatter.formatter.format(item.nickname))
        baseViewHolder.setText(R.id.tvTimes, TextFormatter.formatter.format(item.roast_count))
        // Only the last row has no divider.
        baseViewHolder.setGone(R.id.divider, position == data.size - 1)
    }
}

/*
 * Fills airline roast-ranking rows with a rank number taken from the position, the logo or a
 * fallback icon, the formatted airline name, the roast count and a divider under every row except
 * the last.
 */
package com.jalvovik.Fedup.roast.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.AirlineRanking
import de.hdodenhof.circleimageview.CircleImageView
import lib.shared.core.util.ImageLoader
import common.lib.base.util.TextFormatter

class AirlineRoastRankListAdapter(listData: MutableList<AirlineRanking>) : BaseQuickAdapter<AirlineRanking, BaseViewHolder>(R.layout.item_rv_roast_rank_layout,listData) {

    override fun convert(baseViewHolder: BaseViewHolder, item: AirlineRanking) {
        val position = baseViewHolder.adapterPosition
        val ivUser = baseViewHolder.getView<CircleImageView>(R.id.ivUser)
        // An empty logo_url sets the bundled default icon instead, so a recycled row never keeps
        // another airline's logo.
        if (item.logo_url.isNotEmpty()) {
            ImageLoader.load(item.logo_url, ivUser)
        } else {
            ivUser.setImageResource(R.mipmap.icon_default_ailline)
        }

        // The rank comes from the position, not from the item: with 5 rows, positions 0 to 4
        // display 1 to 5.
        baseViewHolder.setText(R.id.tvSerial, (position + 1).toString())
        baseViewHolder.setText(R.id.tvName, TextFormatter.formatter.format(item.airline))
        baseViewHolder.setText(R.id.tvTimes, item.roast_count.toString())
        // Every row but the last gets a divider.
        baseViewHolder.setGone(R.id.divider, position == data.size - 1)
    }
}

/*
 * Shows compensation amounts one per row, with each amount passed through TextFormatter and a
 * divider under every row except the last.
 */
package com.jalvovik.Fedup.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.Amount

import common.lib.base.util.TextFormatter

class CompensatedAmountAdapter(listData: MutableList<Amount>) : BaseQuickAdapter<Amount, BaseViewHolder>(R.layout.item_rv_compensated_amount,listData){

    override fun convert(helper: BaseViewHolder, item: Amount) {
        // The holder's adapter position is compared with data.size - 1: with 3 amounts, position 2
        // hides the divider and positions 0 and 1 show it.
        val position = helper.adapterPosition
        helper.setText(R.id.tv_compensated_amount, TextFormatter.format(item.amount_paid))
        // the last item has no divider
        helper.setGone(R.id.view_divider, !(position != data.size -1))
    }
}

/*
 * Binds each Airline to an item_airline_layout row, showing the airline name passed through
 * NumberFormatter.formatter and loading pic_url into the logo view.
 */
package com.jalvovik.Fedup.roast.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.Airline
import lib.shared.core.util.ImageLoader
import helper.NumberFormatter

class AirlineListInnerAdapter(data: MutableList<Airline>?) :
    BaseQuickAdapter<Airline, BaseViewHolder>(R.layout.item_airline_layout, data) {
    override fun convert(helper: BaseViewHolder, item: Airline) {
        LogUtils.d("getLayoutPosition--  " + helper.adapterPosition)
        helper.setText(R.id.tvCompanyName, NumberFormatter.formatter.format(item.airline))
        val ivLogo = helper.getView<ImageView>(R.id.ivLogo)
        // The logo is loaded on every bind, so a recycled row is pointed at this item's pic_url.
        ImageLoader.load(item.pic_url,ivLogo)
    }
}

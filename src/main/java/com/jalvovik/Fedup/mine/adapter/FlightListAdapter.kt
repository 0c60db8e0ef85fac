/*
 * Binds flight records into order rows, showing flight number, date, airline, departure city and
 * arrival city, each passed through TextFormatter.
 */
package com.jalvovik.Fedup.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.FlightData

import common.lib.base.util.TextFormatter

class FlightListAdapter(listData: MutableList<FlightData>) : BaseQuickAdapter<FlightData, BaseViewHolder>(R.layout.item_rv_inner_content_order_layout,listData){

    override fun convert(holder: BaseViewHolder, data: FlightData) {
        // A non-recyclable holder is dropped when it scrolls away instead of being reused for
        // another flight.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_flight_no, TextFormatter.format(data.fnum))
        holder.setText(R.id.tv_date, TextFormatter.format(data.fdate))
        holder.setText(R.id.tv_airlines, TextFormatter.format(data.fcom))
        holder.setText(R.id.tv_dCity, TextFormatter.format(data.dcity))
        holder.setText(R.id.tv_aCity, TextFormatter.format(data.acity))
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type gives every row its own type, so rows 0 and 1
        // report types 0 and 1 and never share a view pool.
        return position
    }
}

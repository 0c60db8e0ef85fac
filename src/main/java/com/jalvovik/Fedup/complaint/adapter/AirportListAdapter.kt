/*
 * Shows each AirportData row as a single line of text: its country, city, airport and code, joined
 * by em dashes.
 */
package com.jalvovik.Fedup.complaint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.model.AirportData

class AirportListAdapter(listData: MutableList<AirportData>) :
    BaseQuickAdapter<AirportData, BaseViewHolder>(R.layout.item_rv_airport_layout, listData) {
    override fun convert(holder: BaseViewHolder, data: AirportData) {
        holder.setText(
            R.id.tv_airport_text,
            data.country + "—" + data.airportcity + "—" + data.airport + "—" + data.code
        )
    }
}

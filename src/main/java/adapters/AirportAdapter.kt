package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.model.AirportData

/**
 * Airports found by a search: the airport's name and its IATA code, in the given row layout.
 */
class AirportAdapter(data: MutableList<AirportData>, layoutResId: Int) :
    BaseQuickAdapter<AirportData, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: AirportData) {
        holder.setText(R.id.tv_airport_name, item.airport)
        holder.setText(R.id.tv_airport_code, item.code)
    }
}

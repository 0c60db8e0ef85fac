/*
 * Binds FlightInfoData into the compact rv_flight list row. It uses the same FlightInfoFormatter
 * helpers as the detail card for times, state name and state colour.
 */
package app.adapter

import android.widget.ImageView
import app.ui.util.loadImageWithOptions
import color.resolveColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import flightinfo.format.FlightInfoFormatter
import language.isEnglish

class FlightListAdapter(data: MutableList<FlightInfoData>) :
    BaseQuickAdapter<FlightInfoData, BaseViewHolder>(R.layout.rv_flight, data) {
    override fun convert(helper: BaseViewHolder, item: FlightInfoData) {
        helper.getView<ImageView>(R.id.airline_logo).loadImageWithOptions(item.air_logo)
        helper.setText(R.id.name, item.air_company?.flight_company)
        helper.setText(R.id.flight_num, item.flight_no)
        // Non-English locales show the airport name between the code and the terminal; in English
        // only the code and terminal appear.
        helper.setText(R.id.start_city, "${item.flight_depcode} ${if (isEnglish(context)) "" else item.flight_dep_airport}${item.flight_hterminal}")
        helper.setText(R.id.end_city, "${item.flight_arrcode} ${if (isEnglish(context)) "" else item.flight_arr_airport}${item.flight_terminal}")
        helper.setText(R.id.start_time, FlightInfoFormatter.formatTime(FlightInfoFormatter.getDepartureTime(item)))
        helper.setText(R.id.end_time, FlightInfoFormatter.formatTime(FlightInfoFormatter.getArrivalTime(item)))
        helper.setText(R.id.status_text, FlightInfoFormatter.getStateName(item))
        helper.setTextColor(R.id.status_text, context.resolveColor(FlightInfoFormatter.getStateColor(item)))
        val startT=FlightInfoFormatter.getDisplayTime(item, false)
        helper.setText(R.id.start_info, (context.getString(R.string.flight_schedule_str) +startT) )
        // The schedule line is hidden whenever the departure display time contains "--", so a
        // value such as "--" never leaves a label with no time after it.
        helper.setGone(R.id.start_info,startT.contains("--"))

        val endT=FlightInfoFormatter.getDisplayTime(item, true)
        helper.setText(R.id.end_info, (context.getString(R.string.flight_schedule_str) +endT) )
        // The same rule applies to the arrival line, checked independently of the departure line.
        helper.setGone(R.id.end_info,endT.contains("--"))
    }
}

/*
 * Binds FlightInfoData into the rv_flight_detail card: status area, delete row, airline logo,
 * flight number, airports, times, and the status text with its colour. FlightInfoFormatter
 * computes every label, so this class only combines and places them. convert runs the setup steps
 * in a fixed order, and each step writes to its own views.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.util.loadImageWithOptions
import color.resolveColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import flightinfo.format.FlightInfoFormatter
import language.isEnglishLanguage

class FlightDetailAdapter(data: ArrayList<FlightInfoData>) : BaseQuickAdapter<FlightInfoData, BaseViewHolder>(R.layout.rv_flight_detail, data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // This call resolves to the no-argument member below rather than the library's vararg
        // version, so the four clickable child ids are registered before the holder is created.
        addChildClickViewIds()
        return super.onCreateViewHolder(parent, viewType)
    }
    fun setupStatusViews(helper: BaseViewHolder, item: FlightInfoData) {
        helper.getView<RelativeLayout>(R.id.rl_status)
            .setVisibility(FlightInfoFormatter.getVisibility(item, 2))
        // The delete row is visible only when item.error is true.
        helper.setGone(R.id.ll_delete, !item.error)
    }
    fun setupFlightInfo(helper: BaseViewHolder, item: FlightInfoData) {
        helper.setText(R.id.tv_plane, "${item.air_company?.flight_company ?: ""} ${item.flight_no}")
        // In English the airport name is dropped and only the code and terminal remain. For
        // example, code PEK, name Capital and terminal T3 give "PEK CapitalT3" otherwise and "PEK
        // T3" in English.
        helper.setText(R.id.tv_fly_model, "${item.flight_depcode} ${if (context.isEnglishLanguage()) "" else item.flight_dep_airport}${item.flight_hterminal}")
        helper.setText(R.id.tv_fly_plan, "${item.flight_arrcode} ${if (context.isEnglishLanguage()) "" else item.flight_arr_airport}${item.flight_terminal}")
        helper.setText(R.id.tv_fly_takeoff, FlightInfoFormatter.getDepartureStatus(item))
        helper.setText(R.id.tv_fly_fall, FlightInfoFormatter.getArrivalStatus(item))
        // getDisplayTime takes false for departure and true for arrival, and each result is
        // prefixed with the flight_schedule_str label.
        helper.setText(R.id.tv_fly_time_takeoff, context.getString(R.string.flight_schedule_str) + FlightInfoFormatter.getDisplayTime(item, false))
        helper.setText(R.id.tv_fly_time_fall, context.getString(R.string.flight_schedule_str) + FlightInfoFormatter.getDisplayTime(item, true))
        helper.setText(R.id.tv_fly_time_project_takeoff, FlightInfoFormatter.formatTime(FlightInfoFormatter.getDepartureTime(item)))
        helper.setText(R.id.tv_fly_time_project_fall, FlightInfoFormatter.formatTime(FlightInfoFormatter.getArrivalTime(item)))
        // The planned-time label and its value are separated by a newline in English and by a tab
        // otherwise.
        helper.setText(R.id.tv_fly_time_plan_takeoff, context.getString(R.string.plan_flight_time) + (if (context.isEnglishLanguage()) "\n" else "\t") + FlightInfoFormatter.formatDateTime(item.flight_deptime_plan_date))
        helper.setText(R.id.tv_fly_time_plan_fall, context.getString(R.string.plan_flight_time) + (if (context.isEnglishLanguage()) "\n" else "\t") + FlightInfoFormatter.formatDateTime(item.flight_arrtime_plan_date))
        helper.setText(R.id.tv_flight_status, FlightInfoFormatter.getStateName(item))
    }

    override fun convert(helper: BaseViewHolder, item: FlightInfoData) {
        setupStatusViews(helper, item)
        helper.getView<ImageView>(R.id.iv_airline_logo).loadImageWithOptions(item.air_logo)
        setupFlightInfo(helper, item)
        setupTextColors(helper, item)
    }
    fun setupTextColors(helper: BaseViewHolder, item: FlightInfoData) {
        // The colour constant from getStateColor(item, true) is resolved against the context, and
        // the result is used for both the status hint and the status text.
        val colorConst = FlightInfoFormatter.getStateColor(item,true)
        val color = context.resolveColor(colorConst)
        helper.setTextColor(R.id.tv_flight_status_hint, color)
        helper.setTextColor(R.id.tv_flight_status, color)
    }

    fun addChildClickViewIds() {
        addChildClickViewIds(R.id.tv_fly_status, R.id.tv_star, R.id.iv_delete, R.id.ll_delete)
    }
}

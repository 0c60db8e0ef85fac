/*
 * Binds FlightInfoData rows and hands nearly all derived text, colors, icons and visibility to
 * FlightStatusHelper. convert skips null items. For the rest, it sets button visibility and the
 * error hint, loads the airline logo, fills the texts, applies the status color and icon, and
 * registers four clickable child views. bindStatus computes one color resource and reuses it for
 * both the icon lookup and the text color, so the two stay matched.
 */
package com.jalvovik.Fedup.homepage.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import core.common.feature.flight.status.FlightStatusHelper
import lib.shared.core.util.ImageLoader

class NewFollowFlightListAdapter( data : ArrayList<FlightInfoData> ) :
    BaseQuickAdapter<FlightInfoData, BaseViewHolder>(
        R.layout.item_new_followflight, data ) {


    private fun bindStatus(holder: BaseViewHolder, data: FlightInfoData) {
        val colorRes = FlightStatusHelper.statusColorRes(data, true)
        holder.setImageResource(R.id.iv_flight_status_icon, FlightStatusHelper.statusIcon(colorRes))
        holder.setTextColor(R.id.tv_flight_status_content, mContext.resources.getColor(colorRes))
    }

    private fun bindButtons(holder: BaseViewHolder, data: FlightInfoData) {
        val container = holder.getView<RelativeLayout>(R.id.rl_btn_container)
        // buttonVisibility receives 2 along with the data. Its result is assigned straight to
        // visibility, so it must be a View visibility constant.
        container.visibility = FlightStatusHelper.buttonVisibility(data, 2)
        // data.error is passed directly as the boolean for ivErrorHint.
        holder.setGone(R.id.ivErrorHint, data.error)
    }

    private fun bindFlightInfo(holder: BaseViewHolder, data: FlightInfoData) {
        // If air_company is null, an empty airline name is put before the flight number.
        holder.setText(R.id.tvArilineName, (data.air_company?.flight_company ?: "") + " " + data.flight_no)
        // Only a space follows the code, while the terminal is appended directly. For example,
        // code "A", airport "B" and terminal "T2" give "A BT2".
        holder.setText(R.id.tv_dep_airport, data.flight_depcode + " " + data.flight_dep_airport + data.flight_hterminal)
        holder.setText(R.id.tv_arr_airport, data.flight_arrcode + " " + data.flight_arr_airport + data.flight_terminal)
        holder.setText(R.id.tv_flight_dep_time_status, FlightStatusHelper.depTimeStatus(data))
        holder.setText(R.id.tv_flight_arr_time_status, FlightStatusHelper.arrTimeStatus(data))
        holder.setText(R.id.tv_flight_dep_date, "当地" + FlightStatusHelper.localDate(data, false))
        holder.setText(R.id.tv_flight_arr_date, "当地" + FlightStatusHelper.localDate(data, true))
        // The departure time comes from localDate(data) with no flag, unlike the date lines above,
        // which pass false or true.
        holder.setText(R.id.tv_flight_dep_time, FlightStatusHelper.formatTime(FlightStatusHelper.localDate(data)))
        holder.setText(R.id.tv_flight_arr_time, FlightStatusHelper.formatTime(FlightStatusHelper.arrTime(data)))
        // A null plan date becomes an empty string before formatting.
        holder.setText(R.id.tv_flight_dep_plan_time, "计划 " + FlightStatusHelper.formatPlanTime(data.flight_deptime_plan_date ?: ""))
        holder.setText(R.id.tv_flight_arr_plan_time, "计划 " + FlightStatusHelper.formatPlanTime(data.flight_arrtime_plan_date ?: ""))
        holder.setText(R.id.tv_flight_status_content, FlightStatusHelper.statusContent(data))
    }

    override fun convert(holder: BaseViewHolder, item: FlightInfoData?) {
        // A null item is skipped entirely, so no view in the row is updated.
        item?.run {
            bindButtons(holder, this)
            val iv = holder.getView<ImageView>(R.id.iv_airline_logo)
            ImageLoader.load(air_logo, iv)
            bindFlightInfo(holder, this)
            bindStatus(holder, this)
            addClickListeners(holder)
        }
    }

    private fun addClickListeners(holder: BaseViewHolder) {
        holder.addOnClickListener(R.id.tv_unsubscribe)
        holder.addOnClickListener(R.id.tv_complaint)
        holder.addOnClickListener(R.id.tv_go_publish)
        holder.addOnClickListener(R.id.ivErrorHint)
    }
}

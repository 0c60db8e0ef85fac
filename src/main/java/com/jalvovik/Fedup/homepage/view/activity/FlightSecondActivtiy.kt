/*
 * Shows one flight's details on a single screen: departure, the first alternate or return leg, and
 * arrival, each written into fixed labels of the bound layout. showInfo and showType are fields
 * filled from outside, and initViews reads both, so they must be set before it runs. initViews
 * sets the title, then passes showInfo to the departure, alternate and arrival writers in that
 * order. Some date lines go through setTextOrHide, which hides the label instead of showing
 * placeholder text.
 */
package com.jalvovik.Fedup.homepage.view.activity

import android.view.View
import android.widget.TextView
import app.databinding.FragmentDetailBinding
import app.strings.StringUtils2 as StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.homepage.model.AlternateStatusInfo
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import flightinfo.format.FlightInfoFormatter
import language.LanguageUtils2 as LanguageUtils
import base.BaseViewModel

class FlightSecondActivtiy : BaseVbActivity<BaseViewModel, FragmentDetailBinding>() {
    @JvmField
    var showType: Int = 0

    @JvmField
    var showInfo: FlightInfoData? = null

    override fun getLayoutId(): Int = R.layout.fragment_detail
    override fun initViews() {
        val string =
            getString(if (showType == 0) R.string.text_com_flight_depart else R.string.text_com_flight_arrive)
        // The title is the flight number, then a space only in English, then the depart or arrive
        // text.
        titleBar?.setTitleText("${showInfo?.flight_no}${if (LanguageUtils.isEnglish(this)) " " else ""}" + string)
            ?.setTitleColor(getColor(R.color.colorTextWhite))
        binding.label19.text = string
        // Invisible rather than gone, so the layout keeps its space
        binding.label8.visibility = if (showType == 0) View.VISIBLE else View.INVISIBLE
        showInfo?.let {
            showDepartureInfo(it)
            showAlternateInfo(it)
            showArrivalInfo(it)
        }
    }


    /**
     * Airport names are dropped in English, so the label reads the code, a space and the terminal
     * only. Other languages put the name before the terminal.
     */
    fun showArrivalInfo(info: FlightInfoData) {
        binding.label10.text = "${
            info.flight_arrcode
        } ${
            info.flight_arr_airport.let { if (LanguageUtils.isEnglish(this)) "" else it } + info.flight_terminal
        }"
        val s2 = "${getString(R.string.text_com_date)}${
            FlightInfoFormatter.formatFlightDate(info.flight_arrtime_date)
        }"
        binding.label12.text = "${getString(R.string.fly_side_fly_detail_arriv)} ${
            FlightInfoFormatter.formatDateTime(info.flight_arrtime_plan_date)
        }${if (LanguageUtils.isEnglish(this)) " " else ""}${getString(R.string.text_depart)}"
        // Only the date line can be hidden. The planned-time, time and baggage labels are always
        // set.
        setTextOrHide(binding.label11, s2)
        binding.label13.text = FlightInfoFormatter.formatTime(info.flight_arrtime_date)
        binding.label14.text = info.baggage_id.let { StringUtils.orDefault(it, "--") }
    }

    /**
     * Writes into label8, the same label whose visibility initViews set from showType.
     */
    fun showAlternateDepartureInfo(info: AlternateStatusInfo) {
        val s1 = "${getString(R.string.text_com_date)}${
            FlightInfoFormatter.formatFlightDate(info.flight_deptime_date)
        }"
        val s2 = FlightInfoFormatter.formatTime(info.flight_deptime_date)
        binding.label8.text =
            "${getString(R.string.fly_side_fly_detail_arriv)} ${
                FlightInfoFormatter.formatDateTime(info.flight_deptime_plan_date)
            }" + "${if (LanguageUtils.isEnglish(this)) " " else ""}${getString(R.string.fly_side_takeoff)}"
        setTextOrHide(binding.label6, s1)
        binding.label7.text = s2

    }

    fun showAlternateInfo(info: FlightInfoData) {
        // Only the first entry is used. With a null or empty list, every alternate label keeps its
        // layout default.
        val firstOrNull = info.alternate_or_return_info?.getOrNull(0)
        firstOrNull?.let {
            binding.label9.text = "${
                firstOrNull.flight_arrcode
            } ${
                firstOrNull.flight_arr_airport.let { if (LanguageUtils.isEnglish(this)) "" else it } + firstOrNull.flight_terminal
            }"
            binding.label5.text = getString(R.string.fly_side_fly_detail_arriv) + " " + FlightInfoFormatter.formatDateTime(
                firstOrNull.flight_arrtime_plan_date
            ) + "${if (LanguageUtils.isEnglish(this)) " " else ""}" + getString(
                R.string.text_depart
            )
            setTextOrHide(
                binding.label3,
                "${getString(R.string.text_com_date)} ${
                    FlightInfoFormatter.formatFlightDate(firstOrNull.flight_arrtime_date)
                }"
            )
            binding.label4.text = FlightInfoFormatter.formatTime(firstOrNull.flight_arrtime_date)
            showAlternateDepartureInfo(firstOrNull)
        }

    }

    fun showDepartureInfo(info: FlightInfoData) {
        binding.label17.text = "${
            info.flight_depcode
        } ${
            info.flight_dep_airport.let { if (LanguageUtils.isEnglish(this)) "" else it } + info.flight_hterminal
        }"
        binding.label18.text = getString(R.string.fly_side_fly_detail_arriv) + " " + FlightInfoFormatter.formatDateTime(info.flight_deptime_plan_date) + "${if (LanguageUtils.isEnglish(this)) " " else ""}" + getString(R.string.fly_side_dep_takeoff)
        // Unlike the arrival and alternate dates, this line is set directly and is never hidden.
        binding.label1.text = "${getString(R.string.text_com_date)} ${
            FlightInfoFormatter.formatFlightDate(info.flight_deptime_date)
        }"
        binding.label2.text = FlightInfoFormatter.formatTime(info.flight_deptime_date)
        binding.label16.text = info.checkin_table.let { StringUtils.orDefault(it, "--") }
        binding.label15.text = info.board_gate.let { StringUtils.orDefault(it, "--") }
    }


    fun setTextOrHide(view: TextView, s: String?) {
        // Any text containing two hyphens counts as a placeholder; for example, a date label
        // followed by -- is hidden. The method never restores visibility, so a hidden view stays
        // hidden even if it is called again with good text.
        if (s == null || s.isEmpty() || s.contains("--")) {
            view.visibility = View.GONE
        } else {
            view.text = s
        }
    }
}

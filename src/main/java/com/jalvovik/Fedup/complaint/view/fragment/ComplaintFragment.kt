/*
 * Keeps the complaint's flights in flights, shown by one adapter with up to four rows. Airport
 * fields open the search screen with a flag, and the chosen airport comes back as an
 * AirportDataEvent; dates come from a date picker. In mode 1 with an order, the rows come from
 * loadFlightData; otherwise the list starts with one empty flight. next checks every flight, then
 * in mode 1 sends them with the order's data and waits for flightNoData; otherwise it passes them
 * to step two.
 */
package com.jalvovik.Fedup.complaint.view.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseBindingViewModelFragment
import app.complaint.adapter.FlightInfoAdapter
import app.complaint.viewmodel.FlightViewModel
import app.databinding.AttachmentListBinding

import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.event.AirportDataEvent
import com.jalvovik.Fedup.complaint.param.Airline
import com.jalvovik.Fedup.complaint.param.ParamFlightAirline
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.event.FollowFlightComplaintEvent
import com.jalvovik.Fedup.mine.model.OrderEdit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import toast.showToast
import java.util.Calendar
import java.util.Locale

/**
 * Step 1 of a complaint: the flights, each with its airports, number and date. Mode 0 is the main
 * screen's tab (a new complaint, on to step 2); mode 1 edits the flights of an existing order.
 */
class ComplaintFragment : BaseBindingViewModelFragment<FlightViewModel, AttachmentListBinding>() {

    /**
     * Set only through newInstance. 1 edits orderEdit's flights and 0 starts a new complaint.
     */
    private var mode = 0
    private var orderEdit: OrderEdit? = null
    private val flights = mutableListOf<Airline>()
    private val adapter = FlightInfoAdapter(flights, 1)

    companion object {
        @JvmStatic
        fun newInstance(): ComplaintFragment = newInstance(0, null)

        @JvmStatic
        fun newInstance(mode: Int, orderEdit: OrderEdit?): ComplaintFragment {
            val fragment = ComplaintFragment()
            fragment.mode = mode
            fragment.orderEdit = orderEdit
            return fragment
        }
    }

    override fun initView() {
        ComplaintFragment_ViewBinding(this, binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.item_dcode, R.id.item_acode, R.id.item_date)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The flag packs row and side: the row times two for departure, plus one for
                // arrival. Row 1 arrival gives flag 3, which onEventReceived turns back into row
                // 3/2 = 1, and odd means arrival.
                R.id.item_dcode -> searchAirport(position * 2)
                R.id.item_acode -> searchAirport(position * 2 + 1)
                R.id.item_date -> pickDate(position)
                // Removing is refused when only one flight is left. Moving up swaps with the row
                // above and does nothing on the first row.
                R.id.item_button_remove -> if (flights.size > 1) adapter.removeAt(position)
                R.id.button_move_up -> if (position > 0) {
                    java.util.Collections.swap(flights, position, position - 1)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // New flights stop at four, the same limit used for the first one added.
        binding.titleView.setOnClickListener { addFlight(4) }
        binding.hintView.setOnClickListener { next() }
        val order = orderEdit
        // Mode 1 without an order falls back to a new empty flight.
        if (mode == 1 && order != null) {
            viewModel.loadFlightData(order.order_id)
        } else {
            addFlight(4)
        }
    }

    override fun createObserver() {
        viewModel.flightDataLiveData.observe(this) {
            // The server's flights replace the local list.
            flights.clear()
            flights.addAll(it.item)
            adapter.notifyDataSetChanged()
        }
        viewModel.flightNoData.observe(this) {
            showToast(R.string.submit_success)
            // Opens the order's detail page, with order id 0 if orderEdit is null, then closes the
            // hosting activity.
            Router.build("/mine/order_details")?.withInt("order_id", orderEdit?.order_id ?: 0)
                ?.navigation(requireContext())
            activity?.finish()
        }
    }

    /** Adds an empty flight, unless there are already [max] of them. */
    fun addFlight(max: Int) {
        if (flights.size >= max) return
        adapter.addData(Airline())
    }

    fun viewClick(view: View) {
        when (view.id) {
            R.id.tv_integral -> Router.build("/mine/integral_task_list")?.navigation(requireContext())
            R.id.tv_money_tips -> Router.build("/complaint/legal_aid")?.navigation(requireContext())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: AirportDataEvent) {
        // A flag past the current rows, for example after a row was removed, is dropped.
        val airline = flights.getOrNull(event.flag / 2) ?: return
        if (event.flag % 2 == 0) {
            airline.dCode = event.data.code
            airline.dcity = event.data.airportcity
        } else {
            airline.aCode = event.data.code
            airline.acity = event.data.airportcity
        }
        adapter.notifyItemChanged(event.flag / 2)
    }

    /** A flight followed on the home tab becomes the first flight of the complaint. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: FollowFlightComplaintEvent) {
        val flight = event.flight ?: return
        // With no rows yet, an empty flight is added first, so the followed flight always lands in
        // row 0. The other rows stay as they are.
        val airline = flights.firstOrNull() ?: Airline().also { adapter.addData(it) }
        airline.fnum = flight.fnum
        airline.fdate = flight.fdate
        airline.fcom = flight.fcom
        airline.dCode = flight.dCode
        airline.dcity = flight.dcity
        airline.aCode = flight.aCode
        airline.acity = flight.acity
        adapter.notifyItemChanged(0)
    }

    private fun searchAirport(flag: Int) {
        Router.build("/complaint/search_airport")?.withInt("mFlag", flag)?.navigation(requireContext())
    }

    private fun pickDate(position: Int) {
        val calendar = Calendar.getInstance()
        // The picker opens on today's date. Calendar months start at 0, so month 0 is written as
        // 01. Locale.ROOT keeps the digits ASCII in the yyyy-MM-dd text.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            flights[position].fdate = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day)
            adapter.notifyItemChanged(position)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun next() {
        // Flights are checked in order, and the first missing field stops the check with its
        // toast. Airports are checked before the number, and the number before the date.
        for (airline in flights) {
            if (airline.dCode.isEmpty() || airline.aCode.isEmpty()) {
                showToast(R.string.modify_departure_destination)
                return
            }
            if (airline.fnum.isEmpty()) {
                showToast(R.string.hint_input_flight_number_toast)
                return
            }
            if (airline.fdate.isEmpty()) {
                showToast(R.string.hint_select_datetime_toast)
                return
            }
        }
        val order = orderEdit
        if (mode == 1 && order != null) {
            // Sends each flight's codes, date and number together with the order's name, oidnum
            // and id. flightNoData then finishes the screen.
            viewModel.loadFlightNo(ParamFlightData(
                flights.map { ParamFlightAirline(it.aCode, it.dCode, it.fdate, it.fnum) },
                order.name, order.oidnum, 0, order.order_id))
            return
        }
        Router.build("/complaint/step_two")
            ?.withParcelableArrayList("airlineList", ArrayList(flights))
            ?.withBoolean("fromBanner", activity?.intent?.getStringExtra("fromName") == "banner")
            ?.navigation(requireContext())
    }
}

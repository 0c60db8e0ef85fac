/*
 * Shows the user's followed flights and lets them open, unfollow, complain about or re-follow one.
 * initData asks FlightViewModel for the list, and the observers set in onPreInit pass the result
 * to showFlights or showError and pass unfollow replies to handleUnfollow. A child click stores
 * selectedPosition and selectedFlightId before any dialog opens. Those two fields are what
 * onUnfollowConfirm and handleUnfollow read later. The @JvmField fields are filled from the route
 * by FollowedFlightsActivity__TheRouter__Autowired.
 */
package com.jalvovik.Fedup.homepage.view.activity

import android.view.View
import app.adapter.FlightDetailAdapter
import app.common2.AnalyticsTracker
import app.databinding.SearchResultBinding
import app.homepage.viewmodel.FlightViewModel
import com.blankj.utilcode.util.GsonUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.appwidget.AppWidgetWorker
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.event.FollowFlightComplaintEvent
import com.jalvovik.Fedup.event.FollowFlightListRefreshEvent
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import com.jalvovik.Fedup.homepage.model.FlightSteward
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.DialogBuilder
import router.Router
import kotlin.jvm.JvmField
import request.RequestHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowedFlightsActivity : BaseVbActivity<FlightViewModel, SearchResultBinding>() {

    /**
     * When true, onBackPressed opens the main route before normal back handling.
     */
    @JvmField
    var isAppwidget: Boolean = false

    @JvmField
    var flightDate: String = ""

    @JvmField
    var flightNub: String = ""

    /**
     * Held as text: findFlightPosition turns each flight id into a string, so an id of 42 matches
     * "42".
     */
    @JvmField
    var flightId: String = ""

    private val adapter = FlightDetailAdapter(arrayListOf())
    /**
     * -1 means no row has been picked, and handleUnfollow does nothing while it stays at -1.
     */
    private var selectedPosition = -1

    override fun getLayoutId(): Int = R.layout.search_result

    override fun initViews() {
        titleBar?.setTitle(R.string.follow_flight)
        binding.recyclerView.setupRecyclerView(adapter = adapter)
        bindListeners()
    }

    override fun initData() {
        // The result arrives through flightInfoLiveData, and onRefreshEvent calls this again for a
        // full reload.
        viewModel.loadFlightInfo()
    }

    override fun onPreInit() {
        viewModel.flightInfoLiveData.observe(this) { result ->
            RequestHelper.handleResult(this, result, ::showFlights, ::showError)
        }
        // The message text is not read; any emission removes the row at selectedPosition.
        viewModel.messageLiveData.observe(this) { message -> handleUnfollow(message) }
    }

    private fun bindListeners() {
        // The position and id are stored before the branch on view id, so every child click
        // replaces the previous selection, even when no branch matches.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            selectedPosition = position
            val flight = adapter.getItem(position) as FlightInfoData
            selectedFlightId = flight.id
            when (view.id) {
                2131296666 -> DialogBuilder.factory.create(this)
                    .setContentText(2131821335)
                    .setTopImage(1)
                    .refreshContentVisibility()
                // The row is not removed here; removal waits for the confirm button and then for
                // messageLiveData.
                R.id.iv_delete -> onDeleteClicked()
                R.id.tv_follow -> openMainFollowTab(flight)
                R.id.tv_complaint -> {
                    selectedFlight = flight
                    openComplaint(flight)
                }
            }
        }
        // The flight id goes under the key flightsId, which
        // NewSearchFlightsActivity__TheRouter__Autowired reads into that activity's flightId.
        adapter.setOnItemClickListener { adapter, _, position ->
            val flight = adapter.getItem(position) as FlightInfoData
            Router.routeBuilder.build("/homepage/new_search_flights")
                ?.withInt("flightsId", flight.id)
                ?.navigate(this)
        }
    }

    private fun showFlights(list: ArrayList<FlightInfoData>?) {
        // Covers both null and empty; setList gets the same value, and the empty view is attached
        // after it.
        if (list.isNullOrEmpty()) {
            binding.emptyText.visibility = View.GONE
            adapter.setList(list)
            adapter.setEmptyView(CommunityEmptyView(this).setEmptyType(1).setDescriptionRes(R.string.empty_follow_flight))
        } else {
            binding.emptyText.visibility = View.VISIBLE
            adapter.setList(list)
            val position = findFlightPosition(list)
            // A match at index 0, or no match (-1), leaves the scroll position as it is.
            if (position > 0) {
                binding.recyclerView.smoothScrollToPosition(position)
            }
        }

        // Runs for empty and non-empty results alike, handing the list to the widget as JSON.
        AppWidgetWorker.sendUpdateBroadcast(applicationContext, GsonUtils.toJson(list))
    }

    private fun showError(error: AppException) {
        DialogHelper.showSizedMessage(0, error.errorMsg, this)
    }

    private fun onDeleteClicked() {
        // Only the confirm button gets a listener here, a reference to onUnfollowConfirm.
        DialogBuilder.factory.create(this)
            .setContentText(R.string.follow_delete)
            .setCancelVisible(true)
            .setCancelText(getString(R.string.follow_delete_cancel))
            .setConfirmText(getString(R.string.follow_delete_confirm))
            .setConfirmListener(::onUnfollowConfirm)
            .setCloseVisible(false)
            .setTopImage(0)
            .refreshContentVisibility()
    }

    /**
     * Holds the id from the last child click; it stays 0 until one happens, and onUnfollowConfirm
     * sends it as is.
     */
    private var selectedFlightId = 0

    /**
     * The View parameter is unused. It exists so the reference fits setConfirmListener.
     */
    private fun onUnfollowConfirm(view: View) {
        // The row stays in the list until messageLiveData emits and handleUnfollow runs.
        viewModel.checkFlightMessage(selectedFlightId)
    }

    private fun handleUnfollow(message: String) {
        if (selectedPosition > -1) {
            // The flight number is read before removeAt, because after removal this index points
            // at the next row or lies past the end.
            AnalyticsTracker.getInstance().trackEventMap("用户取消关注航班", hashMapOf("航班号" to adapter.data[selectedPosition].flight_no))
            adapter.data.removeAt(selectedPosition)
            adapter.notifyItemRemoved(selectedPosition)
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(CommunityEmptyView(this).setEmptyType(1).setDescriptionRes(R.string.empty_follow_flight))
            }
        }
    }

    private fun openComplaint(flight: FlightInfoData) {
        // A flight without air_company returns here, and nothing opens.
        val airline = flight.air_company ?: return
        Router.routeBuilder.build("/community/publish")
            ?.withObject("complaintAirline", airline)
            ?.navigate(this)
    }

    private var selectedFlight: FlightInfoData? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: FollowFlightListRefreshEvent) {
        viewModel.loadFlightInfo()
    }

    private fun openMainFollowTab(flight: FlightInfoData) {
        // The event is posted before navigation, so only subscribers registered at that moment
        // receive it. The main route then opens at index 2 with the back stack cleared.
        EventBus.getDefault().post(FollowFlightComplaintEvent(toFlightSteward(flight)))
        Router.routeBuilder.build("/login/main")
            ?.withInt("currentIndex", 2)
            ?.clearStack()
            ?.navigate(this)

    }

    private fun findFlightPosition(flights: List<FlightInfoData>): Int {
        // Returns the first matching index when ids repeat, and -1 when none match.
        flights.forEachIndexed { index, flight ->
            if (flight.id.toString() == flightId) {
                return index
            }
        }
        return -1
    }

    private fun toFlightSteward(flight: FlightInfoData): FlightSteward {
        val startCode = flight.flight_arrcode.orEmpty()
        val startCountryNo = flight.arr_data?.country.orEmpty()
        // Because this uses toString and not orEmpty, a missing arr_data or type becomes the text
        // "null" (the same applies to endTerminal).
        val startTerminal = flight.arr_data?.type.toString()
        val startAirport = flight.arr_data?.airportcity.orEmpty()
        val planePlateno = flight.air_company?.atype.orEmpty()
        val endCode = flight.flight_depcode.orEmpty()
        val endCountryNo = flight.dep_data?.country.orEmpty()
        val endTerminal = flight.dep_data?.type.toString()
        val endAirport = flight.dep_data?.airportcity.orEmpty()
        val planeCompany = flight.air_company?.flight_company.orEmpty()
        // Keeps the first ten characters; a non-null value shorter than ten makes substring throw,
        // and a null one gives an empty string.
        val startDate = flight.flight_deptime_plan_date?.substring(0, 10).orEmpty()
        val flightCode = flight.flight_no.orEmpty()

        // The arguments are positional, and blanks, 0 and "false" fill the slots this screen has
        // no data for. Reordering FlightSteward's parameters silently changes what each value
        // means here.
        return FlightSteward(
            startCode,
            startCountryNo,
            startTerminal,
            startAirport,
            "",
            "",
            "",
            "",
            "",
            "",
            planePlateno,
            "",
            endCode,
            endCountryNo,
            endTerminal,
            endAirport,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            planeCompany,
            startDate,
            "",
            flightCode,
            "",
            "",
            0,
            "",
            "false",
            ""
        )
    }

    override fun onBackPressed() {
        if (isAppwidget) {
            Router.routeBuilder.build("/login/main")
                ?.navigate(this)
        }
        onBackPressedDispatcher.onBackPressed()
    }
}

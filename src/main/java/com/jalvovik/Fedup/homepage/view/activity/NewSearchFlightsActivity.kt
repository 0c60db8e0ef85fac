/*
 * Shows one flight's live status page and lets the user follow or unfollow it, complain about its
 * airline, or open related pages. initData asks FlightSearchViewModel for the flight, and the
 * searchResult observer stores the reply in the searchResult field. It then runs the bind methods,
 * which all read that field, so it has to be assigned first. Follow and unfollow requests go to
 * two view models, and each has its own observer that repaints the dateText button. The button's
 * current text is the only record of whether the flight is followed.
 */
package com.jalvovik.Fedup.homepage.view.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import request.handleResult
import language.isEnglishLanguage
import app.databinding.ItemPageBinding
import app.homepage.viewmodel.FlightSearchViewModel
import app.homepage.viewmodel.FlightViewModel
import app.strings.orDefault
import app.ui.util.getTextViewText
import app.ui.util.loadImageWithPlaceholder
import app.ui.util.setOnClickListeners
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.event.FollowFlightComplaintEvent
import com.jalvovik.Fedup.event.FollowFlightListRefreshEvent
import com.jalvovik.Fedup.ext.checkNotificationPermission
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import com.jalvovik.Fedup.homepage.model.FlightSteward
import com.jalvovik.Fedup.homepage.model.NewSearchFlightData
import com.jalvovik.Fedup.homepage.util.FlightState
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.Fedup.widget.AlreadySearchFlightDialog
import router.Router
import toast.ToastUtils
import com.jalvovik.core.widget.DialogBuilder
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import app.common2.AnalyticsTracker as Analytics
import flightinfo.format.FlightInfoFormatter

class NewSearchFlightsActivity : BaseVbActivity<FlightSearchViewModel, ItemPageBinding>() {

    private val flightViewModel : FlightViewModel by viewModels()
    /**
     * Flight id passed to every search, follow and unfollow request; onNewIntent may replace it.
     */
    @JvmField
    var flightId: Int = 0
    /**
     * When false, the follow button's visibility is never set here and the followed styling is not
     * applied after a search.
     */
    @JvmField
    var followButtonVisible: Boolean = false
    /**
     * When true, new intents reload the page with their id, and back also routes to the main page.
     */
    @JvmField
    var fromNotification: Boolean = false
    /**
     * Latest non-null search reply; every binder and click branch returns early while it is null.
     */
    private var searchResult: NewSearchFlightData? = null
    var selectedFlight: FlightInfoData? = null

    /**
     * Applies the title bar top margin to the back arrow and sets detailText5's top margin to the
     * status bar height; the cast requires detailText5's parent to be a LinearLayout.
     */
    override fun createImmersionBar(): ImmersionBar =
        super.createImmersionBar().titleBarMarginTop(binding.arrowIcon).also {
            (binding.detailText5.layoutParams as LinearLayout.LayoutParams).topMargin = ImmersionBar.getStatusBarHeight(this)
        }

    override fun initViews() {
        binding.arrowIcon.setOnClickListener { onBackPressed() }
    }

    override fun initData() {
        // The search starts before the click listeners exist, but each click branch bails out
        // until a result has arrived.
        mViewModel.searchFlight(flightId)
        setOnClickListeners(R.id.dataLayout, R.id.btn_follow_flight, R.id.thirdIcon, R.id.menuIcon) {
            when (it.id) {
                R.id.thirdIcon -> {
                    selectedFlight = searchResult?.flight_list
                    openComplaintPage(selectedFlight)
                }
                R.id.btn_follow_flight -> {
                    // The button text stands for the follow state. If it reads unfollowed, tapping
                    // sends a follow request through loadMessage; any other text asks for
                    // confirmation before unfollowing.
                    if (binding.dateText.getTextViewText() == getString(R.string.unfollowed)) {
                        mViewModel.loadMessage(flightId)
                    } else showUnfollowDialog()
                }

                R.id.dataLayout -> {
                    // Only states mapped to 0 or 1 open the second flights page, and that code is
                    // passed along as showType; -1 ignores the tap.
                    val state = getFlightStateCode()
                    if (state == -1) return@setOnClickListeners

                    val steward = searchResult?.flight_list ?: return@setOnClickListeners
                    Router.RouteBuilder.route("/homepage/flights_second")
                        ?.withInt("showType", state)
                        ?.withObject("showInfo", steward)
                        ?.navigate(this)
                }

                R.id.menuIcon -> {
                    val flight = searchResult?.flight_list ?: return@setOnClickListeners
                    // The complaint event is posted before navigating to the main route with
                    // currentIndex 2, carrying the flight converted into a FlightSteward.
                    EventBus.getDefault().post(FollowFlightComplaintEvent(buildFlightSteward(flight)))
                    Router.RouteBuilder.route("/login/main")
                        ?.withInt("currentIndex", 2)
                        ?.build()
                        ?.navigate(this)
                }
            }
        }
    }

    override fun isTitleBarEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.item_page

    /**
     * Does nothing when the flight or its air_company is null, so the complaint page always gets a
     * company object.
     */
    private fun openComplaintPage(data: FlightInfoData?) {
        data?.air_company?.let { company ->
            Router.RouteBuilder.route("/community/publish")
                ?.withObject("complaintAirline", company)
                ?.navigate(this)
        }
    }

    /**
     * Fills FlightSteward's constructor positionally: arrival code, country, type and city first,
     * then airline type, departure fields, company name, plan date, flight number and fixed
     * defaults. Null types become the text "null" through the string templates. Only the first ten
     * characters of the planned departure date are kept, and a null date gives an empty string.
     */
    private fun buildFlightSteward(data: FlightInfoData): FlightSteward = FlightSteward(
        data.flight_arrcode.orEmpty(),
        data.arr_data?.country.orEmpty(),
        "${data.arr_data?.type}",
        data.arr_data?.airportcity.orEmpty(),
        "",
        "",
        "",
        "",
        "",
        "",
        data.air_company?.atype.orEmpty(),
        "",
        data.flight_depcode.orEmpty(),
        data.dep_data?.country.orEmpty(),
        "${data.dep_data?.type}",
        data.dep_data?.airportcity.orEmpty(),
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        data.air_company?.flight_company.orEmpty(),
        data.flight_deptime_plan_date?.substring(0, 10).orEmpty(),
        "",
        data.flight_no.orEmpty(),
        "",
        "",
        0,
        "",
        "false",
        "",
    )

    override fun onNewIntent(intent: Intent) {
        // Only pages opened from a notification reuse this instance for a new flight. The extra
        // "flightsId" falls back to the current id when absent.
        if (fromNotification) {
            flightId = intent.getIntExtra("flightsId", flightId)
            mViewModel.searchFlight(flightId)
        }
        super.onNewIntent(intent)
    }

    override fun onBackPressed() {
        // From a notification the main page is opened first, then the normal back dispatch still
        // closes this page.
        if (fromNotification) {
            Router.RouteBuilder.route("/login/main")?.navigate(this)
        }
        onBackPressedDispatcher.onBackPressed()
    }


    override fun onPreInit() {

        // Failure replies show the server message in a dialog; success replies with null data are
        // ignored.
        mViewModel.searchResult.observe(this) { result ->
            handleResult(
                result, { data ->
                    data ?: return@handleResult
                    searchResult = data
                    showFollowPrompt()
                    bindStatusViews()
                    bindAirlineLogos()
                    bindFlightDetails()

                    // Runs after the binders so the followed styling overrides whatever
                    // bindStatusViews set on dateText, but only when the follow count is exactly
                    // 1.
                    if (data.flight_list.flight_follow_count == 1 && followButtonVisible) {
                        showFollowedButton()
                    }
                },
                { error ->
                    DialogUtil.showSizedMessage(0, error.errorMsg, this)
                }
            )
        }

        // Despite its name, this stream carries the outcome of the follow request sent by
        // loadMessage.
        mViewModel.errorMessage.observe(this) {
            handleResult(it, {
                ToastUtils.showToast(getString(R.string.follow_success) + "！")
                showFollowedButton()
                refreshFollowList()

                // The toast, button restyle and list refresh happen even without a stored result;
                // only the analytics event needs it.
                val flight = searchResult ?: return@handleResult

                Analytics.getInstance().trackEventMap(
                    "用户关注航班成功", hashMapOf(
                        "日期" to flight.flight_list.search_date,
                        "航班号" to flight.flight_list.flight_no,
                    )
                )
            }, {
                // 关注列表已满时的报错信息
                val targetMsg =
                    "对不起，您的关注列表已满，请取消关注过往航班后再关注新航班"

                // A full follow list is recognised by substring match on the server message. It
                // gets a tappable dialog that opens the followed flights page; any other error
                // shows as plain text.
                if (it.errorMsg.contains(targetMsg)) {

                    val message = getString(R.string.follow_list_full_tip)
                    DialogUtil.showClickableMessage(this, 0, message, clickListener = {
                        Router.RouteBuilder.route("/homepage/followed_flights")
                            ?.navigate(this)
                    })

                } else {
                    DialogUtil.showSizedMessage(0, it.errorMsg, this)
                }
            })
        }
        // Receives the outcome of the unfollow confirmed in showUnfollowDialog. It restores the
        // unfollowed text and blue tint, which makes the next tap a follow request again.
        flightViewModel.messageLiveData.observe(this) {
            val flight = searchResult

            flight?.let {

                Analytics.getInstance().trackEventMap(
                    "用户取消关注航班", hashMapOf(
                        "航班号" to it.flight_list.flight_no,
                    )
                )
            }
            refreshFollowList()
            binding.dateText.setText(R.string.unfollowed)
            binding.dateText.setTextColor(Color.WHITE)
            binding.dateText.setBackgroundTintList(
                android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this, R.color.light_blue
                    )
                )
            )

        }

    }


    /**
     * The three layouts' visibility comes from FlightInfoFormatter.getVisibility with selectors 1,
     * 2 and 3. dateText only gets one when followButtonVisible is set.
     */
    private fun bindStatusViews() {
        val data = searchResult ?: return
        val flight = data.flight_list ?: return

        binding.footerLayout.visibility = FlightInfoFormatter.getVisibility(data.flight_list, 1)
        binding.actionLayout.visibility = FlightInfoFormatter.getVisibility(data.flight_list, 2)
        if (followButtonVisible) {
            binding.dateText.visibility = FlightInfoFormatter.getVisibility(data.flight_list, 3)
        }
        binding.nameText.visibility = if (flight.share_flag == "1") View.VISIBLE else View.GONE

        // The menu icon shows only when the flight's error flag is true.
        binding.menuIcon.visibility = if (!flight.error) View.GONE else View.VISIBLE

        // The status text is underlined only when tapping dataLayout can navigate, matching the -1
        // check in the click handler.
        if (getFlightStateCode() != -1) {
            binding.subtitleText.paintFlags =
                binding.subtitleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Posts a refresh event so other screens listening for followed-list changes reload after a
     * follow or unfollow.
     */
    private fun refreshFollowList() {
        EventBus.getDefault().post(FollowFlightListRefreshEvent())
    }

    private fun showFollowedButton() {
        binding.dateText.setText(R.string.followed)
        binding.dateText.setTextColor(ContextCompat.getColor(this, R.color.gray_black_72))
        binding.dateText.setBackgroundTintList(
            android.content.res.ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.gray_white
                )
            )
        )
    }

    private fun showUnfollowDialog() {
        val cancel = getString(R.string.cancel)
        val confirm = getString(R.string.unfollow)

        // Confirming calls checkFlightMessage, whose result arrives through
        // flightViewModel.messageLiveData.
        DialogBuilder.factory.create(this).setContentText(R.string.confirm_remove_favorite)
            .setCancelVisible(true).setCancelText(cancel).setConfirmText(confirm)
            .setConfirmListener { flightViewModel.checkFlightMessage(flightId) }.setCloseVisible(false)
            .setTopImage(0).refreshContentVisibility()
    }

    private fun showFollowPrompt() {
        // Called on every successful search, so a flight with need_follow set shows the prompt
        // dialog each time unless it is already visible.
        val flight = searchResult?.flight_list ?: return

        // 如果需要关注
        if (flight.need_follow) {
            // Confirming follows through the same loadMessage path as the button. Cancelling
            // checks notification permission unless the state contains the arrival text.
            AlreadySearchFlightDialog(this).setConfirmListener { mViewModel.loadMessage(flightId) }
                .setCancelListener {
                    // A null state gives null, which is not false, so no permission check runs.
                    if (flight.flight_state?.contains("到达") == false) {
                        checkNotificationPermission(R.string.regarding_notice)
                    }
                }.showIfHidden()

            return
        }

        // 无需关注但未到达 → 检查通知权限
        if (flight.flight_state?.contains("到达") == false) {
            checkNotificationPermission(R.string.regarding_notice)
        }
    }

    /**
     * Null or empty input gives 0; otherwise the integer is multiplied by 60, for example "2"
     * gives 120, which is passed to formatDuration.
     */
    private fun parseDurationMinutes(duration: String?): Int {
        return if (duration.isNullOrEmpty()) 0 else duration.toInt() * 60
    }

    /**
     * Maps the state text to a page code. NINE, TEN and TWELVE give 0, FOURTEEN and SIXTEEN give
     * 1, and anything else, including a null result, gives -1.
     */
    private fun getFlightStateCode(): Int {
        return when (searchResult?.flight_list?.flight_state) {
            FlightState.NINE.kname, FlightState.TEN.kname, FlightState.TWELVE.kname -> 0
            FlightState.FOURTEEN.kname, FlightState.SIXTEEN.kname -> 1
            else -> -1
        }
    }

    /**
     * Called from bindFlightDetails after the subtitle text is set, so the tag colours follow the
     * freshly bound state.
     */
    private fun updateStatusTag() {
        val flight = searchResult?.flight_list ?: return
        val backgroundColorRes =
            FlightInfoFormatter.getStateColor(flight)

        // TWENTY inverts the tag: the state colour is used for the text on a white background,
        // while every other state uses white text on the state colour.
        if (flight.flight_state == FlightState.TWENTY.kname) {
            binding.subtitleText.setTextColor(ContextCompat.getColor(this, backgroundColorRes))
            binding.subtitleText.backgroundTintList =
                android.content.res.ColorStateList.valueOf(Color.WHITE)
        } else {
            binding.subtitleText.setTextColor(Color.WHITE)
            binding.subtitleText.backgroundTintList = android.content.res.ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, backgroundColorRes
                )
            )
        }
        // Runs after the colour branch, so TWENTY_ONE always ends up with the dark background
        // whichever branch ran.
        if (flight.flight_state == FlightState.TWENTY_ONE.kname) binding.subtitleText.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.primary_black_a86))
    }

    private fun bindAirlineLogos() {
        val flight = searchResult?.flight_list ?: return
        // Both airline images use the same logo URL. The user avatar falls back to the profile
        // placeholder, and the frame icon shows only when avatar_frame is true.
        binding.avatarImage.loadImageWithPlaceholder(
            url = flight.air_logo, placeholderRes = R.mipmap.ic_carrier
        )
        binding.coverImage.loadImageWithPlaceholder(
            url = flight.air_logo, placeholderRes = R.mipmap.ic_carrier
        )
        binding.thumbnailImage.loadImageWithPlaceholder(
            url = searchResult?.user_headimg, placeholderRes = R.mipmap.ic_mine
        )
        binding.firstIcon.visibility =
            if (searchResult?.avatar_frame == true) View.VISIBLE else View.GONE
    }

    private fun bindFlightDetails() {
        val flight = searchResult?.flight_list ?: return

        // Nullable company or flight number values are rendered as the text "null" by the
        // templates here and below.
        binding.titleText.text = "${flight.air_company?.flight_company}" + " " + "${flight.flight_no}"
        binding.nameText.text = "${getString(R.string.flight_no)}：" + "${flight.share_flight_no}"

        binding.shareText.text = FlightInfoFormatter.getStateText(flight)
        binding.detailText13.text = "${flight.flight_depcode}"
        // In English the airport name is dropped and only the terminal remains after the code.
        binding.detailText14.text = "${
            if (isEnglishLanguage()) "" else flight.flight_dep_airport
        }${flight.flight_hterminal}"
        binding.levelText.text = "${flight.flight_arrcode}"
        binding.statusText.text = "${
            if (isEnglishLanguage()) "" else flight.flight_arr_airport
        }${flight.flight_terminal}"
        binding.subtitleText.text = "${FlightInfoFormatter.getStateName(flight)}"
        updateStatusTag()

        binding.commentCountText.text = FlightInfoFormatter.getDepartureStatus(flight)

        // The estimated departure line is hidden when the formatter returns empty text or anything
        // containing "--".
        binding.countText.apply {
            val displayTime = FlightInfoFormatter.getDisplayTime(flight, false)
            text =
                "${getString(R.string.home_estimated_time)} $displayTime"
            visibility = if (displayTime.isEmpty() || displayTime.contains("--")) View.GONE else View.VISIBLE
        }
        binding.likeCountText.text =
            "${FlightInfoFormatter.formatTime(FlightInfoFormatter.getDepartureTime(flight, true))}"

        binding.detailText12.text =
            "${getString(R.string.plan)} ${FlightInfoFormatter.formatDateTime(flight.flight_deptime_plan_date.orEmpty())}"
        binding.summaryText.text = "${FlightInfoFormatter.getArrivalStatus(flight)}"

        binding.authorText.apply {
            val displayTime = FlightInfoFormatter.getDisplayTime(flight, true)
            text =
                "${getString(R.string.home_estimated_time)} $displayTime"
            visibility = if (displayTime.isEmpty() || displayTime.contains("--")) View.GONE else View.VISIBLE
        }
        binding.tagText.text = "${FlightInfoFormatter.formatTime(FlightInfoFormatter.getArrivalTime(flight))}"
        binding.detailText11.text =
            "${getString(R.string.plan)} ${FlightInfoFormatter.formatDateTime(flight.flight_arrtime_plan_date.orEmpty())}"

        // Missing check-in, gate and baggage values fall back to "--" through orDefault.
        binding.detailText1.text = flight.checkin_table.orDefault("--")
        binding.originalPriceText.text = flight.board_gate.orDefault("--")
        binding.priceText.text = flight.baggage_id.orDefault("--")
        binding.detailText3.text =
            if (!flight.generic.isNullOrEmpty()) flight.generic else "${getString(R.string.extension_name)}--"
        // The year slot is filled with "--" when missing, and the end suffix is appended only when
        // a year is present.
        binding.detailText2.text = String.format(
            getString(R.string.estimated_arrival_time),
            flight.flight_year.orDefault("--")
        ) + if (flight.flight_year.isNullOrEmpty()) "" else getString(R.string.end)

        // flight_duration goes through parseDurationMinutes before formatting, so an empty
        // duration is formatted from 0.
        binding.detailText8.text = "${FlightInfoFormatter.formatDuration(parseDurationMinutes(flight.flight_duration))}"
        binding.detailText6.text = "${flight.distance}" + getString(R.string.km)
    }
}

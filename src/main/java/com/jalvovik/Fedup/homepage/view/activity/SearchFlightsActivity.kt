/*
 * Shows one routed flight and lets the user follow it. initExtra registers the follow presenter,
 * and initWidgets hides the title bar and binds the flight into currentFlight. The follow button
 * sends a ParamFollowFlight built from currentFlight. The presenter answers through
 * onFollowResult, which re-enables the button and then either marks the flight followed or shows
 * the error. On success, the baggage flow opens a dialog, while the plain flow jumps to the
 * followed-flights list and closes.
 */
package com.jalvovik.Fedup.homepage.view.activity

import contract.FollowFlightContract
import presenter.FollowFlightPresenter
import app.common2.ResourceHelper
import app.common2.TextViewUtils
import app.databinding.ActivitySearchFlightsBinding
import app.ui.util.loadImageWithOptions
import app.ui.util.setOnClickListeners
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.FlightWrapData
import com.jalvovik.Fedup.homepage.model.ResponseFollowFlight
import com.jalvovik.Fedup.homepage.model.ResponseSearchFlights
import com.jalvovik.Fedup.homepage.param.ParamFollowByBaggage
import com.jalvovik.Fedup.homepage.param.ParamFollowFlight
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.mvp.view.BaseActivity
import com.jalvovik.core.widget.DialogBuilder
import router.Router

/**
 *搜索航班
 */
@Deprecated("旧页面")
class SearchFlightsActivity : BaseActivity<ActivitySearchFlightsBinding>(),
    FollowFlightContract.FollowFlightView {

    override fun getLayoutId() = R.layout.activity_search_flights


    /**
     * Filled by the injector object. When it is null, nothing is bound and the follow button does
     * nothing.
     */
    @JvmField
    var flightWrapData: FlightWrapData? = null

    /**
     * Picks the success path in onFollowResult: true shows the baggage dialog, false navigates
     * away.
     */
    @JvmField
    var isBaggage: Boolean = false

    val presenter2 = FollowFlightPresenter()

    /**
     * Registers presenter2 with the base activity; the follow button's request goes through it.
     */
    override fun initExtra() {
        super.initExtra()
        addPresenter(this.presenter2)
    }

    /**
     * Search results are not used on this screen.
     */
    override fun onSearchResult(result: ResponseSearchFlights, index: Int) {

    }

    override fun initWidgets() {
        titleBar.visibility = View.GONE
        flightWrapData?.let {
            bindFlight(it)
        }
    }

    /**
     * Set only by bindFlight. The follow click reads it, and onFollowBaggageClick reads it with
     * !!, so a flight must be bound first.
     */
    var currentFlight: FlightWrapData? = null
    override fun initData() {
        setOnClickListeners(arrayOf(R.id.iv_cancel, R.id.mFollowBtn)) {
            when (it.id) {
                R.id.iv_cancel -> {
                    finish()
                }
                R.id.mFollowBtn -> {
                    if (currentFlight != null) {
                        // Stays disabled until onFollowResult runs, which blocks repeat requests
                        // while one is pending.
                        mViewBind.mFollowBtn.isEnabled = false
                        val p = ParamFollowFlight()
                        p.departTime = currentFlight!!.departTime
                        p.flightNub = currentFlight!!.flightNub
                        p.actual_ident = currentFlight!!.actual_ident
                        p.ident = currentFlight!!.ident
                        p.merge_ident = currentFlight!!.merge_ident
                        presenter2.followFlight(p)
                    }
                }
            }
        }
    }

    /**
     * The button is re-enabled on both outcomes. On success, the label switches to the followed
     * text and is disabled.
     */
    override fun onFollowResult(result: ResponseFollowFlight) {
        mViewBind.mFollowBtn.isEnabled = true
        if (result.success) {
            mViewBind.mFollowTxt.setText(R.string.followed)
            mViewBind.mFollowTxt.isEnabled = false
            mViewBind.mFollowed.visibility = View.VISIBLE
            mViewBind.mFollowTxt.setTextColor(ResourceHelper.getColor(R.color.color_B3))
            mViewBind.mFollowBtn.setBackgroundResource(R.drawable.bg_btn_home_cancel)
            if (isBaggage) {
                // Confirming calls onFollowBaggageClick, which only fills a parameter object.
                DialogBuilder.create(this)
                    .setContentText(R.string.flight_followed_open_baggage)
                    .setCancelVisible(true)
                    .setCancelText(R.string.not_open_yet)
                    .setCloseVisible(true)
                    .setConfirmListener{
                        onFollowBaggageClick()
                    }
            .setTopImage(6)
                .refreshContentVisibility()
            }else{
                Router.create("/homepage/followed_flights")?.navigate(this@SearchFlightsActivity)
                // Closing after navigating leaves the followed list on top in place of this
                // screen.
                finish()
            }
        } else {
            showError(result.msg)
        }
    }

    fun bindFlight(bean: FlightWrapData) {
        currentFlight = bean
        mViewBind.mIcon.loadImageWithOptions(bean.save_url)
        TextViewUtils.setTextValue(mViewBind.mCompanyName, bean.airCompany)
        TextViewUtils.setTextValue(mViewBind.mDepartAirport, bean.departAirport)
        TextViewUtils.setTextValue(mViewBind.mArrivalAirport, bean.arrivalAirport)
        TextViewUtils.setTextValue(mViewBind.mDepartTime, bean.departTimeH)
        TextViewUtils.setTextValue(mViewBind.mArrivalTime, bean.arrivalTimeH)
        TextViewUtils.setTextValue(mViewBind.mFlightDate, bean.flightDate)
    }

    fun showError(str: String) {
        // A server message about a full follow list is swapped for a localized one whose click
        // opens the followed flights list. Any other message is shown as it is.
        if (str.contains("对不起，您的关注列表已满，请取消关注过往航班后再关注新航班", false)) {
            DialogHelper.showClickableMessage(this, 0, msg = getString(R.string.followed_layout_full), clickListener = {
                Router.create("/homepage/followed_flights")?.navigate(this@SearchFlightsActivity)
            })
        } else {
            DialogHelper.showClickableMessage(this, 0, msg = str, clickListener = null)
        }
    }

    /**
     * Builds the baggage follow parameters; no request is sent with them.
     */
    private fun onFollowBaggageClick() {
        // Reads currentFlight with !!, so it throws if no flight was bound.
        val p = ParamFollowByBaggage()
        p.departTime = currentFlight!!.departTime
        p.flightNub = currentFlight!!.flightNub
        p.is_baggage = true
    }
}

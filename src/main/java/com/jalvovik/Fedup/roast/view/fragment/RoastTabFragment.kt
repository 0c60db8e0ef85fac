/*
 * Hosts a three-page ViewPager (all roasts, ranking, the user's roasts) linked to an XTabLayout.
 * The companion flag authorized is shared by every instance: the publish and ranking buttons do
 * nothing until it is set, which happens when the user confirms the protocol dialog. Confirming
 * also refreshes and reloads the all-roasts page. The airline ranking list is filled by the
 * presenter result or by updateAirlineRanking, and it is passed as a bundle extra to the ranking
 * route. resumed follows onResume and onPause so that the protocol dialog appears only while the
 * fragment is resumed.
 */
package com.jalvovik.Fedup.roast.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.base.BaseFragment
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.event.MainGudieEvent
import com.jalvovik.Fedup.roast.model.AirlineRanking
import com.jalvovik.Fedup.roast.model.RoastListData
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.core.model.BaseModel
import app.common2.AnalyticsTracker
import contract.RoastTabCallback
import app.databinding.TabPagerBinding
import app.ui.util.setOnFragmentClickListeners
import org.greenrobot.eventbus.EventBus
import presenter.RoastTabPresenter
import router.Router

class RoastTabFragment : BaseFragment<TabPagerBinding>(), RoastTabCallback.Listener {

    private var viewCreated: Boolean = false
    /**
     * Written only by onResume and onPause, and read by showProtocolDialog.
     */
    private var resumed = false
    private val fragments = mutableListOf<Fragment>()
    private val presenter = RoastTabPresenter()

    /**
     * Kept as a field so that onProtocolConfirm can call the same instance the pager shows.
     */
    private var allRoastFragment = AllRoastListFragment.newInstance()
    /**
     * An empty ArrayList until a 200 result or updateAirlineRanking replaces it; the ranking route
     * then receives an empty list.
     */
    private var airlineRanking: List<AirlineRanking> = ArrayList()


    override fun initData() {
        super.initData()
        attachPresenter(presenter)
    }

    override fun setupPresenter() {
        setupViewPager()
    }

    override fun getLayoutId(): Int {
        return R.layout.tab_pager
    }

    override fun onResumeData() {
        super.onResumeData()
        AnalyticsTracker.getInstance().trackEvent("进入吐槽")
    }

    companion object {
        /**
         * Lives in the companion, so there is one value per process. It is set only in
         * onProtocolConfirm and never reset in this class.
         */
        var authorized: Boolean = false
        fun newInstance(): RoastTabFragment = RoastTabFragment()
    }

    override fun onViewInitialized() {
        viewCreated = true

        setOnFragmentClickListeners(this, arrayOf(R.id.roast_tv, R.id.tv_all_rank)) {
            handleClick(it)
        }
    }

    override fun onRoastTabResult(responseBody: BaseModel<RoastListData>) {
        if (responseBody.code == 200) {
            // A non-200 result leaves the previous ranking in place.
            airlineRanking = responseBody.data!!.airline_ranking
        }
    }

    fun setupViewPager() {
        // The order of adding sets the tab order: 0 for all roasts, 1 for ranking, 2 for the
        // user's roasts.
        fragments.add(allRoastFragment)
        fragments.add(RoastRankFragment.newInstance())
        fragments.add(MyRoastFragment.newInstance())
        val viewPager = viewBinding.viewPager
        // The adapter returns the prebuilt instances from fragments instead of creating new ones,
        // and every page title is an empty string.
        val adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return ""
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        viewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate their views.
        viewPager.setOffscreenPageLimit(3)

        // setupWithViewPager builds one tab per adapter page.
        viewBinding.mTabLayout.setupWithViewPager(viewPager)
        viewBinding.mTabLayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {


            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val position = tab!!.position
                viewBinding.viewPager.currentItem = position
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                LogUtils.d("tabLayout---11--" + tab!!.position)
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
                LogUtils.d("tabLayout--00---" + tab!!.position)
            }

        })
    }

    fun updateAirlineRanking(data: List<AirlineRanking>) {
        airlineRanking = data
    }

    // Only shown while the fragment is resumed
    fun showProtocolDialog(mContent: String) {
        // A call made while the fragment is paused is dropped, not queued.
        if (!this.resumed) {
            return
        }
        // The positive button opens the authorization message, and the negative button grants
        // authorization and reloads the all-roasts page.
        ProtocolDialog(hostContext).setProtocolContent(mContent)
            .setOnPositiveClickListener({ onProtocolRetry(it) })
            .setOnNegativeClickListener({ this.onProtocolConfirm(it) })
            .showIfHidden()
    }

    private fun onProtocolRetry(view: View) {
        showAuthorizationDialog()
    }

    private fun onProtocolConfirm(view: View) {
        // Setting the flag unlocks handleClick for every instance of this fragment.
        authorized = true
        allRoastFragment.refreshRoastList()
        allRoastFragment.loadRoastData()
    }

    /**
     * Clicking this message posts MainGudieEvent ONE on the default EventBus for its subscribers.
     */
    fun showAuthorizationDialog() {
        DialogHelper.showClickableMessage(
            hostContext, 0,
            "请同意并授权，否则无法使用吐槽平台",
            { postGuideEvent(it) }
        )
    }

    private fun postGuideEvent(view: View) =
        EventBus.getDefault().post(MainGudieEvent(MainGudieEvent.constant.ONE))

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    // Clicks are ignored until the protocol has been accepted
    private fun handleClick(view: View) {
        // Before authorization both buttons fail silently, with no feedback.
        if (!authorized) {
            return
        }
        when (view.id) {
            R.id.roast_tv -> {
                AnalyticsTracker.getInstance().trackEvent("点击吐槽发帖按钮")
                // Router.create can return null, and the safe call then skips navigation.
                Router.create("/roast/publish_roast")?.navigate(hostContext)
            }

            R.id.tv_all_rank -> {
                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    "airlineRankList",
                    airlineRanking as ArrayList<out Parcelable>
                )
                AnalyticsTracker.getInstance().trackEvent("点击查看吐槽航空公司排名")
                val routeBuilder =
                    Router.create("/roast/airline_roast_rank_list")
                routeBuilder?.withExtra("bundle", bundle)?.navigate(hostContext)
            }
        }
    }


}

/*
 * Hosts the roast screen: three child pages in a ViewPager linked to a tab layout, plus buttons to
 * post and to view the airline ranking. Tabs are built in onPageInit, and the presenter is
 * attached on first visibility. The presenter's onRoastListLoaded stores the ranking that the
 * ranking button later passes on in a bundle. The PermissionListener callbacks set the shared
 * permissionGranted flag, which gates both buttons. A resumed flag kept by onResume/onPause makes
 * showDialog a no-op while paused.
 */
package com.jalvovik.Fedup.roast.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.OnClick

import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.event.MainGudieEvent
import com.jalvovik.Fedup.roast.model.AirlineRanking
import com.jalvovik.Fedup.roast.model.RoastListData
import com.jalvovik.core.model.BaseModel

import androidx.fragment.app.FragmentPagerAdapter

import app.shared.feature.roast.contract.RoastContract
import app.shared.feature.roast.presenter.RoastPresenter
import app.shared.feature.roast.view.fragment.AirlineRankFragment
import app.shared.feature.roast.view.fragment.HotRoastFragment
import app.shared.feature.roast.view.fragment.RoastListFragment
import app.shared.core.config.PermissionConfig
import app.shared.core.listener.PermissionListener
import app.shared.core.ui.fragment.BaseFragment
import common.lib.base.util.TextFormatter
import app.shared.core.widget.LoadingDialog
import app.shared.feature.util.PermissionUtils
import app.common2.AnalyticsTracker as StatisticsHelper
import router.Router

import org.greenrobot.eventbus.EventBus

class RoastFragment : BaseFragment(), RoastContract.View, PermissionListener {

    private var pageLoaded: Boolean = false
    /**
     * True only between onResume and onPause; showDialog checks it before building a dialog.
     */
    private var resumed: Boolean = false
    /**
     * Holds the last dialog built by showDialog, so onPause can dismiss it.
     */
    private var dialog: LoadingDialog? = null


    /**
     * List order sets the tab positions: 0 is the roast list, 1 the airline rank and 2 the hot
     * page.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    private val presenter = RoastPresenter()
    /**
     * Kept as a field so onAgree refreshes the same instance that sits at position 0.
     */
    private var roastListFragment = RoastListFragment.newInstance()
    /**
     * Empty until a load with code 200 replaces it.
     */
    var airlineRanking: List<AirlineRanking> = mutableListOf()

    companion object {
        // Set once the permissions are granted; clicks are ignored until then
        var permissionGranted: Boolean =false
        fun newInstance(): RoastFragment {
            return RoastFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_roast
    }


    /**
     * Appends without clearing, so each call adds three more entries to fragments.
     */
    private fun initTabs() {
        fragments.add(roastListFragment)
        fragments.add(AirlineRankFragment.newInstance())
        fragments.add(HotRoastFragment.newInstance())

        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            // Indexes Constant.Tabs.titles by the same positions, so it needs at least as many
            // titles as pages.
            override fun getPageTitle(position: Int): CharSequence? {
                return Constant.Tabs.titles[position]
            }
        }
        // A limit of 3 covers both other pages, so all three stay alive once created.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3
        // Creates one tab per adapter page, titled through getPageTitle.
        requireView().findViewById<XTabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        requireView().findViewById<XTabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // tab!! throws if the library passes a null tab.
                val position = tab!!.position
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = position
                LogUtils.d("tabLayout--22---$position")
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                LogUtils.d("tabLayout---11--" + tab!!.position)
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
                LogUtils.d("tabLayout--00---" + tab!!.position)
            }
        })
    }

    private fun requestPermission(){
        PermissionUtils.request(hostActivity(), PermissionConfig.roastPermissions(), "请同意并授权，否则无法使用吐槽平台", this)
    }

    /**
     * Order: the flag is set first so the buttons work, then the list page reloads, then event ONE
     * is posted through a new PermissionCallback.
     */
    override fun onAgree() {
        permissionGranted = true
        roastListFragment.refresh()
        PermissionCallback().onAgree()
    }

    /**
     * Refusing leaves permissionGranted false, so the buttons stay inert.
     */
    override fun onRefuse() {

    }

    override fun onCancel() {
        // Cancelling asks again, so the prompt returns until the user agrees or refuses.
        requestPermission()
    }


    override fun onFirstVisible() {
        super.onFirstVisible()

        // The presenter is attached on first visibility, not at creation.
        attachPresenter(presenter)
    }


    override fun onPause() {
        super.onPause()
        resumed = false
        // Dismisses only a dialog still on screen; a dismissed one is left as it is.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }


    override fun onResume() {
        super.onResume()
        resumed = true
    }


    override fun onPageInit() {
        initTabs()
    }

    override fun onPageEnter() {
        super.onPageEnter()
        StatisticsHelper.getInstance().onEvent("进入吐槽")
    }

    override fun onRoastListLoaded(model: BaseModel<RoastListData>) {
        if (model.code == 200) {
            // Any other code keeps the previous list; with code 200 and null data, data!! throws.
            airlineRanking = model.data!!.airline_ranking
        }
    }


    override fun onPageLoaded() {
        super.onPageLoaded()
        pageLoaded = true
    }


    @OnClick(R.id.btnRoast, R.id.ivFlight)
    fun viewClick(v: View) {
        // The flag lives in the companion object, so it is shared by every instance for the life
        // of the process.
        if (!RoastFragment.permissionGranted) {
            return
        }
        when (v.id) {
            R.id.btnRoast -> {
                StatisticsHelper.getInstance().onEvent("点击吐槽发帖按钮")
                Router.build("/roast/publish_roast")?.navigate(hostActivity())
            }
            R.id.ivFlight -> {
                val bundle = Bundle()

                // The cast holds only while airlineRanking is an ArrayList, as the initial
                // mutableListOf() is, with Parcelable elements.
                bundle.putParcelableArrayList("airlineRankList", airlineRanking as ArrayList<out Parcelable>)
                StatisticsHelper.getInstance().onEvent("点击查看吐槽航空公司排名")
                // The list travels inside a nested Bundle under the extra key "bundle", with
                // "airlineRankList" inside it.
                Router.build("/roast/airline_roast_rank_list")?.withExtra("bundle", bundle)?.navigate(hostActivity())
            }
        }
    }


    fun showDialog(text: String) {
        // While paused this returns at once, and dialog keeps its previous value.
        if (!resumed) return
        // Back can cancel the dialog, but a touch outside cannot.
        dialog = LoadingDialog.builder(hostActivity())
                .cancelable(true)
                .message(TextFormatter.format(text))
                .canceledOnTouchOutside(false)
                .build()
                .onCancel(this)
                .onDismiss(this)
                .show()
        LogUtils.d("0")
    }


    // Listener passed to the permission request; on agree it switches the main screen to tab ONE
    class PermissionCallback : PermissionListener {
        /**
         * Posts ONE on agree; refusing or cancelling does nothing.
         */
        override fun onAgree() {
            EventBus.getDefault().post(MainGudieEvent(MainGudieEvent.constant.ONE))
        }

        override fun onRefuse() {

        }

        override fun onCancel() {

        }

    }
}

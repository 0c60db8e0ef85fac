/*
 * Builds a tab strip and a ViewPager2 of pages from the home menu that HomeViewModel delivers, and
 * drives the community-protocol and default-avatar prompts that come with each delivery.
 * observeData fills the tabs and page fragments only while the fragments vector is empty. initView
 * binds the tab layout to the pager over that same vector, so pages added later show once the
 * adapter is notified. needsRefresh controls reloads in onResume: it starts true, is cleared after
 * each menu delivery, and is set again when the guide dialog is confirmed.
 */
package com.jalvovik.Fedup.community.view.fragment

import com.bumptech.glide.request.RequestListener as ImageLoadListener
import com.bumptech.glide.request.target.Target as GlideTarget
import tabs.bindViewPager
import language.LanguageUtils2
import org.greenrobot.eventbus.EventBus
import app.base.ui.BaseBindingViewModelFragment
import app.common2.AnalyticsTracker
import app.common2.ResourceHelper
import app.databinding.ActivityTabsBinding
import app.login.UserAgreementViewModel
import app.ui.util.buildGlideUrl
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.HomeMenu
import com.jalvovik.Fedup.community.view.widget.ChangedInfoDialog
import com.jalvovik.Fedup.event.MainGudieEvent
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.core.BaseApp
import community.viewmodel.HomeViewModel
import color.ColorUtils2
import java.util.Vector
import android.graphics.drawable.Drawable

class FindFragment : BaseBindingViewModelFragment<HomeViewModel, ActivityTabsBinding>() {

    companion object {
        fun newInstance(): FindFragment {
            return FindFragment()
        }
    }

    /**
     * The latest menu delivered by the observer. The tab tracker reads it by page index, so
     * tracking does nothing before the first delivery.
     */
    var homeMenu: HomeMenu? = null
    /**
     * Refreshed from has_interest on every delivery, even when the tabs are not rebuilt.
     */
    var hasInterest = false
    /**
     * Page list shared with the pager adapter through bindViewPager. It is filled in menu order,
     * so page i, tab i and menu[i] always line up.
     */
    val fragments = Vector<Fragment>()
    private val agreementViewModel: UserAgreementViewModel by viewModels()
    /**
     * A single pool handed out by getRecycledViewPool, so pages that ask for it can share view
     * holders.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private var needsRefresh = true
    override fun observeData() {
        viewModel.homeMenu.observe(this) {
            homeMenu = it
            // Later deliveries, such as reloads from onResume, skip this block and keep the
            // existing tabs, but still update the protocol and header state below.
            if (fragments.isEmpty()) {
                // Tabs scroll when there are more than 6 items or the layout is right-to-left. For
                // example, 7 items scroll, while 5 items in a left-to-right layout stay fixed.
                binding.tabLayout.tabMode = if(it.menu.size > 6 || LanguageUtils2.isRtl(mContext)){
                    XTabLayout.MODE_SCROLLABLE
                } else{
                    XTabLayout.MODE_FIXED
                }
                for (index in 0 until it.menu.size) {
                    // A type of 1 gives a text tab. Any other type gives an image tab.
                    if (it.menu[index].type == 1) {
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(R.layout.item_top_tab).setText(it.menu[index].name))
                    } else {
                        // A single image tab hides the selection indicator for the whole strip.
                        binding.tabLayout.setSelectedTabIndicatorHeight(0)
                        // An image tab is added here in menu order and filled when the load
                        // finishes: with the icon on success, or with the menu name as text on failure.
                        val imageTab = binding.tabLayout.newTab().setCustomView(R.layout.item_top_tab)
                        binding.tabLayout.addTab(imageTab)
                        // The load is submitted without a view target, so the result reaches the
                        // tab only through this listener. Returning false leaves Glide's own
                        // handling in place.
                        Glide.with(BaseApp.appContext).load(buildGlideUrl(it.menu[index].images))
                            .listener(object : ImageLoadListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: GlideTarget<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    imageTab.setText(it.menu[index].name)
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: GlideTarget<Drawable?>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    imageTab.setIcon(resource)
                                    return false
                                }

                                }
                            ).submit()


                    }

                    // Menu id 5 opens the talent ranking page. Every other id opens a recommend
                    // page for that id.
                    if (it.menu[index].id != 5) {
                        fragments.add(RecommendFragment.newInstance(it.menu[index].id))
                    } else {
                        fragments.add(TalentRankFragment.newInstance())
                    }
                }
                // The adapter comes from bindViewPager in initView. If it is null, the notify is
                // skipped.
                val adapter = binding.viewPager.adapter
                adapter?.notifyDataSetChanged()
                if (fragments.size > 1) {
                    // Keeps every page alive off screen; for example, 4 pages give a limit of 3.
                    // A list with fewer than two pages keeps the default.
                    binding.viewPager.offscreenPageLimit = fragments.size - 1
                }
            }
            hasInterest = it.has_interest
            val parent = parentFragment
            // If the protocol is not the new version, the agreement dialog is shown. Otherwise
            // default-avatar data is requested only when the change-info prompt has not been
            // closed and the key type is not 2.
            if (!it.protocol.is_new_version) {
                showProtocolDialog(it.protocol.content)
            } else {
                if (!UserPreferences.isCloseChangeInfo() && UserPreferences.getKeyType() != 2){
                    viewModel.loadDefaultNkHdData()
                }
            }
            // The header and visibility are pushed only when this fragment sits inside
            // CommunityTabsFragment.
            if (parent is CommunityTabsFragment) {
                parent.updateHeader(it.user.headimg, it.user.user_category, it.user.avatar_frame)
                parent.setHidden(it.protocol.is_new_version)
            }
            // Cleared after every delivery, so onResume does not reload again until the guide
            // dialog sets it.
            needsRefresh = false
        }
        viewModel.defaultNkHdData.observe(this){
            // A default head image opens the change-info dialog. Otherwise the prompt is marked
            // closed, so later menu deliveries stop requesting this data.
            if (it.default_headimg){
                ChangedInfoDialog(mContext).showIfHidden()
            } else{
                UserPreferences.setCloseChangeInfo()
            }
        }
    }

    override fun initView() {
        // Depends on each custom tab view having an android.R.id.text1 TextView. The !! calls
        // throw if it is missing.
        binding.tabLayout.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                // Selecting a tab moves the pager. The selected style is bold with the primary
                // color, and the unselected style reverts to regular with blue5.
                binding.viewPager.currentItem = tab.position
                val tabTextView: TextView = tab.customView!!.findViewById<TextView>(android.R.id.text1)!!
                tabTextView.typeface = Typeface.DEFAULT_BOLD
                tabTextView.setTextColor(ColorUtils2.getColor(mContext, R.color.colorPrimary))
            }

            override fun onTabUnselected(tab: XTabLayout.Tab) {
                val tabTextView: TextView = tab.customView!!.findViewById<TextView>(android.R.id.text1)!!
                tabTextView.typeface = Typeface.DEFAULT
                tabTextView.setTextColor(ColorUtils2.getColor(mContext, R.color.blue5))
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

        })
        // Receives the pager and page index and tracks an event named after menu[i]. An empty name
        // falls back to a fixed label.
        val trackerName = { _: ViewPager2, i: Int ->
            homeMenu?.let {
                var name = it.menu[i].name

                if (TextUtils.isEmpty(name)) {
                    name = "达人榜"
                }
                AnalyticsTracker.getInstance().trackEvent("点击进入-${name}页")
            }
            Unit
        }
        // Passes the same fragments vector that observeData fills, so the adapter and the tabs
        // share one page list.
        binding.tabLayout.bindViewPager(binding.viewPager, fragments, this, trackerName)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tabs
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the list lets the next observeData rebuild the tabs and pages for the new view.
        fragments.clear()
    }

    fun getRecycledViewPool(): RecyclerView.RecycledViewPool {
        return recycledViewPool
    }

    override fun onResume() {
        super.onResume()
        // The menu is loaded on first resume and again after the guide dialog is confirmed, but
        // not on every return.
        if (needsRefresh) {
            viewModel.loadHomeMenu()
        }
    }

    private fun showGuideDialog() {
        // Confirming sets needsRefresh so the next onResume reloads the menu, then posts
        // MainGudieEvent.ONE. Touching outside does not dismiss the dialog.
        DialogHelper.showCancelableMessage(
            mContext,
            0,
            msg = ResourceHelper.getString5(R.string.tip_close_community),
            clickListener = {
                needsRefresh = true
                EventBus.getDefault().post(MainGudieEvent(MainGudieEvent.constant.ONE))
            },
            cancelOnTouchOutside = false
        )
    }

    //显示社区政策弹框
    private fun showProtocolDialog(content: String) {
        // The positive button is tracked as declining and leads to the guide dialog. The negative
        // button records agreement with loadStatus(3) and hides the parent.
        ProtocolDialog(mContext)
            .setProtocolContent(content)
            .setTitleRes(R.string.main_policy_apply)
            .setOnPositiveClickListener {
                showGuideDialog()
                AnalyticsTracker.getInstance().trackEvent("用户未同意并授权社区协议")
            }
            .setOnNegativeClickListener {
                // This assumes the parent is CommunityTabsFragment; the cast throws otherwise.
                // Default-avatar data then follows unless the key type is 2.
                agreementViewModel.loadStatus(3)
                (parentFragment as CommunityTabsFragment).setHidden(true)
                LogUtils.d("agree community ")
                AnalyticsTracker.getInstance().trackEvent("用户同意并授权社区协议")
                if (UserPreferences.getKeyType() != 2) {
                    viewModel.loadDefaultNkHdData()
                }
            }
            .showIfHidden()
    }

}

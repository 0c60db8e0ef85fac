/*
 * Hosts the community screen: a two-page tabbed pager, a header with search, publish and
 * own-profile buttons, and a mask view that hides the content until setUserVisible(true) is
 * called. setupViews fills the page list and wires the tab layout to the pager, and loadAvatar
 * later fills the header avatar and VIP badge. Every view lookup goes through requireView, so
 * these methods need the fragment's view to exist.
 */
package com.jalvovik.Fedup.community.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.OnClick
import com.androidkun.xtablayout.XTabLayout
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import androidx.fragment.app.FragmentPagerAdapter
import helper.BadgeHelper as VipBadge
import lib.common.app.community.view.fragment.CommunityPrimaryFragment
import lib.common.app.community.view.fragment.CommunitySecondaryFragment
import app.common2.AnalyticsTracker as EventTracker
import com.jalvovik.Fedup.UserPreferences as UserManager
import router.Router
import lib.common.base.ui.fragment.BaseFragment
import lib.shared.core.util.ImageLoader

class CommunityFragment : BaseFragment() {
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * This starts false, so the mask shows on resume until the host marks the fragment visible.
     */
    private var userVisible = false

    // The mask covers the content until the fragment is marked visible
    fun setUserVisible(visible: Boolean) {
        userVisible = visible
        (requireView().findViewById(R.id.view_mask) as View).visibility =
            if (userVisible) View.GONE else View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_community
    }

    override fun onResume() {
        // Resume only re-shows the mask; hiding it is left to setUserVisible.
        if (!userVisible) {
            (requireView().findViewById(R.id.view_mask) as View).visibility = View.VISIBLE

        }
        super.onResume()
    }

    override fun setupViews() {
        // The order of pages here fixes the order of tabs, and each call appends both pages to the
        // list again.
        fragments.add(CommunityPrimaryFragment.newInstance())
        fragments.add(CommunitySecondaryFragment.newInstance())
        (requireView().findViewById(R.id.viewPager) as ViewPager).apply {
            // Behavior flag 1 makes the pager resume only the current page.
            adapter = object : FragmentPagerAdapter(childFragmentManager, 1) {

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    // Titles are indexed by the same position, so title i labels fragments[i].
                    return Constant.Tabs.communityTitles()[position]
                }
            }
        }
        (requireView().findViewById(R.id.tabLayout) as XTabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
    }

    @OnClick(R.id.iv_publish, R.id.iv_search_community, R.id.iv_user_community)
    fun viewClick(view: View) {
        when (view.id) {
            R.id.iv_search_community -> {
                Router
                    .build("/community/search_one")
                    ?.navigation(hostContext())

                EventTracker.getInstance()
                    .onEvent("点击搜索按钮")
            }
            R.id.iv_publish -> {
                Router
                    .build("/community/publish")
                    ?.navigation(hostContext())

                EventTracker.getInstance()
                    .onEvent("点击发布文章按钮")
            }
            R.id.iv_user_community -> {
                Router
                    .build("/community/user_info")
                    ?.withInt("user_id", UserManager.getUserId().toInt())
                    ?.navigation(hostContext())

                EventTracker.getInstance()
                    .onEvent("点击我的头像进入我的主页")
            }
        }
    }

    /**
     * type is passed to the badge binder the same way talent rows pass user_category.
     */
    fun loadAvatar(headimg: String, type: Int) {
        ImageLoader.load(headimg, requireView().findViewById(R.id.iv_user_community))
        VipBadge.bind(requireView().findViewById(R.id.iv_isvip), type)
    }

    companion object {
        fun newInstance(): CommunityFragment {
            return CommunityFragment()
        }
    }

}

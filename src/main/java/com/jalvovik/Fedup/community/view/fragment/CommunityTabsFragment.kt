/*
 * Hosts the community screen: a tab bar bound to a ViewPager2 of three child pages, plus a header
 * with avatar, search and publish buttons. onViewCreated fills the page list, either from
 * fragments saved under index keys in onSaveInstanceState or freshly, then binds the tabs;
 * onDestroyView empties the list so the next view starts again. Header taps and the second tab
 * check the login state, opening a route on 1 and the welcome screen on 2, and log an analytics
 * event. Two main-thread event handlers and updateHeader refresh the avatar, while setHidden and
 * onResume share a flag for the divider.
 */
package com.jalvovik.Fedup.community.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.base.ui.BaseBindingViewModelFragment
import app.common2.AnalyticsTracker
import app.databinding.CommunityMainBinding
import app.ui.util.loadImageWithPlaceholder
import app.ui.util.setOnFragmentClickListeners
import com.jalvovik.Fedup.roast.view.fragment.RoastTabFragment
import tabs.bindViewPager
import tabs.setTabTitles
import base.BaseViewModel
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.event.UseAvatarEvent
import com.jalvovik.Fedup.event.UserInfoChangeEvent
import router.Router
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import helper.BadgeHelper

/** 社区  **/
class CommunityTabsFragment : BaseBindingViewModelFragment<BaseViewModel, CommunityMainBinding>() {
    /**
     * Pages in tab order. The list lives only as long as the view, since onDestroyView clears it.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Set by setHidden. It stops onResume from showing the divider again.
     */
    private var hidden = false
    override fun getLayoutId(): Int {
        return R.layout.community_main
    }

    override fun initView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored pages are looked up under the same index string keys that onSaveInstanceState
        // writes. The loop runs over the list's size before it is cleared, and any key with no
        // fragment is skipped.
        savedInstanceState?.also {
            val fragmentSize = fragments.size
            fragments.clear()
            for (i in 0 until fragmentSize) {
                val childAt =
                    childFragmentManager.getFragment(it, i.toString())
                childAt?.also {
                    fragments.add(it)
                }
            }
        }
        // If nothing was restored, build fresh pages. Their order must match the tab title array
        // and the index check in the page callback: Find is 0, Follow is 1 and Roast is 2.
        if (fragments.isEmpty()) {
            fragments.add(FindFragment.newInstance())
            fragments.add(FollowFragment.createInstance())
            fragments.add(RoastTabFragment.newInstance())
        }
        binding.tabLayout.setTabTitles(
            StringUtils.getStringArray(
                R.array.community_tabs_names
            )
        )
        // The lambda runs when a page is selected. Only index 1 reacts, so it logs an event and
        // may redirect the user each time the Follow page is chosen.
        binding.tabLayout.bindViewPager(binding.viewPager, fragments, this) { _: ViewPager2, i: Int ->
            if (i == 1) {
                AnalyticsTracker.getInstanceById().trackEvent("进入关注页")
                // Guests are sent to the welcome screen
                if (UserPreferences.loginState() == 2) {
                    Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigate()
                }
            }
        }
    }

    /**
     * Dropping the page references here means that onViewCreated, when the view is recreated,
     * builds or restores the pages rather than keeping stale ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragments.clear()
    }

    override fun afterInit() {
        setOnFragmentClickListeners(arrayOf(R.id.avatar_image, R.id.rightImage,
            R.id.left_image)) {
            // In each branch, login state 1 opens the target route and 2 opens the welcome screen
            // with type 2. Any other state opens nothing, but the analytics event still fires.
            when (it.id) {
                R.id.left_image -> {
                    when (UserPreferences.loginState()) {
                        1 -> Router.build("/community/publish")?.navigate(hostActivity)
                        2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigate()
                    }
                    AnalyticsTracker.getInstanceById().trackEvent("点击发布文章按钮")
                }
                R.id.rightImage -> {
                    when (UserPreferences.loginState()) {
                        1 -> Router.build("/community/search_one")?.navigate(hostActivity)
                        2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigate()
                    }
                    AnalyticsTracker.getInstanceById().trackEvent("点击搜索按钮")
                }
                R.id.avatar_image -> {
                    when (UserPreferences.loginState()) {
                        // The stored user id is converted with toInt before it is passed as the
                        // user_id extra.
                        1 -> Router.build("/community/user_info")
                            ?.withInt("user_id", UserPreferences.userId().toInt())
                            ?.navigate(hostActivity)
                        2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigate()
                    }
                    AnalyticsTracker.getInstanceById().trackEvent("点击我的头像进入我的主页")
                }
            }
        }
    }

    /**
     * Runs on the main thread, because it changes the avatar view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChangeEvent(event: UserInfoChangeEvent) {
        binding.avatarImage.loadImageWithPlaceholder(
                event.userHead, R.drawable.default_user_icon_11)

    }

    /**
     * Only pages attached to the child fragment manager are saved. Each is saved under its list
     * index, so the restore loop can find it by the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        fragments.forEachIndexed { index, fragment ->
            if (fragment.isAdded) {
                childFragmentManager.putFragment(outState, index.toString(), fragment)
            }
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Hiding also hides the divider at once. Showing makes it visible again.
     */
    fun setHidden(hidden: Boolean) {
        this.hidden = hidden
        binding.divider.isVisible = !hidden
    }

    override fun onResume() {
        // This only makes the divider visible. It never hides it, so a divider that was hidden
        // while the flag was false stays hidden.
        if (!hidden) binding.divider.visibility = View.VISIBLE
        super.onResume()
    }

    /**
     * Loads the avatar with the default icon as a placeholder, shows or hides the publish button
     * and passes vipLevel to BadgeHelper for the VIP badge.
     */
    fun updateHeader(
        url: String,

        vipLevel: Int,

        showLeftImage: Boolean
    ) {
        binding.avatarImage.loadImageWithPlaceholder(url, R.drawable.default_user_icon_11)
        binding.leftImage.isVisible = showLeftImage
        BadgeHelper.showVipBadge(binding.ivIsvip, vipLevel)

    }

    /**
     * A second avatar refresh path, driven by head_url from a separate event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UseAvatarEvent(event: UseAvatarEvent) {
        binding.avatarImage.loadImageWithPlaceholder(event.head_url, R.drawable.default_user_icon_11)
    }

    companion object {
        fun newInstance() = CommunityTabsFragment()
    }
}

package com.jalvovik.Fedup

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.MainActivityBinding
import app.mine.viewmodel.UserInfoViewModel
import base.BaseViewModel
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.fragment.CommunityTabsFragment
import com.jalvovik.Fedup.complaint.view.fragment.ComplaintFragment
import com.jalvovik.Fedup.event.MainGudieEvent
import com.jalvovik.Fedup.ext.getBottomNavItemView
import com.jalvovik.Fedup.homepage.view.fragment.HomePageFragment
import com.jalvovik.Fedup.mine.view.fragment.MineFragment
import com.jalvovik.Fedup.vip.view.fragment.VipFragmentSecond
import com.jalvovik.Fedup.widget.guide.ComplaintGuideComponent
import com.jalvovik.core.widget.guideview.GuideBuilder
import me.jessyan.autosize.utils.AutoSizeUtils
import com.therouter.router.Autowired
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: the five tabs (home, community, complaint, VIP, mine) in a ViewPager2 under the
 * bottom navigation. currentIndex picks the tab to open; MainGudieEvent switches tabs.
 */
class MainActivity : BaseVbActivity<BaseViewModel, MainActivityBinding>() {

    @JvmField
    @Autowired
    var isAppWidget: Boolean = false

    @JvmField
    @Autowired
    var currentIndex: Int = 0

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /** Where the screen was opened from ("banner": a banner page's ticket link); the complaint tab reads it. */
    var fromName: String? = null

    private val tabIds = intArrayOf(
        R.id.navigation_home_page,
        R.id.navigation_roast,
        R.id.navigation_complaint,
        R.id.navigation_vip,
        R.id.navigation_mine
    )

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initViews() {
        fromName = intent.getStringExtra("fromName")
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = tabIds.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabIds.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomePageFragment.newInstance()
                1 -> CommunityTabsFragment.newInstance()
                2 -> ComplaintFragment.newInstance()
                3 -> VipFragmentSecond.newInstance()
                else -> MineFragment.create()
            }
        }
        binding.navView.setOnItemSelectedListener { item ->
            binding.viewPager.setCurrentItem(tabIds.indexOf(item.itemId), false)
            true
        }
        selectTab(currentIndex)
        // A logged-in user's info names the user to crash reports and analytics and sets the push alias.
        if (UserPreferences.accessToken.isNotEmpty()) userInfoViewModel.refreshUserInfo()
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        fromName = intent.getStringExtra("fromName")
        selectTab(intent.getIntExtra("currentIndex", currentIndex))
    }

    private fun selectTab(index: Int) {
        currentIndex = index.coerceIn(0, tabIds.size - 1)
        binding.navView.selectedItemId = tabIds[currentIndex]
    }

    /**
     * The home page's first banner answer: the home tab, then (once the page has stored the red
     * envelopes) its red-bag pop-up, which leads on to the notification prompt, and on the first
     * start the home guide, which leads on to the complaint guide.
     */
    fun switchToHomeTab() {
        selectTab(0)
        binding.root.post {
            val home = supportFragmentManager.fragments.firstOrNull { it is HomePageFragment } as? HomePageFragment
                ?: return@post
            home.showRedBagDialog()
            if (UserPreferences.isFirstEnter()) {
                UserPreferences.setFirstEnter(false)
                home.showGuide()
            }
        }
    }

    /** The guide that follows the home guide: it points at the complaint tab. */
    fun showComplaintGuide() {
        GuideBuilder()
            .setTargetView(binding.navView.getBottomNavItemView(2))
            .setAlpha(153)
            .setHighTargetCorner(AutoSizeUtils.pt2px(this, 15f))
            .addComponent(ComplaintGuideComponent())
            .createGuide()
            .show(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: MainGudieEvent) {
        when (event.value) {
            MainGudieEvent.constant.ONE -> selectTab(0)
            MainGudieEvent.constant.TWO -> selectTab(1)
            MainGudieEvent.constant.THREE -> selectTab(2)
            MainGudieEvent.constant.FOUR -> selectTab(3)
        }
    }
}

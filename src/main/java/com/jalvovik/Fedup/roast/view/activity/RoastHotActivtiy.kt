/*
 * Shows one label's roast posts in two tabs, each a LabelRoastListFragment for the same labelId
 * and labelName. The two public fields are set from route arguments by the matching autowired
 * object and default to empty strings, so they must be filled before initWidgets reads them.
 * initWidgets builds the fragment list, the pager adapter over it and the tab link in one pass.
 */
package com.jalvovik.Fedup.roast.view.activity

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import app.databinding.TabPagerBinding
import app.common2.AnalyticsTracker
import com.androidkun.xtablayout.XTabLayout
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.view.fragment.LabelRoastListFragment
import com.jalvovik.core.mvp.view.BaseActivity
import color.ColorUtils2
import kotlin.jvm.JvmField

class RoastHotActivtiy : BaseActivity<TabPagerBinding>() {
    @JvmField var labelId = ""
    @JvmField var labelName = ""

    /**
     * The adapter hands out these exact instances, so the pager position equals the index in this
     * list.
     */
    private var fragments:MutableList<Fragment> = mutableListOf()
    override fun getLayoutId(): Int {
       return R.layout.tab_pager
    }


    override fun initWidgets() {
        // The name is wrapped in hashes, so labelName "delay" gives the title "#delay#"; an empty
        // name gives "##".
        titleBar.setTitle("#$labelName#").setBarColor(R.color.common_white).setBackgroundColor(ColorUtils2.getColor(this,R.color.common_white))
        AnalyticsTracker.getInstance().trackEvent(" 查看吐槽标签列表 - $labelName")
        // Two pages for the same label, types 1 and 2 (popular, then latest), in tab order.
        fragments.add(LabelRoastListFragment.newInstance(1,labelId,labelName))
        fragments.add(LabelRoastListFragment.newInstance(2,labelId,labelName))
        // behavior 1: only the current fragment is resumed
        viewBind.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager,1){
            override fun getCount(): Int {
                return this@RoastHotActivtiy.fragments.size
            }

            // Titles depend only on position: 0 is popular and any other position is latest, which
            // must match the order the fragments were added in.
            override fun getPageTitle(position: Int): CharSequence = getString(if (position == 0) R.string.popular else R.string.latest)

            override fun getItem(i: Int): Fragment {
                return this@RoastHotActivtiy.fragments[i]
            }

        }
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewBind.viewPager.setOffscreenPageLimit(2)
        viewBind.mTabLayout.setupWithViewPager(viewBind.viewPager)
        viewBind.mTabLayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Switches the pager to the index of the tapped tab, matching the fragment list
                // order.
                viewBind.viewPager.currentItem = tab!!.position
            }

            override fun onTabUnselected(p0: XTabLayout.Tab?) {

            }

            override fun onTabReselected(p0: XTabLayout.Tab?) {

            }
        })
    }
}

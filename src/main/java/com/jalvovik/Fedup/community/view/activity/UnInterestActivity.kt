package com.jalvovik.Fedup.community.view.activity

import androidx.fragment.app.Fragment
import app.databinding.TabPagerBinding
import base.BaseViewModel
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.fragment.NotInterestedArticleFragment
import com.jalvovik.Fedup.community.view.fragment.NotInterestedUserFragment
import tabs.attachToViewPager
import tabs.setTabTitles

/**
 * The articles and the users the signed-in user marked as not interesting, one tab each; each
 * list can take its entries back.
 */
class UnInterestActivity : BaseVbActivity<BaseViewModel, TabPagerBinding>() {

    private val fragments = mutableListOf<Fragment>()

    override fun getLayoutId() = R.layout.tab_pager

    override fun initViews() {
        titleBar?.setTitle(R.string.uninterested01)
        // The order follows community_shield_tab_arr: articles first, users second; one title per page.
        fragments.add(NotInterestedArticleFragment.newInstance())
        fragments.add(NotInterestedUserFragment.newInstance())
        binding.mTabLayout.setTabTitles(StringUtils.getStringArray(R.array.community_shield_tab_arr).take(fragments.size).toTypedArray())
        binding.mTabLayout.attachToViewPager(binding.viewPager, fragments, this)
    }
}

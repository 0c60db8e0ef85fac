/*
 * Shows the search results for one query as three tabs in a view pager, with one fragment each for
 * articles, topics and users, all built from queryText. queryText is read only in initViews, so it
 * has to be set before that runs, and the router injection object assigns it directly.
 */
package com.jalvovik.Fedup.community.view.activity

import app.databinding.TabPagerBinding2
import base.BaseViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.util.setOnClickListeners
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.fragment.ArticlesFragment
import com.jalvovik.Fedup.community.view.fragment.SearchTopicFragment
import com.jalvovik.Fedup.community.view.fragment.SearchUserFragment
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

class SearchDetailActivity : BaseVbActivity<BaseViewModel, TabPagerBinding2>() {

    @JvmField
    var queryText = ""

    override fun getLayoutId(): Int {
        return R.layout.tab_pager_2
    }

    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar()
            .titleBar(binding.footerLayout)
            .barColor(R.color.gray_f2)
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    /**
     * Filled only in initViews, in tab order; getCount, getItem and offscreenPageLimit all follow
     * its size.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initViews() {
        binding.subtitleText.text = queryText
        fragments.add(ArticlesFragment.newInstanceWithQuery(-6, queryText))
        fragments.add(SearchTopicFragment.newInstance(queryText))
        fragments.add(SearchUserFragment.newInstance(queryText))
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = fragments.size

                override fun getPageTitle(position: Int): CharSequence {
                    // Titles are taken from R.array.search_tabs by position, so that array needs
                    // at least as many entries as there are fragments, three here.
                    return StringUtils.getStringArray(R.array.search_tabs)[position]
                }

                override fun getItem(position: Int) = fragments[position]
            }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Because the limit equals the page count, no page is destroyed when it goes off screen,
        // and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the page being shown resumed.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initData() {
        // Both the cancel text and the left title image close the screen in the same way.
        setOnClickListeners(arrayOf(R.id.cancel_text, R.id.title_left_image)) {
            finish()
        }
    }
}

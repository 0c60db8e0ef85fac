/*
 * Shows airline roast rankings as a tabbed pager with one page per distinct tag. initExtra reads
 * the parcelable ranking list from the launch bundle and derives the per-tag entries, and
 * initWidgets then builds one AirlineRankingFragment per tag and wires the pager and tab layout.
 * buildTagRankings must run before setupViewPager, because the pager's page count and titles both
 * come from tagRankings.
 */
package com.jalvovik.Fedup.roast.view.activity

import app.databinding.TabPagerBinding
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import com.androidkun.xtablayout.XTabLayout
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.AirlineRanking
import com.jalvovik.Fedup.roast.view.fragment.AirlineRankingFragment
import com.jalvovik.core.mvp.view.BaseActivity

class AirlineRoastRankListActivity : BaseActivity<TabPagerBinding>(){
    var rankings: List<AirlineRanking>  = mutableListOf()
    /**
     * Each entry only carries tag and tag_index, and page i matches tagRankings[i], so
     * pageFragments must be filled in this same order.
     */
    private val tagRankings: MutableList<AirlineRanking>  = mutableListOf()

    private var pageFragments: MutableList<Fragment> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.tab_pager
    }

    override fun initExtra() {
        super.initExtra()
        // A missing bundle or list gives an empty list, which produces no tags and a pager with
        // zero pages.
        rankings = intent.getBundleExtra("bundle")?.getParcelableArrayList<AirlineRanking>("airlineRankList") ?: ArrayList()
        buildTagRankings()
    }

    override fun initWidgets() {
        titleBar.setTitleText("吐槽风云榜")
        setupViewPager()
    }

    // One page per tag, each listing that tag's airlines by roast count, highest first
    fun setupViewPager(){
        for (tagRanking in tagRankings){
            val rankingResults: List<AirlineRanking> =
                rankings.filter { it.tag == tagRanking.tag }
            val fragment = AirlineRankingFragment.newInstance(rankingResults.sortedByDescending { e->e.roast_count }.toMutableList())
            pageFragments.add(fragment)
        }
        viewBind.viewPager.adapter = object :FragmentPagerAdapter(supportFragmentManager, 1) {
            override fun getItem(position: Int): Fragment = pageFragments[position]

            override fun getCount(): Int = pageFragments.size

            override fun getPageTitle(position: Int): CharSequence? = tagRankings[position].tag
        }
        // Keeps every page alive, so no ranking fragment is rebuilt while swiping between tags.
        viewBind.viewPager.offscreenPageLimit = tagRankings.size
        viewBind.mTabLayout.setupWithViewPager(viewBind.viewPager)
        viewBind.mTabLayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val position = tab!!.position
                viewBind.viewPager.currentItem = position
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }
        })
    }

    // Collects one entry per distinct tag, ordered by tag index
    fun buildTagRankings(){
        // The first ranking seen for a tag supplies its tag_index. For example, tags A(2), B(1),
        // A(5) give A with index 2 and B with index 1, which sort to B, A.
        val tagRankingsMap: MutableMap<String,AirlineRanking> = HashMap()
        for (ranking in rankings){
            if (!tagRankingsMap.containsKey(ranking.tag)) {
                val tagRanking = AirlineRanking()
                tagRanking.tag = ranking.tag
                tagRanking.tag_index = ranking.tag_index
                tagRankingsMap[ranking.tag] = tagRanking
            }
        }
        val tagRankingsList: MutableList<AirlineRanking>  = ArrayList(tagRankingsMap.values)
        // Clearing first keeps repeated calls from duplicating tabs.
        tagRankings.clear()
        tagRankings.addAll(tagRankingsList.sortedBy { e->e.tag_index })

    }
}

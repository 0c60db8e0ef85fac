package tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.androidkun.xtablayout.XTabLayout

/** One tab per title. */
fun XTabLayout.setTabTitles(titles: Array<String>) {
    titles.forEach { addTab(newTab().setText(it)) }
}

/** Shows the fragments as the pages of the pager and keeps tabs and pages in step; onSelect hears each page change. */
fun XTabLayout.bindViewPager(
    pager: ViewPager2,
    fragments: List<Fragment>,
    host: Fragment,
    onSelect: (ViewPager2, Int) -> Unit
) {
    pager.adapter = object : FragmentStateAdapter(host) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
    linkPager(pager, onSelect)
}

/** [bindViewPager] for pages hosted by an activity, the tab layout passed first. */
fun bindViewPager(
    tabLayout: XTabLayout,
    pager: ViewPager2,
    fragments: List<Fragment>,
    host: FragmentActivity,
    onSelect: (ViewPager2, Int) -> Unit
) {
    pager.adapter = object : FragmentStateAdapter(host) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
    tabLayout.linkPager(pager, onSelect)
}

private fun XTabLayout.linkPager(pager: ViewPager2, onSelect: (ViewPager2, Int) -> Unit) {
    addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: XTabLayout.Tab) {
            pager.currentItem = tab.position
        }
        override fun onTabUnselected(tab: XTabLayout.Tab) {}
        override fun onTabReselected(tab: XTabLayout.Tab) {}
    })
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            getTabAt(position)?.select()
            onSelect(pager, position)
        }
    })
}

/** Shows the fragments as the pages of a ViewPager under the tabs already added, and keeps tabs and pages in step. */
fun XTabLayout.attachToViewPager(pager: ViewPager, fragments: List<Fragment>, host: FragmentActivity) {
    pager.adapter = object : FragmentPagerAdapter(host.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = fragments.size
        override fun getItem(position: Int) = fragments[position]
    }
    addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: XTabLayout.Tab) {
            pager.currentItem = tab.position
        }
        override fun onTabUnselected(tab: XTabLayout.Tab) {}
        override fun onTabReselected(tab: XTabLayout.Tab) {}
    })
    pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            getTabAt(position)?.select()
        }
    })
}

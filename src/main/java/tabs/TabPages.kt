package tabs

import androidx.fragment.app.Fragment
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

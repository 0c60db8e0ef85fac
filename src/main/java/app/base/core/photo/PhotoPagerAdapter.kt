/*
 * Serves a replaceable list of photo fragments to a ViewPager and resumes only the page on screen.
 */
package app.base.core.photo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages through the given photo fragments; no fragments means no pages.
 */
class PhotoPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: List<Fragment> = emptyList()

    fun setFragments(fragments: List<Fragment>?) {
        this.fragments = fragments ?: emptyList()
        // Without this notify, the pager would keep showing the pages of the old list.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}

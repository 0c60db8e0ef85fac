/*
 * Shows avatar categories as a horizontal tab list linked to a ViewPager2 with one
 * AvatarListFragment per category. When the view model emits categories, one fragment is built per
 * category and the pager is set up. The tab adapter and its click listener are wired at the same
 * time. Selection is kept in each category's checked flag, which is updated from both directions:
 * by pager swipes and by tab clicks. A title-bar view opens the user's avatar home with their
 * user_id.
 */
package com.jalvovik.Fedup.head.view.activity

import avatar.adapter.AvatarCategoryAdapter
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ImagePagerBinding
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.head.view.fragment.AvatarListFragment
import com.jalvovik.Fedup.widget.ScrollSpeedLinearLayoutManger
import app.common2.AnalyticsTracker
import app.common2.ThemeManager
import scroll.RecyclerScrollListener
import router.Router
import request.parseState
import app.avatar.AvatarViewModel2
import java.util.Vector

class AvatarListActivity : BaseVbActivity<AvatarViewModel2, ImagePagerBinding>() {

    private val categoryAdapter = AvatarCategoryAdapter(ArrayList())
    /**
     * This holds one fragment per category, in category order, so a pager position equals a tab
     * index.
     */
    private val fragments = Vector<Fragment>()

    private fun setupViewPager() {
        val size = fragments.size

        // Without categories the pager gets no adapter at all.
        if (size == 0) return
        // The page limit is kept at least 1 because ViewPager2 rejects 0; for example, 4
        // categories give 3, so every page stays alive, and 1 category gives 1.
        binding.pager.offscreenPageLimit = (size - 1).coerceAtLeast(1)
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            // The count is captured when the adapter is created, so fragments added later are not
            // counted.
            override fun getItemCount(): Int = size
            // This returns the stored instance instead of building a new fragment.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Exactly one category ends up checked; the tab is scrolled and the analytics
                // event is recorded only for that one.
                categoryAdapter.data.forEachIndexed { i, category ->
                    category.checked = i == position
                    if (category.checked) {
                        scrollCategoryToPosition(position)
                        AnalyticsTracker.instance.trackEvent("进入${category.category_name}头像列表")
                    }
                }
                categoryAdapter.notifyDataSetChanged()
            }
        })
    }

    // Scrolls one item beyond the selected one so the neighbouring tab stays visible
    fun scrollCategoryToPosition(position: Int) {
        val lastVisibleScreen =
            (binding.recycler.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // For example, with the last fully visible tab at 5, selecting 5 targets 6 and selecting 2
        // targets 1.
        val target = if (position >= lastVisibleScreen) position + 1 else position - 1
        // Selecting tab 0 below the last visible tab gives -1, which is skipped.
        if (target >= 0) {
            binding.recycler.smoothScrollToPosition(target)
        }
    }

    override fun onPreInit() {
        mViewModel.categories.observe(this) {
            parseState(it, { categories ->
                if (categories != null) {
                    // The first category starts checked so that it matches the pager's initial
                    // page 0.
                    categories.forEachIndexed { index, avatarCategory ->
                        if (index == 0) {
                            avatarCategory.checked = true
                        }
                        fragments.add(AvatarListFragment.newInstance(avatarCategory.id))
                    }
                    // This must run after the fragments are filled, since it reads their count and
                    // does nothing when it is 0.
                    setupViewPager()
                    binding.recycler.setupRecyclerView(
                        categoryAdapter,
                        ScrollSpeedLinearLayoutManger(this@AvatarListActivity, 0, false)
                    )
                    binding.recycler.addOnScrollListener(RecyclerScrollListener())
                    categoryAdapter.setList(categories)
                    categoryAdapter.setOnItemClickListener { _, _, position ->
                        categories.forEachIndexed { i, category ->
                            category.checked = i == position
                        }
                        categoryAdapter.notifyDataSetChanged()
                        // Changing to a different page also fires onPageSelected, which repeats
                        // the checked update and records the analytics event.
                        binding.pager.currentItem = position
                        scrollCategoryToPosition(position)
                    }
                }
            })
        }
    }

    override fun initViews() {
        titleBar?.run {
            setTitleRes(2131820705)
            setColorRes(2131099767)
            val view = View.inflate(context, 2131493193, null)
            view.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            view.setOnClickListener {
                AnalyticsTracker.instance.trackEvent("用户点击跳转个人头像主页")
                // If build returns null, navigation is skipped; "user_id" is the key that
                // AvatarHomeActivity's injection reads.
                Router.build("/head/avatar_home")
                    ?.withInt("user_id", UserPreferences.userId.toInt())?.navigateFrom(it)
            }
            addCustomView(view)
            // Categories are requested only when titleBar is non-null, because the call sits
            // inside this block.
            mViewModel.loadCategories()
        }

        if (ThemeManager.isDarkMode()) {
            binding.image.setImageResource(2131689493)
        }
    }

    override fun getLayoutId(): Int = 2131492903
}

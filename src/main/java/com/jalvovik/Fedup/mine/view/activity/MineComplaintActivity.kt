/*
 * Shows complaint orders in two tabs, unfinished and completed, opening on the tab given by the
 * injected mType value. The injected isAppWidget flag makes entry and new intents log an analytics
 * event, and makes back navigation open /login/main before normal back handling. Tab titles come
 * from R.array.my_complaint by position, so that array needs an entry for each fragment. Each tab
 * selection is logged, with tab 0 reported as unfinished and any other tab as completed.
 */
package com.jalvovik.Fedup.mine.view.activity

import android.content.Intent
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.common2.AnalyticsTracker
import app.databinding.TabPagerBinding5
import base.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.mine.view.fragment.CompletedOrderFragment
import com.jalvovik.Fedup.mine.view.fragment.UnFinishOrderFragment
import com.therouter.router.Autowired
import router.Router
import kotlin.jvm.JvmField

class MineComplaintActivity : BaseVbActivity<BaseViewModel, TabPagerBinding5>() {

    @JvmField
    @Autowired(name = "mType")
    var initialTab: Int = 0

    @Autowired(name = "isAppWidget")
    @JvmField
    var fromWidget: Boolean = false

    /**
     * The adapter serves these instances directly, so their order sets the tab positions.
     */
    private val fragments = mutableListOf<Fragment>()


    override fun getLayoutId(): Int {
        return R.layout.tab_pager
    }

    override fun initViews() {
        titleBar?.setTitleRes(R.string.complaint_order)?.setTitleColor(getColor(R.color.black))
        setupViewPager()
        // This is set after the adapter is attached, so the pager already knows its pages.
        binding.pager.currentItem = initialTab
        trackWidgetClick()
    }

    private fun setupViewPager() {
        // Index 0 is the unfinished-orders tab and index 1 the completed one, which is the split
        // the tab listener assumes.
        fragments.add(UnFinishOrderFragment.create())
        fragments.add(CompletedOrderFragment.createInstance())
        val inflater = binding.pager
        val adapter: FragmentPagerAdapter =
            object :FragmentPagerAdapter(supportFragmentManager, 1) {
                override fun getCount(): Int {
                    return this@MineComplaintActivity.fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    // The title array is read again on each call and indexed by position.
                    return StringUtils.getStringArray(R.array.my_complaint)[position]
                }

                override fun getItem(position: Int): Fragment {
                    return this@MineComplaintActivity.fragments[position]
                }
            }
        inflater.adapter = adapter
        inflater.addOnPageChangeListener(TabChangeListener())
        // setupWithViewPager builds the tabs and their titles from the pager's adapter, so the
        // adapter has to be set before this call.
        binding.tabs.setupWithViewPager(inflater)
    }


    private fun trackWidgetClick() {
        LogUtils.d("mixPanelAppWidget:$fromWidget")
        // The event is logged only when the activity was opened from the widget.
        if (fromWidget) AnalyticsTracker.getInstance()
            .trackEvent("点击小组件进入我的投诉订单")
    }


    /**
     * Only page selection is acted on; the scroll callbacks are empty.
     */
    private class TabChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(i: Int) {
            val eventValue = if (i == 0) "未完成" else "已完成"
            AnalyticsTracker.getInstance().trackEvent("查看投诉订单 - $eventValue")
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * When the activity was opened from the widget, the main screen is opened first, and then the
     * back press is handed to the dispatcher.
     */
    public override fun onBackPressed() {
        if (fromWidget) {
            Router.build("/login/main")?.navigate(this)
        }
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The widget event is logged again with whatever fromWidget currently holds, because this
     * method does not read the new intent's extras itself.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        trackWidgetClick()
    }
}

/*
 * Runs a paged airport search screen. Each edit of the keyword field resets paging to page 1 and
 * asks the view model for matches, and load-more asks for the next page. Responses arrive through
 * the airportPage observer, which replaces or appends rows and then updates the result header,
 * empty view and load-more switch. currentPage and keyword are shared by the text watcher, the
 * load-more listener and the observer. Tapping a row routes to the smoke-area page with that
 * airport's code and name.
 */
package com.jalvovik.Fedup.homepage.view.activity

import adapters.AirportAdapter
import app.common2.AnalyticsTracker
import android.text.TextUtils
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.addMaterialDividerDefault as addDivider
import com.jalvovik.Fedup.ext.init
import com.jalvovik.Fedup.ext.centerFooterIcons
import app.databinding.ActivitySmokeAreaSearchBinding
import router.Router
import app.complaint.viewmodel.ComplaintSearchViewModel

/**
 * 机场吸烟点咨询机场搜索
 */
class SmokeAreaSearchActivity :
    BaseVbActivity<ComplaintSearchViewModel, ActivitySmokeAreaSearchBinding>() {
    /**
     * The observer overwrites this with the server's current_page, so a load-more after page 2
     * arrives requests page 3.
     */
    private var currentPage = 1

    private val adapter = AirportAdapter(mutableListOf(), R.layout.item_smoke_area)

    private var keyword = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_smoke_area_search
    }

    override fun initViews() {
        titleBar?.setTitle(R.string.airport_search)
        AnalyticsTracker.get().trackEvent("进入机场吸烟点查询页面")

        binding.rvList.init(adapter, isScroll = false)
            .addDivider(marginStart = 16f, marginEnd = 16f, showLast = true)

        binding.refreshCf.centerFooterIcons()

        binding.etKeyword.doAfterTextChanged { text ->
            val s = text.toString()
            // Any edit restarts paging, so results for the new text begin again at page 1.
            currentPage = 1
            keyword = s
            if (!TextUtils.isEmpty(s)) {
                binding.ivClear.visibility = View.VISIBLE
                triggerSearch()
            } else {
                binding.ivClear.visibility = View.INVISIBLE
                // Empty input clears the list locally and sends no request.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                AnalyticsTracker.get().trackEvent("用户机场搜索栏为空")
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val t = adapter.getItemOrNull(position)
            // If no item exists at the position, null extras are passed.
            Router.build("/homepage/smoke_area")
                ?.withString("IATA_Code", t?.code)
                ?.withString("name", t?.airport)
                ?.navigation(this)
        }

        binding.srfLayout.setOnLoadMoreListener {
            currentPage++
            triggerSearch()
        }

        binding.ivClear.setOnClickListener {
            binding.etKeyword.setText("")
        }
    }

    override fun initData() {
        viewModel.airportPage.observe(this) {
            currentPage = it.current_page
            // Page 1 or lower replaces the list and logs whether anything matched; later pages
            // only append non-empty data.
            if (it.current_page <= 1) {
                adapter.setNewInstance(it.data)

                AnalyticsTracker.get().trackEvent(
                    when (it.data.isNotEmpty()) {
                        true -> "用户输入信息匹配到机场"
                        else -> "用户输入信息不准确匹配不到机场"
                    }
                )
            } else {
                if (it.data.isNotEmpty()) {
                    adapter.addData(it.data)
                }
            }

            // This check is needed because the observer also runs for typed searches, where no
            // load-more spinner is running.
            if (binding.srfLayout.isLoading) {
                binding.srfLayout.finishLoadMore()
            }

            if (adapter.data.isEmpty()) {
                binding.resultHeader.visibility = View.INVISIBLE
                binding.srfLayout.setEnableLoadMore(false)
                adapter.setEmptyView(CommunityEmptyView(this).setEmptyType(0).setDescriptionRes(R.string.empty_search_airport_no_result))
            } else {
                binding.resultHeader.visibility = View.VISIBLE
                // For example, current_page 2 of last_page 3 enables load-more, and 3 of 3
                // disables it.
                binding.srfLayout.setEnableLoadMore(it.current_page < it.last_page)
            }
        }
    }

    private fun triggerSearch() {
        viewModel.searchAirports(keyword, currentPage)
    }
}

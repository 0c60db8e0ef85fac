/*
 * Lists the user's avatar purchase records with paging, pull-to-refresh and load-more. The shared
 * page counter decides both which page is requested and whether the result replaces or extends the
 * list. A failed load-more rolls the counter back. Tapping a record opens that avatar's detail
 * page.
 */
package com.jalvovik.Fedup.head.view.activity

import avatar.adapter.BuyRecordAdapter
import android.graphics.Color
import app.databinding.RefreshListBinding11
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.util.DialogHelper
import app.common2.AnalyticsTracker
import app.common2.ThemeManager
import router.Router
import request.parseState
import app.avatar.BuyRecordViewModel

class BuyRecordActivity : BaseVbActivity<BuyRecordViewModel, RefreshListBinding11>() {

    private val recordAdapter = BuyRecordAdapter(ArrayList())
    /**
     * This is the last requested page; the records observer reads it to choose between replacing
     * and appending.
     */
    private var page = 1

    override fun getLayoutId(): Int = 2131492907

    override fun initViews() {
        titleBar?.run {
            setTitleRes(2131821566).setColorRes(2131099767)
        }

        if (ThemeManager.isDarkMode()) {
            binding.image.setImageResource(2131689493)
        }

        binding.footer.centerFooterIcons()
        binding.recyclerView.setupRecyclerView(recordAdapter)
        loadPage(page)

        initListeners4()
    }

    private fun initListeners4() {
        // Pull to refresh: start again from the first page
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadPage(page)
        }

        // Load more: request the next page
        binding.refreshLayout.setOnLoadMoreListener {
            // The counter moves ahead before the request, and the error branch undoes the
            // increment on failure.
            page++
            loadPage(page)
        }

        recordAdapter.setOnItemClickListener { _, _, position ->
            Router
                .build("/head/avatar_detail")?.withInt("head_id", recordAdapter.getItem(position).head_id)
                ?.navigate(this)
            AnalyticsTracker.instance.trackEvent("用户点击头像购买记录")
        }
    }

    fun loadPage(page: Int) {
        mViewModel.loadRecords(page)
    }

    override fun onPreInit() {
        mViewModel.records.observe(this) {
            parseState(it, { model ->
                binding.refreshLayout.run {
                    when {
                        // Whichever spinner is active is stopped before the data is applied.
                        isRefreshing -> finishRefresh()
                        isLoading -> finishLoadMore()
                    }
                    // Load-more stays enabled only when a next_page_url is present; a null model
                    // disables it.
                    setEnableLoadMore(!model?.next_page_url.isNullOrEmpty())
                }
                model?.let {
                    // Page 1, including after a refresh, replaces the list; later pages are
                    // appended.
                    if (page <= 1) {
                        recordAdapter.setList(it.data)
                    } else {
                        recordAdapter.addData(it.data)
                    }

                    // The empty view is set only when the combined list is empty, not merely when
                    // this page is empty.
                    if (recordAdapter.data.isNullOrEmpty()) {
                        recordAdapter.setEmptyView(
                            CommunityEmptyView(this@BuyRecordActivity)
                                .setEmptyType(1)
                                .setDescriptionRes(2131820976)
                                .setEmptyBackgroundColor(Color.TRANSPARENT)
                        )
                    }
                    // Pull-to-refresh is turned off while there are no records.
                    binding.refreshLayout.setEnableRefresh(recordAdapter.data.isNotEmpty())
                }
            }, {
                binding.refreshLayout.apply {
                    when {
                        isRefreshing -> finishRefresh()
                        isLoading -> {
                            finishLoadMore()
                            // This keeps a failed page requestable; for example, if page 3 fails,
                            // the counter returns to 2, so the next load-more asks for 3 again.
                            if (this@BuyRecordActivity.page > 1) this@BuyRecordActivity.page--
                        }
                    }
                }
                // The error message is shown for both failed refreshes and failed load-mores.
                DialogHelper.showMessage(0, it.errorMsg, this@BuyRecordActivity)
            })
        }
    }
}

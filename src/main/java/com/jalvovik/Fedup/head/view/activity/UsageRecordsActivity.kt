/*
 * Shows a paged two-column grid of usage records and lets the user follow or unfollow each
 * record's avatar from the list. The records view model loads pages on request. Its results come
 * back through an observer that either replaces or appends to the adapter, depending on the shared
 * page counter, and a failed load-more rolls that counter back. A follow tap remembers the tapped
 * position and calls the follow view model. When the follow result arrives, the remembered item's
 * flag is flipped and broadcast over EventBus, so any subscribed screen, this one included, can
 * sync its rows.
 */
package com.jalvovik.Fedup.head.view.activity

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.avatar.AvatarViewModel2
import app.avatar.UsageRecordViewModel
import app.common2.AnalyticsTracker
import app.common2.ThemeManager
import app.databinding.RefreshListBinding5
import avatar.adapter.UsageRecordAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.event.FollowAvatarEvent
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.head.model.UsageRecordData
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import com.scwang.smart.refresh.layout.api.RefreshLayout
import request.handleResult
import router.Router
import net.elrarix.ApiResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scroll.RecyclerScrollListener

class UsageRecordsActivity : BaseVbActivity<UsageRecordViewModel, RefreshListBinding5>() {

    // Position of the item whose follow button was tapped last
    private var selectedPosition = -1
    /**
     * Separate view model for follow and unfollow calls, registered with addLoadingObserve in
     * initViews.
     */
    private val followViewModel: AvatarViewModel2 by viewModels()

    /**
     * The adapter's data list is the single source of truth for both paging and follow state;
     * positions stored in selectedPosition index into it.
     */
    private val adapter = UsageRecordAdapter(mutableListOf())


    override fun initViews() {
        titleBar?.setTitle(2131822198)?.setColorRes(2131099767)
        addLoadingObserve(followViewModel)
        if (ThemeManager.isDarkMode()) {
            binding.emptyIcon.setImageResource(R.mipmap.bg_dark)
        }
        with(binding) {
            footer.centerFooterIcons()
            list.setupRecyclerViewDefault(
                adapter,
                layoutManager = GridLayoutManager(
                    list.context, 2
                )
            )
            // With no item animator, notifyItemChanged after a follow toggle redraws the cell in
            // place without a change animation.
            list.itemAnimator = null
            list.addOnScrollListener(RecyclerScrollListener())
        }
        // The first request uses page 1, the initial value of page.
        loadPage(page)
        bindListeners()
        AnalyticsTracker.getLazyInstance().trackEvent("用户进入头像使用记录页面")
    }


    override fun onPreInit() {
        // Each records emission goes through handleUsageResult, and each follow result goes
        // through handleFollowResult.
        mViewModel.records.observe(this) { handleUsageResult(it) }
        followViewModel.name.observe(this) { handleFollowResult(it) }
    }

    override fun getLayoutId(): Int {
        return 2131492995
    }

    /**
     * One-based page counter shared by refresh, load-more and the result handlers: refresh resets
     * it to 1, load-more increments it before the request, and a failed load-more decrements it
     * again.
     */
    private var page = 1

    private fun handleUsageResult(result: ApiResult<DataPageModel<UsageRecordData>>) {
        handleResult(result,
            { showUsagePage(it) },
            { onUsageError(it) }
        )
    }

    private fun onUsageError(e: AppException) {
        binding.refreshLayout.apply {
            when {
                isRefreshing -> finishRefresh()
                isLoading -> {
                    finishLoadMore()
                    // The failed page was never added, so the counter steps back to retry it.
                    if (page > 1) page--
                }
            }
        }
        DialogHelper.showErrorMessage(0, e.errorMsg, this)
    }

    /**
     * Ends whichever pull gesture is active, then enables load-more only when next_page_url is
     * non-empty; a null payload also disables it and returns without touching the list. Page 1
     * replaces the list and later pages append: after two load-mores page is 3 and the new records
     * go to the end. An empty list gets the empty view, and refresh stays disabled until the list
     * has items.
     */
    private fun showUsagePage(data: DataPageModel<UsageRecordData>?) {
        with(binding.refreshLayout) {
            when {
                isRefreshing -> finishRefresh()
                isLoading -> finishLoadMore()
            }
            val hasMore = !data?.next_page_url.isNullOrEmpty()
            setEnableLoadMore(hasMore)
            data ?: return
            if (page <= 1) {
                adapter.setList(data.data)
            } else {
                adapter.addData(data.data)
            }
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(
                    CommunityEmptyView(this@UsageRecordsActivity).setEmptyType(1)
                        .setDescriptionRes(R.string.text_empty_usage)
                        .setEmptyBackgroundColor(Color.TRANSPARENT)
                )
            }
            setEnableRefresh(adapter.data.isNotEmpty())
        }
    }

    private fun handleFollowResult(result: ApiResult<String>) {
        handleResult(result,
            { onFollowSuccess(it) },
            { onFollowError(it) }
        )
    }

    /**
     * Applies a successful follow or unfollow to the item tapped last: it flips is_follow, posts
     * the new state and redraws the row. It then resets selectedPosition to -1, so a later result
     * with no fresh tap changes nothing. getOrNull skips a position that is no longer in the list,
     * for example after a refresh returned fewer records.
     */
    private fun onFollowSuccess(message: String) {
        if (selectedPosition >= 0) {
            adapter.data.getOrNull(selectedPosition)?.let {
                it.is_follow = !it.is_follow
                // If this activity also receives the event, FollowAvatarEvent finds is_follow
                // already equal and leaves the row as it is.
                EventBus.getDefault().post(
                    FollowAvatarEvent(
                        it.head_id,
                        it.is_follow
                    )
                )
            }
            adapter.notifyItemChanged(selectedPosition)
        }
        selectedPosition = -1
    }

    private fun onFollowError(e: AppException) {
        DialogHelper.showErrorMessage(0, e.errorMsg, this)
    }

    private fun loadPage(page: Int) {
        mViewModel.loadRecords(page)
    }

    private fun bindListeners() {
        with(binding.refreshLayout) {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
        adapter.setOnItemClickListener { a, v, p -> onItemClick(a, v, p) }
        adapter.setOnItemChildClickListener { a, v, p -> onItemChildClick(a, v, p) }
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        loadPage(page)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Increments before loading so the request asks for the next page; onUsageError undoes the
        // step if that page fails.
        loadPage(++page)
    }

    /**
     * head_id for the detail route is read from the activity's own adapter rather than from the
     * callback parameter.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Router.build("/head/avatar_detail")
            ?.withValue("head_id", this.adapter.getItem(position).head_id)?.navigate(this)
        AnalyticsTracker.getLazyInstance().trackEvent("用户点击头像使用记录")
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored before the view id check, so it is set for any child click; onFollowSuccess reads
        // it when the follow result arrives.
        selectedPosition = position
        when (view.id) {
            R.id.tvFollow -> {
                val data = adapter.getItem(position) as UsageRecordData
                // An already-followed avatar sends loadTitle only after the user confirms the
                // dialog; an unfollowed one sends loadName at once.
                if (data.is_follow) {
                    // Ask for confirmation before unfollowing
                    DialogHelper.showDialog(
                        this,
                        getString(R.string.text_unsubscribe_head),
                        getString(R.string.text_unsubscribe_head_content),
                        getString(R.string.text_cancel),
                    ) {
                        followViewModel.loadTitle(data.head_id)
                        AnalyticsTracker.getLazyInstance().trackEvent("用户取消关注头像")
                    }
                } else {
                    followViewModel.loadName(data.head_id)
                    AnalyticsTracker.getLazyInstance().trackEvent("用户关注头像")
                }
            }
        }
    }

    /**
     * Syncs a follow change posted from any screen, on the main thread so adapter notifications
     * are allowed. It updates the first row whose head_id matches and whose state differs, then
     * stops. Rows already in the posted state are left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun FollowAvatarEvent(event: FollowAvatarEvent) {
        val size = adapter.data.size
        for (i in 0 until size) {
            val data = adapter.data[i]
            if (data.head_id == event.head_id && data.is_follow != event.is_follow) {
                data.is_follow = event.is_follow
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

}

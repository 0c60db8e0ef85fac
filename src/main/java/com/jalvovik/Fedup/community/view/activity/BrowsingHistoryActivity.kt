/*
 * Shows a two-column paged list of entries from DraftViewModel, lets the user delete one entry or
 * all of them, and opens the article detail route when an entry is tapped. Page results arrive
 * through draftPage and delete results through draftText; both are observed in onPreInit and
 * passed through handleResult to the companion helpers. The fields page and deleteIndex link each
 * request to its response. page tells onListLoaded whether to append or replace the list, and
 * deleteIndex tells onDeleteSuccess whether to remove one row or all rows. For that reason each
 * field must be set before the matching viewModel call.
 */
package com.jalvovik.Fedup.community.view.activity

import community.adapter.DraftAdapter
import app.common2.AnalyticsTracker
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.DraftData
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.removeItemAt
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import app.databinding.RefreshListBinding10
import router.Router
import net.elrarix.ApiResult
import androidx.core.content.ContextCompat
import scroll.RecyclerScrollListener
import request.handleResult
import community.viewmodel.DraftViewModel

class BrowsingHistoryActivity : BaseVbActivity<DraftViewModel, RefreshListBinding10>() {
    val adapter = DraftAdapter(ArrayList())
    /**
     * Page currently requested; starts at 1, is pre-incremented on load-more, and is rolled back
     * by showListError when a load-more fails.
     */
    var page: Int = 1
    /**
     * -1 means delete all; a non-negative value is the adapter position of the single entry being
     * deleted.
     */
    var deleteIndex = -1

    override fun onPreInit() {
        viewModel.draftPage.observe(this) { handleListState(this, it) }
        viewModel.draftText.observe(this) { handleDeleteState(this, it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.refresh_list
    }

    override fun initViews() {
        AnalyticsTracker.getInstance().trackEvent("\u7528\u6237\u8fdb\u5165\u6d4f\u89c8\u8bb0\u5f55\u9875\u9762")
        titleBar?.apply {
            withRightText(R.string.department_match)
                .withRightTextSize(12f)
                .withRightTextColor(ContextCompat.getColor(context, R.color.color_FE00FF))
                .withRightClick { _ ->
                    DialogHelper.showDialogWithButtons(context, getString(R.string.architectural_component), getString(R.string.operating_radio), getString(R.string.restored_else), { _ ->
                        deleteIndex = -1
                        viewModel.loadDraftText()
                    }, null)
                }
        }
        binding.apply {
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // GAP_HANDLING_NONE stops the staggered layout from moving items between columns to
            // close gaps.
            manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            recyclerView.layoutManager = manager

            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(RecyclerScrollListener())

            footer.centerFooterIcons()

            viewModel.loadDraftPage(page)
        }

        bindListeners()
    }

    private fun bindListeners() {
        binding.apply {
            refreshLayout.setOnLoadMoreListener { _ ->
                viewModel.loadDraftPage(++page)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_delete -> {
                    val content = getString(R.string.compatible_speciality)
                    val negativeText = getString(R.string.operating_radio)
                    val positiveText = getString(R.string.restored_else)
                    DialogHelper.showDialogWithButtons(
                        this,
                        content,
                        negativeText,
                        positiveText,
                        {
                            // The position captured here is the row onDeleteSuccess later removes;
                            // the request sends that row's id as a string.
                            deleteIndex = position
                            viewModel.loadDraftText(adapter.data[position].id.toString())
                        },
                        null
                    )
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            AnalyticsTracker.getInstance().trackEvent("\u7528\u6237\u70b9\u51fb\u8bb0\u5f55\u8df3\u8f6c\u6587\u7ae0\u8be6\u60c5\u9875")
            Router.build("/community/article_detail")
                ?.withParam("article_id", adapter.data[position].id)
                ?.navigation(this)
        }
    }

    companion object {
        private fun handleDeleteState(activity: BrowsingHistoryActivity, state: ApiResult<String>) {
            activity.handleResult(
                state, { onDeleteSuccess(activity, it) }, { showDeleteError(activity, it) }
            )
        }

        private fun showDeleteError(activity: BrowsingHistoryActivity, it: AppException) {
            DialogHelper.showSizedMessage(0, it.errorMsg, activity)
        }

        private fun onDeleteSuccess(activity: BrowsingHistoryActivity, s: String) {
            // For example, deleteIndex -1 clears the list with setNewInstance(null), while
            // deleteIndex 3 removes only row 3.
            if (activity.deleteIndex < 0) {
                AnalyticsTracker.getInstance().trackEvent("\u7528\u6237\u5220\u9664\u5168\u90e8\u8bb0\u5f55\u6210\u529f")
                activity.adapter.setNewInstance(null)
            } else {
                AnalyticsTracker.getInstance().trackEvent("\u7528\u6237\u5220\u9664\u5355\u4e2a\u8bb0\u5f55\u6210\u529f")
                activity.adapter.removeItemAt(activity.adapter.data, activity.deleteIndex)
            }
            // When nothing is left, the right title-bar text is cleared and the empty view with
            // type 9 is shown.
            if (activity.adapter.data.isEmpty()) {
                activity.titleBar?.setRightText(null)

                activity.adapter.setEmptyView(CommunityEmptyView(activity).setEmptyType(9))
            }
        }

        private fun handleListState(activity: BrowsingHistoryActivity, state: ApiResult<DataPageModel<DraftData>>) {
            activity.handleResult(
                state, { onListLoaded(activity, it) }, { showListError(activity, it) }
            )
        }

        private fun onListLoaded(activity: BrowsingHistoryActivity, s: DataPageModel<DraftData>?) {
            activity.binding.apply {
                if (refreshLayout.isLoading) {
                    refreshLayout.finishLoadMore()
                }
                // Load-more stays enabled only while the response has a next_page_url, and a null
                // response also disables it. This runs before the null return so the footer state
                // is always updated.
                refreshLayout.setEnableLoadMore(!s?.next_page_url.isNullOrEmpty())

                if (s == null) return

                // Pages after the first are appended. Page 1 replaces the list and shows the
                // title-bar action only when it has data; otherwise the empty view is shown.
                if (activity.page > 1) {
                    activity.adapter.addData(s.data)
                } else {
                    if (s.data.isNotEmpty()) {
                        activity.adapter.setList(s.data.toMutableList())
                        activity.titleBar?.showRightText(R.string.collaborative_micro)
                    } else {
                        activity.adapter.setEmptyView(CommunityEmptyView(activity).setEmptyType(9))
                    }
                }

            }
        }

        private fun showListError(activity: BrowsingHistoryActivity, it: AppException) {
            // Only a failed load-more undoes the increment, so the next load-more retries the same
            // page. For example, page goes from 2 to 3 on the request and back to 2 here.
            if (activity.binding.refreshLayout.isLoading) {
                activity.binding.refreshLayout.finishLoadMore()
                activity.page--
            }
            DialogHelper.showSizedMessage(0, it.errorMsg, activity)
        }
    }
}

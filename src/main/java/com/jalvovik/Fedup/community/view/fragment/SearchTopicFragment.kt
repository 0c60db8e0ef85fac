/*
 * Searches topics for the query passed as an argument and shows the results in a paged list.
 * afterInit requests page 1 and each load-more increments page and requests the next. The
 * searchResult observed from TopicViewModel goes through parseState to onTopicPageLoaded or an
 * error dialog. The topics list is shared with the adapter, so it is changed in place and the
 * adapter is notified.
 */
package com.jalvovik.Fedup.community.view.fragment

import android.os.Bundle
import app.base.ui.BaseBindingViewModelFragment
import app.databinding.FragmentCommunityItemListBinding
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.SearchTopic
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import community.adapter.SearchTopicAdapter
import community.viewmodel.TopicViewModel
import net.elrarix.ApiResult
import request.parseState

/**
 * A fragment representing a list of Items.
 */
class SearchTopicFragment : BaseBindingViewModelFragment<TopicViewModel, FragmentCommunityItemListBinding>() {

    private val topics = arrayListOf<SearchTopic>()
    private val topicAdapter = SearchTopicAdapter(topics)
    private var query = ""
    private var page = 1

    companion object {
        fun newInstance(query: String): SearchTopicFragment {
            return SearchTopicFragment().apply {
                arguments = Bundle().apply {
                    putString("query", query)
                }
            }
        }

    }

    fun handleResult(it: ApiResult<DataPageModel<SearchTopic>>) {
        parseState(
            it,
            ::onTopicPageLoaded,
            ::onRequestError)
    }

    private fun onTopicPageLoaded(model: DataPageModel<SearchTopic>?) {
        if (model == null) return
        // page is still 1 for the first response, so it replaces the list; page 2 and later append
        // after the items already shown.
        if (page <= 1)
            topics.clear()
        topics.addAll(model.data)
        topicAdapter.notifyDataSetChanged()
        binding.refreshLayout.finishRefresh()
        // Load more stays on while current_page is below last_page, e.g. page 2 of 3.
        binding.refreshLayout.setEnableLoadMore(model.current_page < model.last_page)
        if (topics.isEmpty()) {
            topicAdapter.setEmptyView(CommunityEmptyView(mActivity).setEmptyType(6).setDescriptionRes(R.string.topic_tips))
            binding.rvTopics.background = null
            binding.refreshLayout.setEnableRefresh(false)
        }
    }


    private fun onRequestError(ex: AppException) {
        DialogHelper.showMessage(0, ex.errorMsg, mActivity)
    }

    private fun loadTopics(page: Int) {
        // Only query and page vary between calls; the zero arguments are passed as they stand.
        mViewModel.searchTopics(0, query, page, 0)
    }

    override fun observeData() {
        mViewModel.searchResult.observe(this) { handleResult(it) }
    }

    override fun initData() {
        // The !! throws if arguments is null, as happens when the fragment is built without
        // newInstance.
        query = arguments?.getString("query", "")!!
        super.initData()
    }

    override fun getLayoutId(): Int = R.layout.fragment_community_item_list

    override fun initView() {
        binding.rvTopics.setupRecyclerViewDefault(topicAdapter)
            .addMaterialDividerDefault(marginStart = 16f)
        binding.refreshCf.centerFooterIcons()
        initRefreshLoadMore()
    }

    private fun initRefreshLoadMore() {
        binding.refreshLayout.setOnLoadMoreListener {
            // page is advanced before the request, and onTopicPageLoaded reads it to choose
            // between replacing and appending.
            page += 1
            loadTopics(page)
        }
    }

    override fun afterInit() {
        // Resetting page to 1 makes the first response replace any existing items.
        page = 1
        loadTopics(page)
        super.afterInit()
    }
}

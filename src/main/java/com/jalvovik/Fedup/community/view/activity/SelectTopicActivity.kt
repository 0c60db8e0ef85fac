/*
 * Topic picker screen: a horizontal category strip, a paged topic list and a search box, all
 * driven by TopicViewModel. onPreInit must register the three result observers before initData
 * starts the first category load and search. The query state (topicId, keyword, pageIndex,
 * searchType) is shared: category clicks, text changes and load-more each update it and then call
 * searchTopics. onSearchResult reads pageIndex to decide whether to replace or append results.
 * Picking a listed topic, or creating one from the typed keyword, returns topic_id and topic_name
 * with RESULT_OK and finishes.
 */
package com.jalvovik.Fedup.community.view.activity

import request.parseState
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.getTextViewText
import app.ui.util.setOnClickListeners
import app.databinding.EditAttachmentBinding
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.AddTopicData
import com.jalvovik.Fedup.community.model.CategoryTopicModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.SearchTopic
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.addMaterialDivider
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.ScrollSpeedLinearLayoutManger
import com.gyf.immersionbar.ImmersionBar
import community.adapter.CategoryTopicAdapter
import community.adapter.TopicTagAdapter
import community.viewmodel.TopicViewModel
import net.elrarix.ApiResult

class SelectTopicActivity : BaseVbActivity<TopicViewModel, EditAttachmentBinding>() {

    private val categoryAdapter = CategoryTopicAdapter(ArrayList())
    /**
     * The same list backs topicAdapter, so onSearchResult changes it in place and then notifies
     * the adapter.
     */
    private val searchResults = ArrayList<SearchTopic>()
    private val topicAdapter = TopicTagAdapter(searchResults)

    /**
     * Category searches set topicId to the category id with searchType 1; text searches use
     * topicId 0, with searchType 0 for non-empty text and 1 for empty text.
     */
    private var topicId: Int = 0
    private var pageIndex: Int = 1
    private var keyword: String = ""
    private var searchType: Int = 1

    override fun getLayoutId(): Int = R.layout.edit_attachment

    override fun onPreInit() {
        mViewModel.categoriesResult.observe(this) { onCategoriesLoaded(it) }
        mViewModel.searchResult.observe(this) { onSearchResult(it) }
        mViewModel.addTopicResult.observe(this) { onAddTopicResult(it) }
    }

    override fun initViews() {
        (binding.thirdLayout.layoutParams as LinearLayout.LayoutParams)
            .topMargin = ImmersionBar.getStatusBarHeight(this)

        binding.firstRecyclerView.setupRecyclerView(
            adapter = categoryAdapter,
            layoutManager = ScrollSpeedLinearLayoutManger(this, LinearLayoutManager.HORIZONTAL, false)
        )

        binding.secondRecyclerView.setupRecyclerView(
            adapter = topicAdapter
        ).addMaterialDivider(
            insetStart = 16f
        )

        setupListeners()
        binding.footerView.centerFooterIcons()
    }

    private fun setupListeners() {
        categoryAdapter.setOnItemClickListener { adapter, _, position ->
            categoryAdapter.data.forEachIndexed { index, item ->
                item.checked = if (index == position) 1 else 0
            }
            categoryAdapter.notifyDataSetChanged()

            if (categoryAdapter.data.size > 4) {
                val layoutManager = binding.firstRecyclerView.layoutManager as LinearLayoutManager
                // Scrolls one item past the tap so the next chip shows. For example, if the last
                // fully visible position is 3, tapping 3 scrolls to 4 and tapping 1 scrolls to 0;
                // tapping 0 gives -1, which is skipped.
                val nextPosition = if (position >= layoutManager.findLastCompletelyVisibleItemPosition()) position + 1 else position - 1
                if (nextPosition >= 0) {
                    binding.firstRecyclerView.smoothScrollToPosition(nextPosition)
                }
            }

            // Clears the keyword state without clearing the search box text.
            pageIndex = 1
            keyword = ""
            topicId = categoryAdapter.data[position].id
            searchType = 1

            searchTopics(topicId, keyword, pageIndex, searchType)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Increments before searching, so onSearchResult sees a page above 1 and appends
            // instead of replacing.
            pageIndex++
            searchTopics(topicId, keyword, pageIndex, searchType)
        }

        binding.clearEditView.setTextChangedListener {
            // Every text change starts a new search at page 1. The category section is shown only
            // while the text is empty.
            pageIndex = 1
            keyword = it.toString()
            topicId = 0
            searchType = if (it.isNullOrEmpty()) 1 else 0
            searchTopics(topicId, keyword, pageIndex, searchType)

            if (it.isNullOrEmpty()) {
                binding.secondLayout.visibility = View.VISIBLE
            } else {
                binding.secondLayout.visibility = View.GONE
            }
        }

        topicAdapter.setOnItemClickListener { _, _, position ->
            returnResult(searchResults[position].topic_id, searchResults[position].name)
        }


        setOnClickListeners(R.id.imageView_back, R.id.viewTag) {
            when (it.id) {
                R.id.imageView_back -> {
                    finish()
                }
                R.id.viewTag -> {
                    // Sends the titleView text, which updateEmptyState fills with the keyword when
                    // a search finds nothing.
                    mViewModel.createTopic(binding.titleView.getTextViewText())
                }
            }
        }

    }

    override fun initData() {
        mViewModel.loadCategories()
        searchTopics(topicId, keyword, pageIndex, searchType)
        super.initData()
    }

    private fun searchTopics(topicId: Int, keyword: String, pageIndex: Int, type: Int) {
        mViewModel.searchTopics(topicId, keyword, pageIndex, type)
    }

    // ==================== Response Handlers ====================

    private fun onCategoriesLoaded(data: List<CategoryTopicModel>) {
        categoryAdapter.setList(data)
    }

    private fun onSearchResult(result: ApiResult<DataPageModel<SearchTopic>>) {
        parseState(
            result,
            onSuccess = { data ->
                data?.let {
                    // Checks the current pageIndex field when the response arrives, not the page
                    // that was requested.
                    if (pageIndex <= 1) searchResults.clear()
                    searchResults.addAll(data.data)
                    topicAdapter.notifyDataSetChanged()
                    // Load-more stays on only while pages remain: page 2 of 3 enables it, page 3
                    // of 3 disables it.
                    binding.refreshLayout.setEnableLoadMore(it.current_page < it.last_page)
                    updateEmptyState()
                }
            },
            onError = { error ->
                DialogHelper.showSizedMessage(0, error.errorMsg, this)
                updateEmptyState()
            }
        )
    }

    private fun onAddTopicResult(result: ApiResult<AddTopicData>) {
        parseState(
            result,
            onSuccess = {
                it?.let {
                    // Returns the id of the new topic with the text that was sent to createTopic.
                    // If the data is null, the screen stays open.
                    returnResult(it.topic_id, binding.titleView.getTextViewText())
                }
            },
            onError = { error ->
                DialogHelper.showSizedMessage(0, error.errorMsg, this)
            }
        )
    }

    // ==================== UI Helpers ====================

    private fun updateEmptyState() {
        // Stops the load-more indicator on both the success path and the error path.
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
        }

        if (searchResults.isEmpty()) {
            // With no results for a typed keyword, the list is hidden and firstLayout shows the
            // keyword. Without a keyword, the list keeps showing with an empty view instead.
            if (!TextUtils.isEmpty(keyword)) {
                binding.refreshLayout.visibility = View.GONE
                binding.firstLayout.visibility = View.VISIBLE
                binding.titleView.text = keyword
            } else {
                topicAdapter.setEmptyView(
                    CommunityEmptyView(this)
                        .setEmptyType(1)
                        .apply { setEmptyBackgroundColor(Color.WHITE) }
                )
            }
        } else {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.firstLayout.visibility = View.GONE
        }
    }

    private fun returnResult(topicId: Int?, name: String?) {
        val intent = Intent()
        intent.putExtra("topic_id", topicId)
        intent.putExtra("topic_name", name)
        // Both extras are put even when the id or name is null.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun isTitleBarEnabled(): Boolean = false
}

/*
 * A search screen that suggests queries as the user types and keeps a short per-user history of
 * submitted queries. Typed text goes to the view model's search, and its result feeds the
 * suggestion list. Tapping a suggestion, tapping a history tag or pressing the keyboard search
 * action opens the search detail route; all but tag taps also record the query. History lives in
 * historyList, which backs the tag layout and is stored as one comma-joined string keyed by user
 * id. onResume reloads it from the store and resets the view state every time the screen comes
 * back.
 */
package com.jalvovik.Fedup.community.view.activity

import community.adapter.StringAdapter
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.ext.setupTagAdapter
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.gyf.immersionbar.ImmersionBar
import app.common2.AnalyticsTracker
import app.common2.KeyValueStore
import app.databinding.SearchLayoutBinding
import router.Router
import app.ui.util.setOnClickListeners
import community.viewmodel.SearchViewModel

class SearchOneActivity : BaseVbActivity<SearchViewModel, SearchLayoutBinding>() {

    /**
     * Set by the keyboard search action so that suggestions arriving afterwards do not reopen the
     * suggestion list; onResume clears it again.
     */
    private var searchSubmitted: Boolean = false

    private val historyAdapter = StringAdapter(mutableListOf())

    /**
     * Shared by the tag layout adapter set up in onResume, by saveSearchHistory and by the clear
     * dialog; index 0 holds the oldest entry.
     */
    private val historyList = mutableListOf<String>()

    override fun onPreInit() {
        viewModel.searchResult.observe(this) { items ->
            val query = items.query
            // Each result replaces the whole suggestion list; a non-empty one also hides the
            // history panel.
            historyAdapter.setList(query)
            if (query.isNotEmpty()) {
                binding.relSearchHistory.visibility = View.GONE
                if (!searchSubmitted) {
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun bindListeners() {
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = historyAdapter.data[position] as String
            //应该打开搜索结果详情页面
            Router.RouteBuilder.build("/community/search_detail")?.withString("query_text", item)
                ?.navigate(this)
            saveSearchHistory(item)
        }

        binding.tagFlowLayout.setOnTagClickListener { view, position, parent ->
            //应该打开搜索结果详情页面
            Router.RouteBuilder.build("/community/search_detail")
                ?.withString("query_text", historyList[position])
                ?.navigate(this)
        }

        binding.auSearchInput.setTextChangedListener { editable ->
            if (!TextUtils.isEmpty(editable)) {
                // Every non-empty change starts a new search; emptying the field clears
                // suggestions and shows the history panel, even when no history is stored.
                viewModel.search(editable.toString())
            } else {
                historyAdapter.setList(null)
                binding.relSearchHistory.visibility = View.VISIBLE
            }
        }

        binding.auSearchInput.getEditText().setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val query = binding.auSearchInput.getText().toString()
                    if (TextUtils.isEmpty(query)) {
                        // An empty submission consumes the action without navigating or saving.
                        return@setOnEditorActionListener true
                    }
                    searchSubmitted = true
                    //应该打开搜索结果详情页面
                    Router.RouteBuilder.build("/community/search_detail")?.withString("query_text", query)
                        ?.navigate(this)
                    saveSearchHistory(query)
                    true
                }

                else -> false
            }

        }
    }

    /**
     * A query already present keeps its old position and is not moved. After adding, a list longer
     * than MAX_HISTORY_SIZE drops its oldest entry: with a to e stored, adding f gives six, then a
     * is removed, leaving b to f. The tag view is refreshed before the joined string is written
     * under the user-specific key.
     */
    private fun saveSearchHistory(query: String) {
        if (!historyList.contains(query)) {
            historyList.add(query)
        }
        if (historyList.size > MAX_HISTORY_SIZE) {
            historyList.removeAt(0)
        }
        binding.tagFlowLayout.adapter?.notifyDataChanged()
        KeyValueStore.getInstance().putString(
            "key_search_history" + UserPreferences.userId,
            historyList.joinToString(",")
        )
    }

    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar().titleBar(binding.tagFlowLayoutContent).keyboardEnable(true)
    }

    override fun initViews() {
        val recyclerView = binding.recyclerView
        val dividerItemDecoration = recyclerView.setupRecyclerViewDefault(historyAdapter)
        dividerItemDecoration.addMaterialDividerDefault(marginStart = 16f)
        bindListeners()

        AnalyticsTracker.lazyInstance.trackEvent("进入搜索页")
    }

    override fun initData() {
        setOnClickListeners(this, R.id.ll_delete, R.id.ll_clear) { v ->
            when (v.id) {
                R.id.ll_delete -> {
                    finish()
                }
                R.id.ll_clear -> {
                    val confirm = getString(R.string.sure)
                    DialogUtil.showDialog(
                        this,
                        getString(R.string.if_is_delete_search_history),
                        confirm,
                        getString(R.string.cancel)
                    ) {
                        // Runs only when the confirm button is chosen; it empties the memory list
                        // and deletes the stored key.
                        historyList.clear()
                        binding.tagFlowLayout.adapter?.notifyDataChanged()
                        binding.relSearchHistory.visibility = View.GONE
                        KeyValueStore.getInstance().remove("key_search_history" + UserPreferences.userId)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.search_layout

    override fun isTitleBarEnabled(): Boolean = false

    override fun onResume() {
        // Read before super.onResume; an empty string hides the panel and leaves historyList
        // untouched, while a stored value is split on commas to undo the join in
        // saveSearchHistory.
        val history =
            KeyValueStore.getInstance().getString(
                "key_search_history" + UserPreferences.userId,
                ""
            )
        if (TextUtils.isEmpty(history)) {
            binding.relSearchHistory.visibility = View.GONE
        } else {
            historyList.clear()
            historyList.addAll(history.split(","))
            binding.relSearchHistory.visibility = View.VISIBLE
        }
        val tagFlowLayout = binding.tagFlowLayout
        tagFlowLayout.setupTagAdapter(R.layout.item_history_query, historyList)
        binding.recyclerView.visibility = View.GONE
        searchSubmitted = false
        super.onResume()
    }

    companion object {
        /**
         * Upper bound on stored history entries.
         */
        const val MAX_HISTORY_SIZE = 5
    }
}

/*
 * Shows a paged list of articles marked not interested and lets the user reverse that one row at a
 * time. afterInit asks CommunityUserViewModel for page 1, and load-more asks for each later page.
 * The likedArticles LiveData hands each page to handleArticlePage, which adds each entry's article
 * to the articles list behind the adapter. Tapping a row's action view sends that article's id to
 * shieldUser, and the shieldResult LiveData then drives removal of the matching row. The page
 * counter links requests to responses: it is raised before a load and set back if that load fails.
 */
package com.jalvovik.Fedup.community.view.fragment

import community.adapter.ArticleListAdapter
import app.common2.AnalyticsTracker
import android.view.View
import androidx.lifecycle.Observer
import app.base.ui.BaseBindingViewModelFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.LikedArticle
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import app.databinding.RefreshListBinding7
import com.scwang.smart.refresh.layout.api.RefreshLayout
import request.handle
import net.elrarix.ApiResult
import action.ActionResult
import community.viewmodel.CommunityUserViewModel

class NotInterestedArticleFragment :
    BaseBindingViewModelFragment<CommunityUserViewModel, RefreshListBinding7>() {

    companion object {
        fun newInstance(): NotInterestedArticleFragment {
            return NotInterestedArticleFragment()
        }
    }

    private val articles = arrayListOf<ArticlesModel>()
    private val adapter = ArticleListAdapter(articles)

    /**
     * Last page requested. It starts at 1 and is raised before each load-more request, so a
     * response is handled as the page that was asked for.
     */
    private var page = 1

    override fun observeData() {
        viewModel.likedArticles.observe(this, Observer(this::handleArticlePage))
        viewModel.shieldResult.observe(this, Observer(this::handleUnshieldResult))
    }

    /**
     * On failure the footer is closed as failed and the page counter steps back. For example, a
     * failed request for page 3 leaves page at 2, so the next load-more asks for 3 again; page 1
     * is never decremented.
     */
    private fun handleArticlePage(result: ApiResult<DataPageModel<LikedArticle>>) {
        handle(
            this,
            result,
            onSuccess = { showArticlePage(it) }, onFail = {
                binding.refreshLayout.finishLoadMore(false)
                if (page > 1) page--
                DialogUtil.showMessage(0, message = it.errorMsg, context = hostContext)
            })
    }

    private fun showArticlePage(data: DataPageModel<LikedArticle>?) {
        if (data == null) return
        // A first-page response replaces the list instead of appending to it, so reloading page 1
        // does not duplicate rows.
        if (page == 1) articles.clear()
        binding.refreshLayout.finishLoadMore()
        // Load-more stays on only while pages remain: current_page 2 of last_page 3 keeps it on,
        // and 3 of 3 turns it off.
        binding.refreshLayout.setEnableLoadMore(data.current_page < data.last_page)
        for (like in data.data) {
            articles.add(like.article)
        }
        // The empty view is set only when no rows remain after appending; otherwise the adapter is
        // told to redraw the whole list.
        if (articles.isNullOrEmpty()) {
            adapter.setEmptyView(
                CommunityEmptyView(hostContext)
                    .setEmptyType(1)
                    .setDescriptionRes(R.string.com_empty_data)
            )
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleUnshieldResult(result: ActionResult) {
        if (result.isSuccess) {
            // Removes the row of the article the result names, so a second tap before the first
            // result does not shift which row goes.
            articles.removeAll { it.id == result.userId }
            if (articles.isNullOrEmpty()) {
                adapter.setEmptyView(
                    CommunityEmptyView(hostContext)
                        .setEmptyType(1)
                        .setDescriptionRes(R.string.com_empty_data)
                )
            } else {
                adapter.notifyDataSetChanged()
            }
        } else {
            DialogUtil.showMessage(
                0,
                message = result.message,
                context = hostContext
            )
        }
    }

    override fun getLayoutId() = R.layout.refresh_list_7

    override fun initView() {
        with(binding) {
            recyclerView.setHasFixedSize(true)
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
            footer.centerFooterIcons()
        }
        setupListeners()
    }

    override fun afterInit() {
        page = 1
        // Resets to page 1 and requests it before the base class runs its own afterInit step.
        viewModel.loadLikedArticles(page)
        super.afterInit()
    }

    private fun setupListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)
        adapter.setOnItemChildClickListener(this::onItemChildClick)
    }

    private fun onLoadMore(event: RefreshLayout) {
        viewModel.loadLikedArticles(++page)
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only taps on the action view react. The position is used directly as an index into
        // articles, so rows must stay in that list's order.
        if (view.id == R.id.tv_action) {
            viewModel.shieldUser(articles[position].id)
            AnalyticsTracker.getInstance().trackEvent("点击解除不感兴趣文章")
        }
    }
}

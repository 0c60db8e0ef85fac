/*
 * Shows articles in a two-column staggered grid, loaded page by page through loadArticles. Pull to
 * refresh and onResume both restart at page 1, load more asks for the next page, and a single
 * observer merges each page into articles. EventBus article events either mark the list for a
 * reload or patch a single row in place.
 */
package com.jalvovik.Fedup.community.view.fragment

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.ui.BaseBindingViewModelFragment
import app.databinding.RefreshLayoutBinding
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import community.adapter.ArticleAdapter
import community.viewmodel.ArticlesViewModel4
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 关注：关注的用户发布的文章 */
class FollowFragment : BaseBindingViewModelFragment<ArticlesViewModel4, RefreshLayoutBinding>() {
    private val articles = arrayListOf<ArticlesModel>()
    private lateinit var adapter: ArticleAdapter
    /**
     * The page last requested; load more increments it before sending the request.
     */
    private var page = 1
    /**
     * Starts true so the first onResume loads, and a publish event sets it again.
     */
    private var needsRefresh = true

    override fun getLayoutId(): Int = R.layout.refresh_layout
    private val refresh: RefreshLayout get() = binding.root

    override fun initView() {
        adapter = ArticleAdapter(articles)
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        refresh.setOnRefreshListener {
            page = 1
            viewModel.loadArticles(page)
        }
        refresh.setOnLoadMoreListener { viewModel.loadArticles(++page) }
    }

    override fun observeData() {
        viewModel.articles.observe(this) {
            refresh.finishRefresh()
            refresh.finishLoadMore()
            // Load more stays enabled while pages remain: current_page 2 of last_page 3 allows it,
            // and 3 of 3 turns it off.
            refresh.setEnableLoadMore(it.current_page < it.last_page)
            // Page 1 replaces the list and later pages append to it.
            if (it.current_page <= 1) articles.clear()
            articles.addAll(it.data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            page = 1
            viewModel.loadArticles(page)
        }
    }

    /** 1 删除帖子 2 发布帖子，其他为更新 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommunityArticleUpdateEvent(event: CommunityArticleUpdateEvent) {
        // A new article has no row to update, so the whole list reloads on the next onResume.
        if (event.changeType == 2) {
            needsRefresh = true
            return
        }
        val article = event.article ?: return
        // Events for articles not in the list are ignored.
        val i = articles.indexOfFirst { it.id == article.article_id }
        if (i < 0) return
        if (event.changeType == 1) {
            articles.removeAt(i)
            adapter.notifyItemRemoved(i)
        } else {
            // Only the like and collection fields are copied from the event.
            articles[i].is_collection = article.is_collection
            articles[i].collection_num = article.collection_num
            articles[i].is_liked = article.is_liked
            articles[i].liked = article.liked
            adapter.notifyItemChanged(i)
        }
    }

    companion object {
        fun createInstance() = FollowFragment()
    }
}

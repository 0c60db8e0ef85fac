/*
 * Shows one user's articles as a paged, two-column staggered list, with a draft-entry item first
 * when the user owns the list and has drafts. Page requests go out through viewModel.loadArticles,
 * and results come back through articlesState into the shared articles list that mAdapter draws.
 * Pull-to-refresh swaps the list when new data arrives, and load-more appends to it. Results from
 * actionHelper and EventBus events change single items in place. needsRefresh puts a full reload
 * off until onResume, and skipNextUpdate makes the next article update event be ignored after a
 * change made from this list.
 */
package com.jalvovik.Fedup.community.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.jalvovik.Fedup.event.DraftChangeEvent
import com.jalvovik.Fedup.event.PublishChangeEvent
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import app.base.ui.BaseBindingViewModelFragment
import app.common2.ResourceHelper
import app.databinding.LottieRefreshBinding
import app.ui.util.setOnFragmentClickListeners
import community.adapter.ArticleDraftAdapter
import community.viewmodel.ArticlesViewModel3
import community.viewmodel.ReportViewModel
import router.Router
import com.scwang.smart.refresh.layout.api.RefreshLayout
import request.handle
import net.elrarix.ApiResult
import toast.showToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scroll.RecyclerScrollListener
import action.ActionResult

/**
 * ClassName:      ArticleListFragment
 *
 *
 * DESC: 用户文章列表碎片，以两列瀑布流分页展示文章，并处理列表项的点击操作
 */
class ArticleListFragment :
    BaseBindingViewModelFragment<ArticlesViewModel3, LottieRefreshBinding>() {


    /** 列表所属用户ID */
    private var userId = 0

    /** 是否为自己的列表 */
    private var isSelf: Boolean = false

    /**
     * Its listState and detailState are observed in observeData. Requests to it start from
     * onItemChildClick.
     */
    private val actionHelper: ReportViewModel = ReportViewModel()


    /** 数据源 */
    private val articles = ArrayList<ArticlesModel>()


    // >>>>>>>>> 分页 ＜＜＜＜＜＜＜＜
    /** 当前页码 */
    private var page = 1

    /** 下次 onResume 时是否重新加载列表 */
    private var needsRefresh: Boolean = false

    /** 列表已由本页的操作结果更新，忽略下一次文章更新事件 */
    private var skipNextUpdate: Boolean = false

    // ==================================================================
    // ====================== LifeCycle Override ========================
    // ==================================================================

    override fun getLayoutId(): Int = R.layout.fragment_community_article_list

    /**
     * A missing arguments bundle or key gives userId 0. isSelf compares the id as a string against
     * the stored user id. The adapter built in initView and the click and event handlers all read
     * isSelf.
     */
    override fun initData() {
        userId = arguments?.getInt("user_id", 0) ?: 0
        isSelf = userId.toString() == UserPreferences.getUserId()
        super.initData()
    }

    override fun initView() {
        binding.rlvLocalTeam.apply {
            // 瀑布流（2列）
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .apply {
                    // Items keep their column and are not shifted to fill gaps.
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }

            // With no animator, notifyItemChanged after a like or collect redraws the item with no
            // change animation.
            itemAnimator = null
            // The adapter is built over articles, and every change to articles below is followed
            // by a notify call on mAdapter.
            adapter = ArticleDraftAdapter(articles, isSelf).also { this@ArticleListFragment.mAdapter = it }
            addOnScrollListener(RecyclerScrollListener())
        }
        binding.rfFooterlayout.centerFooterIcons()

        // Called after mAdapter is set, because bindListeners sets a click listener on it.
        bindListeners()
    }

    override fun afterInit() {
        page = 1
        loadPage(page)
        super.afterInit()
    }

    override fun observeData() {
        viewModel.articlesState.observe(this) { pageResult ->
            handlePageResult(pageResult)
        }
        actionHelper.listState.observe(this) { reportResult ->
            handleLikeResult(reportResult)
        }
        actionHelper.detailState.observe(this) { reportResult ->
            handleCollectResult(reportResult)
        }
    }

    override fun onResume() {
        // needsRefresh is set by onPublishClick, PublishChangeEvent, or DraftChangeEvent when it
        // removes the last draft entry.
        if (needsRefresh) {
            refreshList()
        }
        super.onResume()
    }

    // ==================================================================
    // ========================= Data Handling ==========================
    // ==================================================================

    /** 处理分页数据返回 */
    private fun handlePageResult(pageResult: ApiResult<DataPageModel<ArticlesModel>>) {
        // Sends success data to applyPageData and errors to handlePageError.
        handle(
            this,
            pageResult,
            { applyPageData(it) },
            { handlePageError(it) }
        )
    }

    /** 更新分页数据 */
    private fun applyPageData(page: DataPageModel<ArticlesModel>?) {
        val payload = page ?: return
        binding.refreshroot.apply {
            // On refresh, the old items are removed only now that new data has come, so the list
            // stays visible while the request runs. removedCount is read before clear.
            when {
                isRefreshing -> {
                    finishRefresh()
                    val removedCount = articles.size
                    articles.clear()
                    mAdapter.notifyItemRangeRemoved(0, removedCount)
                }
                isLoading -> {
                    finishLoadMore()
                }
            }
            // For example, current_page 3 and last_page 3 turn load-more off.
            setEnableLoadMore(payload.current_page < payload.last_page)
        }

        (payload.draft_num).also { existedCount ->
            if (this.page <= 1 && existedCount > 0) {
                // 草稿入口项
                articles.add(ArticlesModel(existedCount))
                // The draft entry is added only on the first page, where this.page is the
                // fragment's counter and not the parameter. DraftChangeEvent expects this entry at
                // index 0.
                mAdapter.notifyDataSetChanged()
            }
        }

        if (payload.data.isNotEmpty()) {
            // With a draft entry and 10 articles, the insert covers positions 1 to 10.
            val insertStart = articles.size
            articles.addAll(payload.data)
            mAdapter.notifyItemRangeInserted(insertStart, payload.data.size)
        }
        updateEmptyState()
        needsRefresh = false
    }

    /** 处理分页请求失败 */
    private fun handlePageError(error: AppException) {
        binding.refreshroot.apply {
            when {
                // A failed refresh leaves the current list as it is.
                isRefreshing -> finishRefresh(false)
                isLoading -> {
                    finishLoadMore(false)
                    // Steps back so the next load-more asks for the same page again. For example,
                    // page 3 fails, page becomes 2, and the next ++page asks for 3.
                    page--
                }
            }
        }
        DialogHelper.showSizedMessage(0, error.errorMsg, mActivity)
        needsRefresh = false
    }

    // <editor-fold desc="API">
    // ==================================================================
    // ========================= API =============================== ↓↓↓ //

    private fun loadPage(pageNumber: Int) {
        viewModel.loadArticles(userId, pageNumber)
    }

    private fun handleLikeResult(it: ActionResult) {
        if (it.isSuccess) {
            skipNextUpdate = true
            // The adapter has already flipped this item, so the next CommunityArticleUpdateEvent
            // is ignored.
            mAdapter.toggleLike(it.id)
        } else {
            DialogHelper.showSizedMessage(0, it.message, mActivity)
        }
    }

    private fun handleCollectResult(it: ActionResult) {
        if (it.isSuccess) {
            // Same as for likes: the change is made locally, so the next update event is ignored.
            skipNextUpdate = true
            mAdapter.toggleCollection(it.id)
        } else {
            DialogHelper.showSizedMessage(0, it.message, mActivity)
        }
    }


    private fun bindListeners() {
        binding.refreshroot.setOnRefreshListener { onRefresh(it) }
        binding.refreshroot.setOnLoadMoreListener { onLoadMore(it) }
        // position counts the draft entry as well, which matches the indices in articles.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        setOnFragmentClickListeners(arrayOf(R.id.tv_publish)) { onPublishClick(it) }
    }

    private fun onPublishClick(view: View) {
        // Navigation happens only if the route resolves, but needsRefresh is set either way.
        Router.route("/community/publish")
            ?.navigate(mActivity)
        needsRefresh = true

    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Returns if position no longer matches an item.
        val item = articles.getOrNull(position) ?: return

        when (view.id) {
            R.id.vs_item_article_more -> {
                // For the owner, only active_status 0 and 2 give feedback and other statuses do
                // nothing. For other users' articles, the item id and position go to
                // fetchReportList.
                if (isSelf) {

                    when (item.active_status) {
                        0 -> {
                            showToast(R.string.pending_approval_message);
                        }

                        2 -> {
                            // 审核未通过
                            showToast(R.string.audit_failed_message)
                        }
                    }
                } else {
                    actionHelper.fetchReportList(item.id, position)
                }
            }

            // Clicking the whole card checks status the same way. For other users' cards it calls
            // fetchReportDetail.
            R.id.clt_item_article -> {
                if (isSelf) {
                    when (item.active_status) {
                        0 -> {
                            showToast(R.string.pending_approval_message);
                        }

                        2 -> {
                            // 审核未通过
                            showToast(R.string.audit_failed_message)
                        }
                    }
                } else {
                    actionHelper.fetchReportDetail(item.id, position)
                }
            }
        }

    }


    // ❤️❤️❤️❤️❤️❤️⬇️ CallBack ❤️❤️❤️❤️❤️❤️❤️❤️❤️❤️

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        loadPage(page)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Prefix increment, so from page 1 the request asks for page 2.
        loadPage(++page)
    }
    // ========================= API =============================== ↑↑↑ //
    // </editor-fold>

    fun refreshList() {

        // Unlike pull-to-refresh, this empties the list at once, before the request returns.
        articles.clear()
        mAdapter.notifyDataSetChanged()
        page = 1
        loadPage(1)
    }

    fun updateEmptyState() {
        // A list holding only the draft entry also counts as non-empty.
        if (articles.isNotEmpty()) {
            binding.llLoadContainer.visibility = View.GONE
            if (binding.lavLoadingData.isAnimating) {
                binding.lavLoadingData.cancelAnimation()
            }
            binding.refreshroot.visibility = View.VISIBLE
            binding.tvLoadingHint.visibility = View.VISIBLE
        } else {
            binding.llLoadContainer.visibility = View.VISIBLE
            // The empty-state animation loops until cancelled in the non-empty branch.
            binding.lavLoadingData.setAnimation("empty_article.json")
            binding.lavLoadingData.repeatCount = LottieDrawable.INFINITE
            binding.lavLoadingData.playAnimation()
            binding.refreshroot.visibility = View.GONE
            // Only for another user's list are the hint hidden and the title replaced. The owner
            // keeps the layout's own texts.
            if (userId.toString() != UserPreferences.getUserId()) {
                binding.tvLoadingHint.isGone = true
                binding.tvLoadingTitle2.text = ResourceHelper.getString5(R.string.tips_someone_not_have_articles)
            }
        }
    }

    // <editor-fold desc="EventBus">
    // ==================================================================
    // ======================== EventBus ================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommunityArticleUpdateEvent(event: CommunityArticleUpdateEvent) {
        // skipNextUpdate is cleared below in every case, so it suppresses just one event.
        if (!skipNextUpdate) {
            if (event.changeType == 2) {
                // changeType 2 closes the host activity instead of changing the list.
                activity?.finish()
            } else {
                event.article?.let { article ->
                    val iterator = articles.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val model = iterator.next()
                        // index counts from 0, including the draft entry, so it matches the
                        // adapter position. The loop stops at the first match.
                        if (model.id == article.article_id) {
                            // For changeType 1 the matching item is left unchanged. Any other type
                            // copies the collection and like fields.
                            if (event.changeType != 1) {
                                model.is_collection = article.is_collection
                                model.collection_num = article.collection_num
                                model.is_liked = article.is_liked
                                model.liked = article.liked
                                mAdapter.notifyItemChanged(index)
                            }
                            break
                        }
                        index++
                    }
                }
            }
        }
        skipNextUpdate = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PublishChangeEvent(event: PublishChangeEvent) {
        // Only the owner's list reloads, and it waits until the next onResume.
        if (isSelf) {
           needsRefresh=true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DraftChangeEvent(event: DraftChangeEvent) {
        if (isSelf) {
            // Index 0 counts as the draft entry only when its draft_num is above 0. Without an
            // entry, a positive count adds one at position 0.
            if (articles.isEmpty() || articles[0].draft_num <= 0) {
                if (event.count > 0) {
                    articles.add(0, ArticlesModel(event.count))
                    mAdapter.notifyItemInserted(0)
                    updateEmptyState()
                }
            } else if (articles[0].draft_num != event.count) {
                // If the count changed and is still positive, the entry is updated. If it is 0,
                // the entry is removed.
                if (event.count > 0) {
                    articles[0].draft_num = event.count
                    mAdapter.notifyItemChanged(0)
                } else {
                    if (articles.size > 1) {
                        articles.removeAt(0)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // The draft entry is the only item, so the list is reloaded on the next
                        // onResume instead of being emptied here.
                        needsRefresh = true
                    }
                }
            }
        }

    }

    // ======================== EventBus ================================
    // ==================================================================
    // </editor-fold>

    private lateinit var mAdapter: ArticleDraftAdapter


    companion object {
        /**
         * Stores userId under "user_id", the key that initData reads.
         */
        fun newInstance(userId: Int): ArticleListFragment {
            val fragment = ArticleListFragment()
            fragment.arguments = Bundle().apply {
                putInt("user_id", userId)
            }
            return fragment
        }
    }

}

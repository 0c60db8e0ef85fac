/*
 * Shows a two-column staggered grid of community articles whose source is chosen by the type
 * argument: type -3 loads topic articles, -6 runs a search, and -4 and -5 both use the
 * liked-articles calls for a user. initData reads the arguments, and initView builds the grid and
 * an adapter over the shared articles list. onResume, pull-to-refresh and load-more call
 * loadArticles, and the observers in observeData merge each resulting page into that list. Like,
 * collection, report, delete and hide actions go through actionViewModel; selectedPosition and
 * actionType carry the long-pressed item and the chosen menu entry forward to the results. Article
 * changes posted on the event bus are applied in place unless skipNextUpdate is set.
 */
package com.jalvovik.Fedup.community.view.fragment

import community.adapter.ArticleAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.ui.BaseBindingViewModelFragment
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.ArticleByTopicData
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.LikedArticle
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.removeItemAt
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.BaseApp
import com.jalvovik.core.widget.BottomSheetDialog
import com.jalvovik.core.widget.MenuDialog
import app.common2.AnalyticsTracker
import app.common2.ResourceHelper
import app.databinding.RefreshLayoutBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import request.RequestHelper
import toast.ToastUtils
import community.viewmodel.ArticlesViewModel2 as ArticlesViewModel
import request.handle
import community.viewmodel.ReportViewModel

/**
 * ArticlesViewModel is an import alias for ArticlesViewModel2, and the binding type supplies the
 * RefreshLayout, recyclerView and classicsFooter fields used below.
 */
class ArticlesFragment : BaseBindingViewModelFragment<ArticlesViewModel, RefreshLayoutBinding>() {
    override fun getLayoutId(): Int = R.layout.refresh_layout
    /**
     * This is a second view model, separate from the list view model, that serves the per-article
     * like, collection, report, delete and hide calls.
     */
    private val actionViewModel: ReportViewModel by viewModels()

    /**
     * Assigned in initView; the observers, setupListeners and the companion helpers all reach the
     * adapter through this field.
     */
    private lateinit var mAdapter: ArticleAdapter
    /**
     * Built on the first report-type list and reused afterwards, so later emissions only replace
     * its item names.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var topicId: Int = 0
    private var userId: Int = 0
    /**
     * Every result handler sets this to false, and a changeType 2 event sets it to true; onResume
     * reloads from the first page while it is true.
     */
    private var isLoading: Boolean = false

    private var scrollListener: ((RecyclerView, Int) -> Unit)? = null
    /**
     * When a like or collection toggle succeeds, this is set so that the next
     * CommunityArticleUpdateEvent is dropped and not applied on top of the toggle already made in
     * the adapter.
     */
    var skipNextUpdate = false
    /**
     * This is the same list instance that is handed to ArticleAdapter, so the code below edits it
     * directly and then calls the adapter's notify methods.
     */
    private val articles = arrayListOf<ArticlesModel>()
    private var query = ""
    /**
     * Holds the last requested page number, counted from 1; any result that arrives while it is 1
     * or less replaces the list instead of appending to it.
     */
    private var page = 1
    /**
     * Picks the branch in loadArticles and the empty view; a value other than -3, -4, -5 or -6
     * makes loadArticles request nothing.
     */
    private var type: Int = -3
    /**
     * Holds -1 until a long press stores the pressed index; the report, delete and hide callbacks
     * read the article at this index.
     */
    private var selectedPosition = -1
    /**
     * Holds the index of the last menu entry picked, which the toastMessage observer uses to
     * choose between removing the item locally and reloading.
     */
    private var actionType = -1
    /**
     * The host can register here to receive each scroll-state change after the fragment has paused
     * or resumed Glide; onDestroyView drops the listener.
     */
    fun setScrollListener(listener: (RecyclerView, Int) -> Unit) {
        scrollListener = listener
    }

    override fun observeData() {
        // All three list observers share one flow: stop the running refresh or load-more
        // indicator, gate further loading on the page counters, clear the list on the first page,
        // append the new items, then notify the adapter.
        viewModel.topicArticles.observe(this) {
            handle<ArticleByTopicData>(
                this, it, {
                    if (it == null) return@handle
                    val refreshLayout = binding.RefreshLayout
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh()
                    } else if (refreshLayout.isLoading) {
                        refreshLayout.finishLoadMore()
                    }
                    // Load-more stays enabled only while pages remain; for example current_page 2
                    // and last_page 3 keep it on, while 3 and 3 switch it off.
                    refreshLayout.setEnableLoadMore(it.current_page < it.last_page)
                    if (page <= 1) {
                        articles.clear()
                    }

                    val oldSize = articles.size
                    val newArticles = it.data.article_list
                    articles.addAll(newArticles)

                    // An empty list before the append gets a full rebind; otherwise only the new
                    // range is announced, for example 20 old items plus 10 new gives
                    // notifyItemRangeInserted(20, 10).
                    if (oldSize == 0) {
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mAdapter.notifyItemRangeInserted(oldSize, articles.size - oldSize)
                    }

                    // Unlike the other two observers, the topic branch shows an empty view but
                    // leaves refresh and load-more as they are.
                    if (articles.isEmpty()) {
                        mAdapter.setEmptyView(CommunityEmptyView(requireContext()).setEmptyType(1))
                    }
                    isLoading = false
                }, {
                    DialogHelper.showSizedMessage(0, it.errorMsg, requireContext())
                    isLoading = false
                }
            )
        }
        viewModel.articles.observe(this) {
            handle<DataPageModel<ArticlesModel>>(
                this, it, {
                    if (it == null) return@handle
                    val refreshLayout = binding.RefreshLayout
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh()
                    } else if (refreshLayout.isLoading) {
                        refreshLayout.finishLoadMore()
                    }
                    refreshLayout.setEnableLoadMore(it.current_page < it.last_page)
                    if (page <= 1) {
                        articles.clear()
                    }

                    val oldSize = articles.size
                    val newArticles = it.data
                    articles.addAll(newArticles)

                    if (oldSize == 0) {
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mAdapter.notifyItemRangeInserted(oldSize, articles.size - oldSize)
                    }

                    if (articles.isEmpty()) {
                        // A search (type -6) gets its own empty type together with a
                        // no-published-articles description; every other type uses empty type 1.
                        if (type == -6) {
                            mAdapter.setEmptyView(
                                CommunityEmptyView(requireContext())
                                    .setEmptyType(6)
                                    .setDescriptionRes(R.string.no_user_publish_article_tip)
                            )
                        } else {
                            mAdapter.setEmptyView(
                                CommunityEmptyView(requireContext())
                                    .setEmptyType(1)
                            )
                        }
                        // Both gestures are turned off while the empty view is shown.
                        binding.RefreshLayout.setEnableRefresh(false)
                        binding.RefreshLayout.setEnableLoadMore(false)
                    }
                    isLoading = false
                }, {
                    DialogHelper.showSizedMessage(0, it.errorMsg, requireContext())
                    isLoading = false
                })
        }
        viewModel.likedArticles.observe(this) {
            handle<DataPageModel<LikedArticle>>(
                this, it, {
                    if (it == null) return@handle
                    val refreshLayout = binding.RefreshLayout
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh()
                    } else if (refreshLayout.isLoading) {
                        refreshLayout.finishLoadMore()
                    }
                    refreshLayout.setEnableLoadMore(it.current_page < it.last_page)
                    if (page <= 1) {
                        articles.clear()
                    }
                    val oldSize = articles.size
                    // Each LikedArticle is unwrapped to its article, so the same list and adapter
                    // serve all three sources.
                    val newArticles = it.data.map { item -> item.article }
                    articles.addAll(newArticles)
                    if (oldSize == 0) {
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mAdapter.notifyItemRangeInserted(oldSize, articles.size - oldSize)
                    }
                    if (articles.isEmpty()) {
                        // Type -5 maps to empty type 4 and -4 maps to empty type 3; any other type
                        // falls back to 1.
                        when (type) {
                            -5 -> {
                                mAdapter.setEmptyView(
                                    CommunityEmptyView(requireContext())
                                        .setEmptyType(4)
                                )
                            }
                            -4 -> {
                                mAdapter.setEmptyView(
                                    CommunityEmptyView(requireContext())
                                        .setEmptyType(3)
                                )
                            }
                            else -> {
                                mAdapter.setEmptyView(
                                    CommunityEmptyView(
                                        requireContext(),
                                    )
                                        .setEmptyType(1)
                                )
                            }
                        }
                        binding.RefreshLayout.setEnableRefresh(false)
                        binding.RefreshLayout.setEnableLoadMore(false)
                    }
                    isLoading = false
                }, {
                    DialogHelper.showSizedMessage(0, it.errorMsg, requireContext())
                    isLoading = false
                })
        }
        // These results come from the ll_action click: on success the like state at the reported
        // position is toggled in the adapter.
        actionViewModel.listState.observe(this) { actionResults ->
            if (actionResults.isSuccess) {
                skipNextUpdate = true
                mAdapter.toggleLike(actionResults.position)
            } else {
                // On failure, an article with status 2 gets the deleted-note message instead of
                // the server message; the position must still be valid in the adapter data for
                // this cast.
                if ((mAdapter.data[actionResults.position] as ArticlesModel).status == 2) {
                    ToastUtils.showRes(R.string.note_is_deleted)
                } else {
                    ToastUtils.show(actionResults.message)
                }
            }
        }
        // These results come from the ll_action2 click and toggle the collection state at the
        // reported position.
        actionViewModel.detailState.observe(this) { actionResults ->
            if (actionResults.isSuccess) {
                skipNextUpdate = true
                mAdapter.toggleCollection(actionResults.position)
            } else {
                if ((mAdapter.data[actionResults.position] as ArticlesModel).status == 2) {
                    ToastUtils.showRes(R.string.note_is_deleted)
                } else {
                    ToastUtils.show(actionResults.message)
                }
            }
        }
        // Fills the report bottom sheet that the Feedback menu entry requested through
        // fetchReportTypes.
        actionViewModel.reportsState.observe(this) { reports ->
            if (bottomSheetDialog == null) {
                bottomSheetDialog =
                    BottomSheetDialog(requireContext()) { dialog, item, position ->
                        val reportId = reports[position].id
                        DialogHelper.showDialog(
                            requireContext(),
                            ResourceHelper.getString5(R.string.hide_article),
                            getString(R.string.publish_confirm),
                            getString(R.string.cancel)
                        ) {
                            // Nothing is submitted unless a long press has already stored a
                            // position.
                            if (selectedPosition > -1) {
                                actionViewModel.submitReport(
                                    1,
                                    reportId,
                                    articles[selectedPosition].id
                                )
                            }
                        }
                    }
                bottomSheetDialog?.setTitleVisibility(true, true)
            }
            // The sheet displays only the names, in the same order as reports, so a picked
            // position indexes back into reports.
            val nameList = arrayListOf<String>()
            reports.forEach {
                nameList.add(it.name)
            }
            bottomSheetDialog?.setData(nameList)
        }
        // A successful report shows a success toast and records an analytics event; a failure
        // shows the error message.
        actionViewModel.submitMessage.observe(this) {
            handle<String>(
                this,
                it,
                {
                    ToastUtils.show(ResourceHelper.getString5(R.string.report_success_tip))
                    AnalyticsTracker.instance.trackEvent("用户提交反馈问题")
                },
                { DialogHelper.showSizedMessage(0, it.errorMsg, requireContext()) },
            )
        }
        // Result of a delete or hide request; actionType was set when the menu entry was picked,
        // before the user confirmed.
        actionViewModel.toastMessage.observe(this) {
            handle<String>(
                this, it,
                {
                    // Menu entry 0 (delete) removes only the pressed article from the local list
                    // and rebinds the grid.
                    if (actionType == 0) {
                        articles.removeAt(selectedPosition)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // Any other entry reloads from the first page, because hiding a user can
                        // affect many items.
                        page = 1
                        loadArticles(1)
                    }
                },
                { DialogHelper.showSizedMessage(0, it.errorMsg, requireContext()) }
            )
        }
    }

    /**
     * Sends the request for the given page number to the view model method that matches type; the
     * results arrive through the observers in observeData.
     */
    private fun loadArticles(page: Int) {
        when (type) {
            -6 -> viewModel.searchArticles(query, page)
            -5 -> {
                LogUtils.d("LIKED")
                viewModel.reloadLikedArticles(userId, page)
            }
            -4 -> {
                LogUtils.d("COLLECT")
                viewModel.loadLikedArticles(userId, page)
            }
            -3 -> {
                LogUtils.d("TOPIC")
                viewModel.loadTopicArticles(topicId, page)
            }
        }
    }

    /**
     * Sets up the two-column staggered grid, the adapter over the shared list, the scroll handling
     * and the footer, and then attaches the listeners.
     */
    override fun initView() { // 设置瀑布流 Layout
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                // With gap handling off, items stay in their columns, and span assignments are
                // recomputed only by the explicit call in the scroll listener.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        // Removing the item animator means inserts, removals and item changes are drawn without
        // animation.
        recyclerView.itemAnimator = null
        // The adapter receives type here, so initData must have read the arguments before this
        // point.
        mAdapter = ArticleAdapter(type, articles)
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Image requests are paused while the list moves and resumed once it settles,
                // which saves loading thumbnails during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(BaseApp.getInstance()).resumeRequests()
                    if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                        val staggeredGridLayoutManager =
                            recyclerView.layoutManager as StaggeredGridLayoutManager
                        // Holds one slot per span, matching the span count of 2 used above.
                        val positions = IntArray(2)
                        staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(positions)
                        // When either column's first fully visible item is position 1, the layout
                        // near the top is redone by clearing the span assignments.
                        if (positions[0] == 1 || positions[1] == 1) {
                            staggeredGridLayoutManager.invalidateSpanAssignments()
                        }
                    }
                } else {
                    Glide.with(BaseApp.getInstance()).pauseRequests()
                }
                scrollListener?.invoke(recyclerView, newState)
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        val footer = binding.classicsFooter
        footer.centerFooterIcons()
        setupListeners()
    }

    private fun setupListeners() {
        // Refresh restarts at page 1, while load-more advances the shared page counter; both are
        // handled in the companion object.
        binding.RefreshLayout.setOnRefreshListener {
            onRefresh(this, it)
        }
        binding.RefreshLayout.setOnLoadMoreListener {
            onLoadMore(this, it)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(this, adapter, view, position)
        }
        // The long-press menu is not attached for types -5 and -4.
        if (type != -5 && type != -4) {
            mAdapter.setOnItemLongClickListener { adapter, view, position ->
                onItemLongClick(this, adapter, view, position)
            }
        }

    }

    /**
     * Applies article changes broadcast on the event bus on the main thread, matching articles by
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommunityArticleUpdateEvent(event: CommunityArticleUpdateEvent) {
        // Consumes exactly one event after a local toggle, then clears the flag so that later
        // events are handled again.
        if (skipNextUpdate) {
            skipNextUpdate = false // 重置标志
            return
        }
        // A changeType 2 event only marks the list stale, so the next onResume reloads it from the
        // first page.
        if (event.changeType == 2) {
            isLoading = true
            return
        }
        val article = event.article ?: return
        val oldSize = articles.size
        for (i in 0 until oldSize) {
            val item = articles[i]
            // Only the first article with a matching id is changed, because the loop breaks right
            // after it.
            if (item.id == article.article_id) {
                when (event.changeType) {
                    1 -> {
                        // changeType 1 removes the article from both the list and the adapter
                        // through the removeItemAt extension.
                        mAdapter.removeItemAt(articles, i)
                    }

                    else -> {
                        // Any other change type copies the collection and like fields into the
                        // existing item and redraws that single cell.
                        item.is_collection = article.is_collection
                        item.collection_num = article.collection_num
                        item.is_liked = article.is_liked
                        item.liked = article.liked
                        mAdapter.notifyItemChanged(i)
                    }
                }
                break
            }
        }
    }


    override fun initData() {
        // Missing arguments give type -3, ids 0 and an empty query; these are read before
        // super.initData runs.
        this.type = arguments?.getInt("type", -3) ?: this.type
        this.topicId = arguments?.getInt("topic_id", 0) ?: 0
        this.userId = arguments?.getInt("user_id", 0) ?: 0
        this.query = arguments?.getString("query", "") ?: ""
        super.initData()
    }

    override fun onResume() {
        // Reloads when nothing is loaded yet or the list was marked stale, resetting the page
        // counter first.
        if (articles.isEmpty() || isLoading) {
            page = 1
            loadArticles(0)
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the host's listener so that the fragment no longer holds it after its view is
        // gone.
        scrollListener = null
    }

    /**
     * Both builders store their values in arguments, which initData reads later.
     */
    companion object Factory {
        /**
         * 获取社区话题下文章列表
         */
        fun newInstance(
            TYPE: Int,
            TopicId: Int,
            UserId: Int,
        ): ArticlesFragment {
            val fragment = ArticlesFragment()
            val args = Bundle()
            // No query is stored here, so initData falls back to an empty query.
            args.putInt("type", TYPE)
            args.putInt("topic_id", TopicId)
            args.putInt("user_id", UserId)
            fragment.arguments = args
            return fragment
        }

        /**
         * 搜索社区话题下文章列表
         */
        fun newInstanceWithQuery(
            TYPE: Int,
            query: String,
        ): ArticlesFragment {
            val fragment = ArticlesFragment()
            val args = Bundle()
            // No topic or user id is stored here, so both read back as 0.
            args.putInt("type", TYPE)
            args.putString("query", query)
            fragment.arguments = args
            return fragment
        }

        private fun onRefresh(fragment: ArticlesFragment, it: RefreshLayout) {
            fragment.page = 1
            fragment.loadArticles(1)
        }

        private fun onLoadMore(fragment: ArticlesFragment, it: RefreshLayout) {
            // Pre-increment moves the counter first, so with page 1 this requests page 2 and
            // leaves page at 2.
            fragment.loadArticles(++fragment.page)
        }

        private fun onItemChildClick(
            fragment: ArticlesFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            // Stops if the clicked position no longer exists in the list, for example right after
            // a removal.
            fragment.articles.getOrNull(position) ?: return
            when (view.id) {
                // The article id and position are passed along so that the result observers can
                // update the right cell.
                R.id.ll_action -> fragment.actionViewModel.fetchReportList(
                    fragment.articles[position].id,
                    position
                )
                R.id.ll_action2 -> {
                    fragment.actionViewModel.fetchReportDetail(
                        fragment.articles[position].id,
                        position
                    )
                }
            }
        }

        private fun onItemLongClick(
            fragment: ArticlesFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ): Boolean {
            // Returns false without showing a menu when the pressed article belongs to the
            // signed-in user, comparing the ids as strings.
            val data = fragment.mAdapter.data[position] as ArticlesModel
            if (data.user_id.toString() == UserPreferences.userId) {
                return false
            }
            // Stored for the delete, hide and report callbacks, which run later from dialogs.
            fragment.selectedPosition = position
            val dialog =
                MenuDialog(fragment.requireContext()).setMenus(Constant.MenuConfig.defaultMenus)
            LogUtils.d(
                "bottom=${view.bottom}" +
                        "  height=${fragment.binding.RefreshLayout.measuredHeight}"
            )
            // The menu height is 140pt for topic lists and 100pt otherwise, converted to pixels.
            val menuHeight: Int
            if (fragment.type == -3) {
                menuHeight = AutoSizeUtils.pt2px(fragment.requireContext(), 140f)
            } else {
                menuHeight = AutoSizeUtils.pt2px(fragment.requireContext(), 100f)
            }
            // Checks the space below the pressed item: with a list height of 1800 px, an item
            // bottom of 1500 px and a menu of 280 px, 300 > 280 gives bottom alignment; with less
            // space the menu uses top alignment.
            if (fragment.binding.RefreshLayout.measuredHeight - view.bottom > menuHeight) {
                dialog.setAlignment(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            } else {
                dialog.setAlignment(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            }

            // The !! makes this throw if the item layout has no ll_like_article view.
            val anchorView = view.findViewById<View>(R.id.ll_like_article)!!
            dialog.showAtAnchor(anchorView)
            dialog.setItemClickListener { _, _, index -> // 处理菜单项点击事件
                onMenuItemSelected(dialog, fragment, adapter, view, index)
            }
            return false
        }

        private fun onMenuItemSelected(
            dialog: MenuDialog,
            fragment: ArticlesFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            index: Int,
        ) {
            // Dismisses the menu first, then acts on the index: 0 asks to delete the article, 1
            // asks to hide the author, and 2 loads the report types.
            dialog.dismiss()
            when (index) {
                0 -> {
                    DialogHelper.showDialog(
                        fragment.requireContext(),
                        ResourceHelper.getString5(R.string.community_option_delete_article),
                        fragment.getString(R.string.publish_confirm),
                        fragment.getString(R.string.cancel)
                    ) {
                        // The article id is read at confirmation time from selectedPosition.
                        fragment.actionViewModel
                            .deleteReport(fragment.articles[fragment.selectedPosition].id)
                        AnalyticsTracker.instance.trackEvent("用户设置对文章不感兴趣")
                    }
                }

                1 -> {
                    DialogHelper.showDialog(
                        fragment.requireContext(),
                        ResourceHelper.getString5(R.string.not_interested_user),
                        fragment.getString(R.string.publish_confirm),
                        fragment.getString(R.string.cancel)
                    ) {
                        // Hiding is keyed by the author's user_id, not the article id.
                        fragment.actionViewModel
                            .hideReport(fragment.articles[fragment.selectedPosition].user_id)
                        AnalyticsTracker.instance.trackEvent("用户设置对TA不感兴趣")
                    }
                }

                2 -> {
                    // The result arrives in reportsState, which fills the report bottom sheet.
                    fragment.actionViewModel.fetchReportTypes()
                    AnalyticsTracker.instance.trackEvent("点击反馈问题按钮")
                }
            }
            // Set on every pick, including entry 2 and cases where the user later cancels the
            // confirmation.
            fragment.actionType = index
        }
    }
}

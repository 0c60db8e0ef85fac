/*
 * Shows one category's articles in a two-column staggered list, with pull-to-refresh and load-more
 * paging; category 4 uses a separate "latest" request. Pages delivered by ArticlesViewModel are
 * appended to the `articles` list that ArticleAdapter renders, and a page-1 result clears the list
 * first. Edits made elsewhere arrive through an EventBus event or through ArticleCacheViewModel,
 * which onResume merges into the list before clearing this category's cache page. Long-press menu
 * actions go through ReportViewModel, and selectedIndex and menuIndex record which article and
 * which action a later result belongs to.
 */
package com.jalvovik.Fedup.community.view.fragment

import community.adapter.ArticleAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.ui.BaseBindingViewModelFragment
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.ReportData
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.removeItemAt
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.BottomSheetDialog
import com.jalvovik.core.widget.MenuDialog
import app.common2.AnalyticsTracker
import app.common2.ResourceHelper
import app.databinding.FooterRefreshBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import scroll.RecyclerScrollListener
import request.handle
import toast.ToastUtils
import community.viewmodel.ArticleCacheViewModel
import community.viewmodel.ArticlesViewModel
import community.viewmodel.ReportViewModel

/**
 * 推荐文章列表
 */
class RecommendFragment: BaseBindingViewModelFragment<ArticlesViewModel,FooterRefreshBinding>() {

    /**
     * Positions in this list are the adapter positions used by the click listeners, selectedIndex
     * and the like result's position.
     */
    private val articles: ArrayList<ArticlesModel> =
        ArrayList<ArticlesModel>()
    private lateinit var adapter: ArticleAdapter

    /**
     * Starts true so the first onResume loads page 1. It is set true again when an article is
     * published, and cleared each time a page arrives.
     */
    private var needsRefresh: Boolean = true
    /**
     * Refresh resets this to 1 and load-more increments it before the request; observeData reads
     * it to decide whether to clear the list.
     */
    private var page: Int = 1
    /**
     * Category 4 acts as the all-category tab: it matches every article in the event and cache
     * checks, and it loads through fetchLatestArticles.
     */
    private var categoryId: Int = 1
    /**
     * Set on long-press and read later by the delete, hide and report actions.
     */
    private var selectedIndex: Int = -1 // 选中的文章位置
    /**
     * Recorded when a menu item is clicked, so the toastMessage handler can tell option 0 (delete)
     * from the hide action.
     */
    private var menuIndex: Int = -1 // 点击菜单位置

    /** 举报对话框 */
    private var reportDialog: BottomSheetDialog? = null
    private val reportViewModel: ReportViewModel by viewModels()
    val articleCache: ArticleCacheViewModel by viewModels<ArticleCacheViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun initData() {
        // Falls back to 1 when arguments are absent or lack the key, for example when the fragment
        // was not created through newInstance.
        categoryId = arguments?.getInt("category_id", 1) ?: 1
        super.initData()
    }

    /**
     * eventBus监听帖子变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommunityArticleUpdateEvent(event: CommunityArticleUpdateEvent) {
        // 1 删除帖子 2 发布帖子，其他为更新
        if(event.changeType==2){
            // 发布成功跳到第一页
            needsRefresh=true
        }else{
            val article = event.article
            // Events for other categories are ignored unless this is tab 4; the list item id is
            // matched against the event's article_id.
            if (article != null && (article.category == categoryId || categoryId == 4)) {
            LogUtils.d("onCommunityArticleUpdateEvent111")
            for (i in articles.indices) {
                if (articles[i].id == article.article_id) {
                    if (event.changeType == 1) { // 删除
                        adapter.removeItemAt(articles, i)
                        // Stops at the first matching id, so any duplicate entries after it are
                        // left untouched.
                        return
                    } else {
                        articles[i].is_collection=article.is_collection

                        articles[i].collection_num=article.collection_num
                        // Collection fields are copied without a redraw; only a change in liked
                        // refreshes that item.
                        if(articles[i].liked!=article.liked){
                            articles[i].is_liked=article.is_liked
                            articles[i].liked=article.liked
                            adapter.notifyItemChanged(i)
                        }
                        return
                    }
                }
            }
        }
        }

    }

    override fun onResume() {
        super.onResume()
        if(needsRefresh){
            // 发布帖子后处理
            page = 1
            loadArticles(page)
        }

        // 缓存变化处理
        val categoryList = articleCache.articlesState.value
        // When this is tab 4, each cache key is examined as a category; on any other tab the
        // category is always 4, checked once per map entry. The tab's own category is skipped, and
        // cached articles of this category found in the list replace their entries and are removed
        // from the cache.
        categoryList?.forEach { (key, _) ->
            val  category= if(categoryId==4){
                key
            }else{
                4
            }
            if(categoryId!=category){
                LogUtils.d("key==="+category)
                val dataList=articleCache.getOrCreatePage(category)
                // 移除缓存项后下标回退，保证不跳过下一项
                var index = 0
                // Removing the match at index 0 sets index to -1, and the index++ below brings it
                // back to 0, where the former item 1 now sits.
                repeat(dataList.size) {
                    val data=dataList[index]
                    if(data.category==categoryId||categoryId==4){
                        for (j in articles.indices) {
                            if(data.id==articles[j].id){
                                articles[j] = data
                                // 更新ui
                                adapter.notifyItemChanged(j)
                                articleCache.removeArticle(category, index)
                                index--
                                break
                            }
                        }

                    }
                    index++
                }
            }
        }
        // Once the other pages have been merged, this category's own cache page is emptied.
        articleCache.clearPage(categoryId)
    }

    override fun initView() {
        // 初始化 RecyclerView
        val recyclerView=binding.recyclerView

        // GAP_HANDLING_NONE keeps items in their columns instead of letting the layout move them
        // between the two spans.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = null // 禁用默认动画

        adapter= ArticleAdapter(articles)
        recyclerView.adapter = adapter

        // The fragment must be hosted inside a FindFragment, or this cast throws; the view pool is
        // shared with that parent.
        val pool = (parentFragment as FindFragment).getRecycledViewPool()
        recyclerView.setRecycledViewPool(pool)
        recyclerView.addOnScrollListener(RecyclerScrollListener())
        val footerBinding = binding.refreshCf

        footerBinding.centerFooterIcons()

        // 设置监听
        setupListeners()
    }

    override fun observeData() {

        // The lambda parameter shadows the page field, so the field is written as this.page below.
        // Load-more stays enabled only while current_page < last_page: page 3 of 5 enables it, and
        // 5 of 5 disables it.
        viewModel.articlesPage.observe(this) { page ->
            val  refreshLayout=binding.refreshRoot
            if (refreshLayout.isRefreshing){
                refreshLayout.finishRefresh()
            }else if (refreshLayout.isLoading){
                refreshLayout.finishLoadMore()
            }
            refreshLayout.setEnableLoadMore(page.current_page<page.last_page)

            // Reads the field, so a refresh or a reload of page 1 replaces the list instead of
            // appending to it.
            if (this.page <= 1) articles.clear()

            val prevSize = articles.size
            articles.addAll(page.data)

            // 增量刷新
            if (prevSize == 0) {
                // With 20 items already shown and 10 arriving, the else branch inserts the range
                // starting at 20 with a count of 10; a cleared list gets a full redraw.
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemRangeInserted(prevSize, articles.size - prevSize)
            }

            // 数据为空是显示空状态
            if (articles.isEmpty()) {
                // The empty view's action reloads page 1.
                val empty = CommunityEmptyView(requireContext()).setEmptyType(1).setActionButton("") {
                    this.page = 1
                    loadArticles(this.page)
                }
                adapter.setEmptyView(empty)
            }
            needsRefresh=false

        }

        // result.position is the position passed to fetchReportList by the like click. On success
        // the article is toggled in this category's cache: it is added when absent and removed
        // when present, so two likes cancel out.
        reportViewModel.listState.observe(this){ result->
            if (result.isSuccess) {
                adapter.toggleLike(result.position)
                val article=articles[result.position]

                var dataList=articleCache.getOrCreatePage(categoryId)

                val index = dataList.indexOf(article)
                if (index < 0) {
                    articleCache.addArticle(categoryId,article)
                }else{
                    articleCache.removeArticle(categoryId,index)
                }
            } else {
                // 处理失败
                DialogHelper.showErrorMessage(0, message = result.message,context = requireContext())
            }

        }

        reportViewModel.toastMessage.observe(this) {
            handle(this, it, {
                // Option 0 removes the selected article locally; the hide action reloads page 1
                // instead.
                if(menuIndex==0) {
                    // 监听到删除成功事件
                    articles.removeAt(selectedIndex)
                    adapter.notifyDataSetChanged()
                }else {
                    // 监听到隐藏成功事件
                    page = 1
                    loadArticles(page)
                }
            }, {
                DialogHelper.showErrorMessage(0, message = it.errorMsg,context = requireContext())
            })

        }

        reportViewModel.submitMessage.observe(this) {
            handle(this, it, {
                ToastUtils.showToast(ResourceHelper.getString5(R.string.feedback_success))
                AnalyticsTracker.getInstance().trackEvent("用户提交反馈问题")
            }, {
                DialogHelper.showErrorMessage(0, message = it.errorMsg,context = requireContext())
            })

        }

        // Report types requested by menu option 2 are shown in the bottom sheet.
        reportViewModel.reportsState.observe(this) {
           showReportDialog(it)
        }

    }

    private fun setupListeners(){

        val refreshLayout=binding.refreshRoot
        refreshLayout.setOnRefreshListener {
            page = 1
            loadArticles(page)
        }
        refreshLayout.setOnLoadMoreListener {
            // Pre-increment, so from page 2 the request is for page 3.
            loadArticles(++page)
        }
        // 点赞
        adapter.setOnItemChildClickListener { _, view, position ->
            articles.getOrNull(position) ?: return@setOnItemChildClickListener

            when (view.id) {
                R.id.ll_action->{
                    // 登录状态为 1 时执行，为 2 时跳转到欢迎页
                    when (UserPreferences.loginStatus) {
                        // Only the ll_action child is handled. Login status 1 sends the like
                        // request with the position, status 2 opens the welcome page, and any
                        // other status does nothing.
                        1 -> reportViewModel.fetchReportList(articles[position].id,position)
                        2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }

            }

        }

        // 长按
        adapter.setOnItemLongClickListener { _, view, position ->
            // 登录状态为 1 时执行，为 2 时跳转到欢迎页
            when (UserPreferences.loginStatus) {
                1 -> {
                    // The menu is not shown for the user's own articles; user_id is turned into a
                    // string to compare it with the stored userId.
                    if (adapter.data[position].user_id.toString() != UserPreferences.userId) {
                        selectedIndex = position
                        val menuDialog = MenuDialog(requireContext()).setMenus(Constant.MenuConfig.defaultMenus)
                        val dis = binding.recyclerView.measuredHeight - view.bottom
                        // When the item's bottom is within 70pt of the list's bottom edge, the
                        // menu gets TOP alignment; otherwise it gets BOTTOM.
                        if (dis <= AutoSizeUtils.pt2px(requireContext(), 70F)) {
                            menuDialog.setAlignment(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                        } else {
                            menuDialog.setAlignment(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                        }
                        // Requires every item layout to contain iv_cover, because the result is
                        // force-unwrapped.
                        val target = view.findViewById<View>(R.id.iv_cover)!!
                        menuDialog.showAtAnchor(target)
                        // This position is the menu row and shadows the item position of the
                        // long-press.
                        menuDialog.setItemClickListener { _, _, position ->
                            menuDialog.dismiss()
                            when (position) {
                                0 -> {
                                    DialogHelper.showDialog(requireContext(), ResourceHelper.getString5(R.string.dislike_content), getString(R.string.ok), getString(R.string.cancel)) {
                                        // 不感兴趣文章
                                        reportViewModel.deleteReport(articles[selectedIndex].id)
                                        AnalyticsTracker.getInstance().trackEvent("用户设置对文章不感兴趣")
                                    }
                                }

                                1 -> {
                                    DialogHelper.showDialog(requireContext(), ResourceHelper.getString5(R.string.dislike_me), getString(R.string.ok), getString(R.string.cancel)) {
                                        // 不感兴趣他
                                        reportViewModel.hideReport( articles[selectedIndex].user_id)
                                        AnalyticsTracker.getInstance().trackEvent("用户设置对TA不感兴趣")
                                    }
                                }

                                2 -> reportViewModel.fetchReportTypes().also {AnalyticsTracker.getInstance().trackEvent("点击反馈问题按钮") }
                            }
                            menuIndex=position

                        }
                    }
                }
                2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigation()
            }
            false
        }

    }

    /**
     * 加载文章列表
     */
    private fun loadArticles(page:Int) {
        // Tab 4 requests the latest articles without a category id.
        if (categoryId ==4) {
            viewModel.fetchLatestArticles(page)
        } else {
            viewModel.fetchArticles(page,categoryId)
        }
    }

    /**
     * 显示举报菜单
     */
    private fun showReportDialog(items:List<ReportData>) {
        // The sheet is built on first use and reused afterwards; each call replaces only its
        // displayed names.
        if (reportDialog == null) {
            reportDialog = BottomSheetDialog(requireContext()) { _, _, i ->
                val id = items[i.toInt()].id
                DialogHelper.showDialog(requireContext(), ResourceHelper.getString5(R.string.confirm_report), getString(R.string.ok), getString(R.string.cancel)) {
                    // A report is sent only after a long-press has set selectedIndex, with 1 as
                    // its first argument.
                    if (selectedIndex > -1) {
                        reportViewModel.submitReport(1,id,articles[selectedIndex].id)
                    }
                }
            }
            reportDialog?.setTitleVisibility(true,true)

        }
        val list=ArrayList<String>()
        items.forEach {
            list.add(it.name)
        }
        reportDialog?.setData(list)
    }

    companion object {
        /**
         * Stores the category under "category_id", the key initData reads.
         */
        fun newInstance(categoryId: Int): RecommendFragment {
            val fragment = RecommendFragment()
            val bundle = Bundle()
            bundle.putInt("category_id", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

}

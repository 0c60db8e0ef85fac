/*
 * Shows one user's articles in a two-column staggered grid, paged through ListPresenter, with
 * pull-to-refresh and load-more from a SmartRefreshLayout. Refresh, load-more, lazyLoad and
 * onResume all call loadArticles, and the results come back in onArticlesLoaded, which appends to
 * the `articles` list that the adapter also holds. Like and collect taps go to InteractPresenter,
 * whose results toggle the tapped row and set ignoreNextUpdate so the next
 * CommunityArticleUpdateEvent is skipped. EventBus handlers for draft and publish changes either
 * patch the list or set needReload, which onResume acts on. When the viewer owns the profile,
 * index 0 may hold a draft placeholder built from a draft count.
 */
package com.jalvovik.Fedup.community.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import butterknife.OnClick

import com.airbnb.lottie.LottieAnimationView
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.adapter.ArticlesUserAdapter
import com.jalvovik.Fedup.community.model.ArticleByTopicData
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.LikedArticle
import com.jalvovik.Fedup.community.model.ReportData
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.jalvovik.Fedup.event.DraftChangeEvent
import com.jalvovik.Fedup.event.PublishChangeEvent
import com.jalvovik.core.model.BaseModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import lib.project.app.community.contract.ArticleContract
import lib.project.app.community.contract.InteractContract
import lib.project.app.community.presenter.InteractPresenter
import lib.project.app.community.presenter.ListPresenter
import lib.project.app.community.view.scroll.ScrollListener
import lib.project.core.mvp.view.BaseFragment
import router.Router
import lib.project.core.util.ResourceHelper
import com.jalvovik.Fedup.UserPreferences as UserManager
import lib.project.app.util.MessageHelper
import toast.ToastUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserArticlesFragment: BaseFragment(), ArticleContract.ListView, InteractContract.InteractView {

    companion object {
        /**
         * Stores the profile id under "user_id", which initData reads back, falling back to 0 when
         * the argument is absent.
         */
        fun newInstance(userId: Int): UserArticlesFragment {
            val fragment = UserArticlesFragment()
            val bundle = Bundle()
            bundle.putInt("user_id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val listPresenter = ListPresenter()
    private val interactPresenter = InteractPresenter()
    /**
     * True only when the profile id, as a string, equals the logged-in user's id; it decides
     * whether taps call the presenter and whether draft and publish events are handled.
     */
    private var isSelf = false
    private var userId = 0
    /**
     * Set by the publish button, PublishChangeEvent, or removing the only remaining draft entry;
     * onResume acts on it, and onArticlesLoaded clears it after any response, success or failure.
     */
    private var needReload = false
    /**
     * The adapter is given this same list instance, so every mutation here must be followed by a
     * matching notify call.
     */
    private val articles = ArrayList<ArticlesModel>()
    /**
     * Page numbers start at 1; load-more increments the page before the request, and a failed
     * load-more decrements it again.
     */
    private var page = 1
    lateinit var adapter: ArticlesUserAdapter
    /**
     * Lets a local like or collect toggle suppress exactly one later CommunityArticleUpdateEvent,
     * since the event handler resets the flag on every call.
     */
    private var ignoreNextUpdate = false

    override fun initData() {
        userId = arguments?.getInt("user_id", 0) ?: 0
        isSelf = userId.toString() == UserManager.getUserId()
        super.initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_articles
    }

    override fun lazyLoad() {
        page = 1
        loadArticles(page)
        super.lazyLoad()
    }

    override fun initView() {
        attachPresenter(listPresenter)
        attachPresenter(interactPresenter)
        val recycler = requireView().findViewById<RecyclerView>(R.id.rv_articles)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With gap handling off, the layout manager does not move items between columns to fill
        // gaps after changes.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        recycler.layoutManager = layoutManager
        // No item animator, so notifyItemChanged redraws a row in place without the default change
        // animation.
        recycler.itemAnimator = null
        adapter = ArticlesUserAdapter(articles, isSelf)
        recycler.adapter = adapter

        recycler.addOnScrollListener(ScrollListener())

        setupListeners()
    }

    private fun setupListeners() {
        // onArticlesLoaded sees isRefreshing and clears the list before adding page 1, so a
        // refresh replaces the content instead of appending to it.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_articles).setOnRefreshListener {
            page = 1
            loadArticles(page)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_articles).setOnLoadMoreListener {
            page++
            loadArticles(page)
        }

        // The position indexes `articles` directly, so when a draft placeholder sits at index 0,
        // positions already include it.
        adapter.setOnItemChildClickListener { _, view, position ->
            val article = articles[position]
            when (view.id) {
                // 点赞
                R.id.ll_liked -> {
                    // 自己无法点赞
                    if (isSelf) {
                        // The owner's own taps never reach the presenter: status 0 and status 2
                        // each show a toast, and any other status does nothing.
                        if (article.active_status == 0) {
                            ToastUtils.show(R.string.article_auditing)
                        } else if (article.active_status == 2) {
                            ToastUtils.show(R.string.article_audit_failure)
                        }
                    } else {
                        // The position is passed through so that onLikeResult can toggle the same
                        // row.
                        interactPresenter.like(article.id, position)
                    }
                }

                // 收藏
                R.id.ll_collect -> {
                    // 自己无法收藏
                    if (isSelf) {
                        if (article.active_status == 0) {
                            ToastUtils.show(R.string.article_auditing)
                        } else if (article.active_status == 2) {
                            ToastUtils.show(R.string.article_audit_failure)
                        }
                    } else {
                        interactPresenter.collect(article.id, position)
                    }
                }
            }
        }
    }

    private fun updateEmptyView() {
        if (articles.isEmpty()) {
            // A repeatCount of -1 makes the empty-state animation loop until the list gains items,
            // at which point the else branch cancels it.
            requireView().findViewById<LinearLayout>(R.id.ll_empty_data).visibility = View.VISIBLE
            requireView().findViewById<LottieAnimationView>(R.id.lottieAnimationView).setAnimation("empty_article.json")
            requireView().findViewById<LottieAnimationView>(R.id.lottieAnimationView).repeatCount = -1
            requireView().findViewById<LottieAnimationView>(R.id.lottieAnimationView).playAnimation()

            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_articles).visibility = View.GONE

            // On another user's profile the publish button is hidden and the hint switches to the
            // other-user text.
            if (userId.toString() != UserManager.getUserId()) {
                requireView().findViewById<TextView>(R.id.tv_publish).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_hint).text = ResourceHelper.helper.getString(R.string.he_empty_articles)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_empty_data).visibility = View.GONE
            if (requireView().findViewById<LottieAnimationView>(R.id.lottieAnimationView).isAnimating) {
                requireView().findViewById<LottieAnimationView>(R.id.lottieAnimationView).cancelAnimation()
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_articles).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_publish).visibility = View.VISIBLE
        }
    }

    @OnClick(R.id.tv_publish)
    fun viewClick(v: View) {
        when(v.id) {
            R.id.tv_publish -> {
                // If Router.build returns null, navigation is skipped, but needReload is still
                // set, so the list reloads on the next resume.
                val router = Router.build("/community/publish")
                router?.start(getHostContext())
                needReload = true
            }
        }
    }

    override fun onResume() {
        if (needReload) {
            // The list is cleared here because this reload is not a pull-to-refresh, so
            // onArticlesLoaded will not clear it itself.
            articles.clear()
            adapter.notifyDataSetChanged()
            page = 1
            loadArticles(page)
        }

        super.onResume()
    }

    private fun loadArticles(page: Int) {
        listPresenter.loadList(userId, page)
    }

    /**
     * data.data must be non-null on code 200, because draft_num is force-unwrapped. The draft
     * placeholder is added only for page 1 and before the page's items, which keeps it at index 0.
     */
    override fun onArticlesLoaded(data: BaseModel<DataPageModel<ArticlesModel>>) {
        if (data.code == 200) {
            if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh_articles).isRefreshing) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_articles)?.finishRefresh()
                articles.clear()
                adapter.notifyDataSetChanged()
            } else if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh_articles).isLoading) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_articles)?.finishLoadMore()
            }

            // 添加草稿项
            val draftNum = data.data?.draft_num!!
            if (page <= 1 && draftNum > 0) {
                articles.add(ArticlesModel(draftNum))
                adapter.notifyDataSetChanged()
            }

            // Items are appended after what is already shown; for example, 3 existing rows plus 10
            // new ones gives notifyItemRangeInserted(3, 10). The empty view is updated only when
            // the page list is non-null.
            data.data?.data?.let {
                if (it.isNotEmpty()) {
                    val count = articles.size
                    articles.addAll(it)
                    adapter.notifyItemRangeInserted(count, it.size)
                }

                updateEmptyView()
            }
        } else {
            // A failed load-more steps the page back, for example from 4 to 3, so the next
            // load-more asks for the same page again; a failed refresh keeps the current list.
            val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_articles)
            if (refresh.isRefreshing) {
                refresh.finishRefresh()
            } else if (refresh.isLoading) {
                refresh.finishLoadMore()
                page--
            }
        }

        needReload = false
    }

    override fun onReportLoaded(data: BaseModel<List<ReportData>>) {
        // ignore
    }

    override fun onTopicArticleLoaded(data: BaseModel<ArticleByTopicData>) {
        // ignore
    }

    override fun onLikedArticlesLoaded(data: BaseModel<DataPageModel<LikedArticle>>) {
        // ignore
    }

    override fun onStringResult(data: BaseModel<String>) {
        // ignore
    }

    override fun onOtherStringResult(data: BaseModel<String>) {
        // ignore
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DraftChangeEvent(event: DraftChangeEvent) {
        if (isSelf) {
            // This handler treats index 0 as the draft entry when its draft_num is above 0. It only acts when the count actually
            // changed.
            if (articles.isNotEmpty() && articles[0].draft_num != event.count) {
                // 更新草稿
                if (event.count > 0) {
                    // If index 0 is already the placeholder, only its count changes; otherwise a
                    // new placeholder is inserted ahead of the articles.
                    if (articles[0].draft_num > 0) {
                        articles[0].draft_num = event.count
                        adapter.notifyItemChanged(0)
                    } else {
                        articles.add(0, ArticlesModel(event.count))
                        adapter.notifyItemInserted(0)
                    }
                } else {
                    // 删除草稿
                    if (articles.size > 1) {
                        articles.removeAt(0)
                        adapter.notifyDataSetChanged()
                    } else {
                        needReload = true
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PublishChangeEvent(event: PublishChangeEvent) {
        if (isSelf) {
            needReload = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommunityArticleUpdateEvent(event: CommunityArticleUpdateEvent) {
        if (!ignoreNextUpdate) {
            if (event.changeType == 2) {
                activity?.finish()
            } else {
                val article = event.article
                if (article != null) {
                    // 更新列表
                    val count = articles.size
                    for (i in 0 until count) {
                        val item = articles[i]
                        if (item.id == article.article_id) {
                            if (event.changeType != 1) {
                                item.is_collection = article.is_collection
                                item.collection_num = article.collection_num
                                item.is_liked = article.is_liked
                                item.liked = article.liked
                                adapter.notifyItemChanged(i)
                            }
                            break
                        }
                    }
                }
            }
        }

        ignoreNextUpdate = false
    }

    override fun onLikeResult(data: BaseModel<String>, position: Int) {
        if (data.code == 200) {
            // The flag is set before toggling, so the next update event is skipped and the local
            // toggle stands alone; the flag stays set until some event arrives.
            ignoreNextUpdate = true
            adapter.toggleLike(position)
        } else {
            // On failure the server's message is shown and the row keeps its current like state.
            MessageHelper.helper.show(0, data.message, getHostContext())
        }
    }

    override fun onCollectResult(data: BaseModel<String>, position: Int) {
        if (data.code == 200) {
            ignoreNextUpdate = true
            adapter.toggleCollect(position)
        } else {
            MessageHelper.helper.show(0, data.message, getHostContext())
        }
    }
}

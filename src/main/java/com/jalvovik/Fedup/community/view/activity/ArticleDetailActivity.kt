/*
 * Shows one community article and lets the user act on it. ViewModel observers fill in the header,
 * the image pager and the like, collection and follow state, while an embedded AgentWeb page shows
 * the body. That page's URL carries the article id, the user credentials, the language and the
 * theme. The article id comes from the "ad" query parameter of the intent data; initViews parses
 * it and loads the web page, and onStart requests the detail, whose result binds the views and
 * sets articleDetail and author. Click handlers other than back do nothing until that first bind
 * succeeds. Like and collection toggles flip local state and post a CommunityArticleUpdateEvent,
 * and public methods such as showReplyDialog, reportComment and setWebHeight can be called from
 * outside the class.
 */
package com.jalvovik.Fedup.community.view.activity

import community.adapter.ArticleImageAdapter
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import org.greenrobot.eventbus.EventBus
import color.ColorUtils2 as ColorHelper
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.ArticleDetail
import com.jalvovik.Fedup.community.model.ArticlesImageCover
import com.jalvovik.Fedup.community.model.AuthorUser
import com.jalvovik.Fedup.community.model.ParamArticleId
import com.jalvovik.Fedup.community.model.ParamsComment
import com.jalvovik.Fedup.community.model.ParamsCommentId
import com.jalvovik.Fedup.community.model.ReportData
import com.jalvovik.Fedup.community.model.UpdateArticleModel
import com.jalvovik.Fedup.community.view.widget.CommentDialog
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.jalvovik.Fedup.util.DateFormatter
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.BottomSheetDialog
import com.jalvovik.core.widget.MenuDialog
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.ResourceHelper
import app.common2.ThemeManager
import app.databinding.ActivityArticleDetailBinding
import language.LanguageUtils2 as LanguageUtils
import request.handleResult
import common.lib.base.util.toIpLocation
import helper.BadgeHelper
import helper.NumberFormatter
import action.ActionResult
import router.Router
import net.elrarix.ApiResult
import toast.ToastUtils
import app.ui.util.loadImageWithPlaceholder
import app.ui.util.setOnClickListeners
import community.viewmodel.ArticleDetailViewModel
import community.viewmodel.RecommendViewModel
import community.viewmodel.ReportViewModel
import web.JsBridge

/**
 * 文章详情页
 */
class ArticleDetailActivity : BaseVbActivity<ArticleDetailViewModel, ActivityArticleDetailBinding>()  {

    /**
     * Stays 0 until parseArticleId finds a numeric "ad" query parameter; every request, the web
     * URL and every navigation extra use whatever value is held here.
     */
    @JvmField
    var articleId: Int = 0

    /**
     * 为 true 时，网页高度确定后将 ScrollView 滚动至网页顶部，随后复位。
     */
    @JvmField
    var scrollToTopPending: Boolean = false

    /**
     * 为 true 时，返回前先打开主页面。
     */
    @JvmField
    var requireLogin: Boolean = false

    /**
     * Layout whose binding supplies every view used below, including the pager, the dot row, the
     * overlay frame for the web page and the refresh layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_article_detail

    /**
     * Turns off the base class title bar; the layout's own titleBar view is offset for the status
     * bar in createImmersionBar instead.
     */
    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    /**
     * Activity-scoped ViewModel, created lazily on first access; its stringResult carries both
     * follow and unfollow results.
     */
    private val userViewModelLazy by viewModels<RecommendViewModel>()
    /**
     * Second lazily created activity-scoped ViewModel; it carries the like, collection, report and
     * dislike results observed in initObservers.
     */
    private val articleViewModelLazy by viewModels<ReportViewModel>()

    /**
     * Accessor for the follow ViewModel, used both by the observers and by the click handlers.
     */
    fun getUserViewModel(): RecommendViewModel {
        return userViewModelLazy
    }

    /**
     * Accessor for the ViewModel that handles like, collect, report and dislike requests.
     */
    fun getArticleViewModel(): ReportViewModel {
        return articleViewModelLazy
    }

    /**
     * Subscribes every result stream to its handler, with this activity as the lifecycle owner, so
     * handlers run only while it is at least started.
     */
    override fun initObservers() {

        // Result of publishCommentm, sent both by the top-level comment dialog and by
        // showReplyDialog; success scrolls to the comments and notifies the web page.
        viewModel.commentResult.observe(this) { result ->
            handleResult(result, { onReplySuccess(it) }, { onReplyError(it) })
        }
        // Result of the likeComment call made by confirmDeleteComment; success tells the web page
        // to drop the comment.
        viewModel.commentLikeResult.observe(this) { result ->
            handleResult(result, { onCommentDeleted(it) }, { onCommentDeleteError(it) })
        }
        // Result of collectArticle, which the owner's delete menu item sends; success closes the
        // page with RESULT_OK.
        viewModel.collectResult.observe(this) { result ->
            handleResult(result, { onArticleDeleted(it) }, { onArticleDeleteError(it) })
        }

        // Both loadTitle (follow) and loadUserName (unfollow) report here, so a single success
        // handler flips the follow flag either way.
        getUserViewModel().stringResult.observe(this) { result ->
            handleResult(result, { onFollowSuccess(it) }, { onFollowError(it) })
        }

        // 点赞结果：更新图标和数量
        getArticleViewModel().listState.observe(this, ::onLikeUpdated)

        // 收藏结果：更新图标和数量
        getArticleViewModel().detailState.observe(this, ::onCollectionUpdated)

        // 加载举报类型列表，显示底部反馈面板
        getArticleViewModel().reportsState.observe(this, ::onReportReasonsLoaded)

        // 举报提交结果
        getArticleViewModel().submitMessage.observe(this, ::onReportResult)

        // 设置对文章/TA不感兴趣的结果
        getArticleViewModel().toastMessage.observe(this, ::onDislikeResult)

        // Registered last, so the detail handler is in place before onStart issues the first
        // loadArticleDetail.
        observeArticle()
    }

    /**
     * Set only by bindArticle on a non-null result; the click guard checks isInitialized because
     * reading it earlier would throw.
     */
    private lateinit var articleDetail: ArticleDetail
    /**
     * Assigned in bindArticle before articleDetail, so once the click guard passes, author is
     * always set as well.
     */
    private lateinit var author: AuthorUser
    /**
     * Null until loadWebPage creates it, and null again after onDestroy; every use goes through a
     * safe call.
     */
    private var agentWeb: AgentWeb? = null

    /**
     * True when the loaded author's keyid matches the stored user id; it picks the menu set and
     * hides the follow button.
     */
    private var isSelf = false

    /**
     * 更多菜单弹窗（自己文章：编辑/删除，他人文章：不感兴趣/反馈）
     */
    private var moreMenuDialog: MenuDialog? = null

    /**
     * 被举报的评论ID，供举报接口使用
     */
    private var replyCommentId = 0

    /**
     * Starts empty and is filled by setList on each bind; its item clicks open the full-screen
     * photo viewer.
     */
    private val imageAdapter = ArticleImageAdapter(mutableListOf<ArticlesImageCover>())

    /**
     * Last page selected in the pager, kept so that dots rebuilt on a rebind highlight the same
     * page.
     */
    private var currentPage = 0

    /**
     * Records the selected page and refreshes the dot highlight; passing size 0 means this can
     * only recolour existing dots, never create them.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@ArticleDetailActivity.currentPage = position
            renderDots(binding.llDot, position, 0)
        }
    }

    /**
     * Order matters here: the adapter and callback are attached first, then the article id is
     * parsed so that loadWebPage builds its URL with the right id.
     */
    override fun initViews() {
        // Ties the follow ViewModel's loading state to the base activity's loading indicator.
        addLoadingObserve(getUserViewModel())

        binding.viewPager.adapter = imageAdapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Builds the full list of image URLs on each tap, so the viewer opens at the tapped
        // position with every image available to swipe.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val imageRes = arrayListOf<String>()
            // articleDetail is read without an init check; this listener can only fire after
            // images were set by bindArticle, which also sets articleDetail.
            articleDetail.images?.forEach {
                imageRes.add(it.sy_images_url)
            }
            Router.build("/community/big_photos")
                ?.withArrayList("mPhotos", imageRes)
                ?.withInt("mIndex", position)
                ?.navigation(this@ArticleDetailActivity)

            AnalyticsTracker.getInstance().track("点击进入预览图片页")
        }

        // Reads the id from the launch intent; the returned changed flag is ignored because this
        // is the first load.
        parseArticleId(intent)
        loadWebPage()

        // Pull-to-refresh reloads the detail and reloads the last built URL; the refresh spinner
        // is stopped in bindArticle or onArticleLoadError.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadArticleDetail(articleId)
            agentWeb?.urlLoader?.loadUrl(webUrlBuilder.toString())
        }
    }

    override fun initListeners() {
        // One handler for all listed views; each branch below is chosen by the clicked view id.
        setOnClickListeners(
            this,
            R.id.backBtn,
            R.id.avatarImage,
            R.id.thirdActionIcon,
            R.id.firstActionIcon,
            R.id.secondActionIcon,
            R.id.tagBtn,
            R.id.panelThree,
            R.id.panelOne,
            R.id.addressText,
            R.id.moreBtn
        ){
            // Every view except back is ignored until the detail has been bound, because the
            // branches read articleDetail and author.
            if (it.id != R.id.backBtn && !::articleDetail.isInitialized) return@setOnClickListeners
            when (it.id) {
                R.id.backBtn -> onBackPressed()
                R.id.addressText -> {
                    // is_follow 0 sends a follow request at once; any other value first asks for
                    // confirmation, then sends the unfollow request.
                    if (author.is_follow == 0) {
                        getUserViewModel().loadTitle(author.keyid)
                        AnalyticsTracker.getInstance().track("点击关注TA")
                    } else {
                        DialogHelper.showDialog(
                            this,
                            getString(R.string.format_cancel_confirm_follow_author),
                            getString(R.string.format_confirm),
                            getString(R.string.format_cancel)
                        ) {
                            getUserViewModel().loadUserName(author.keyid)
                            AnalyticsTracker.getInstance().track("点击取消关注TA")
                        }
                    }
                }

                // Opens a fresh comment dialog; ParamsComment(1, articleId, text) is the top-level
                // comment form, whose result goes to onReplySuccess.
                R.id.panelThree -> {
                    if (isArticleUnavailable()) return@setOnClickListeners
                    CommentDialog(this) { comment ->
                        viewModel.publishComment(ParamsComment(1, articleId, comment))
                        AnalyticsTracker.getInstance().track("点击发布按钮")
                    }.apply {
                        setCommentHint(this@ArticleDetailActivity.getString(R.string.comment_edit_hint))
                        showIfHidden()
                    }
                    AnalyticsTracker.getInstance().track("点击评论按钮")
                }

                // The author's profile is opened for both own and other articles; only the
                // analytics label differs.
                R.id.avatarImage -> {
                    Router.build("/community/user_info")
                        ?.withInt("user_id", author.keyid)
                        ?.navigation(this)
                    AnalyticsTracker.getInstance().track(if (isSelf) "点击进入我的主页" else "点击进入他人主页")
                }
                R.id.tagBtn -> {
                    // Topic status 2 and 3 each block navigation with their own toast; both are
                    // checked before the availability check, so they take precedence.
                    if (articleDetail.topic?.status == 2) {
                        ToastUtils.show(getString(R.string.toast_topic_reviewing))
                        return@setOnClickListeners
                    }
                    if (articleDetail.topic?.status == 3) {
                        ToastUtils.show(getString(R.string.toast_topic_reviewing_detail))
                        return@setOnClickListeners
                    }
                    if (isArticleUnavailable()) return@setOnClickListeners
                    Router.build("/community/topic_article")
                        ?.withInt("topic_id", articleDetail.topic_id)
                        ?.withString("topic_name", articleDetail.topic?.name)
                        ?.navigation(this)
                    AnalyticsTracker.getInstance().track("点击进入话题列表")
                }

                // Collection toggle; the result comes back on detailState to onCollectionUpdated,
                // and the label is chosen from the state before the toggle.
                R.id.thirdActionIcon -> {
                    if (isArticleUnavailable()) return@setOnClickListeners
                    getArticleViewModel().fetchReportDetail(articleId, 0)
                    AnalyticsTracker.getInstance()
                        .track(if (articleDetail.is_collection == 0) "用户收藏文章" else "用户取消收藏文章")
                }
                // Like toggle; the result comes back on listState to onLikeUpdated, which flips
                // is_liked from its current value.
                R.id.firstActionIcon -> {
                    if (isArticleUnavailable()) return@setOnClickListeners
                    getArticleViewModel().fetchReportList(articleId, 0)
                    AnalyticsTracker.getInstance()
                        .track(if (articleDetail.is_liked == 0) "用户点赞文章" else "用户取消点赞文章")
                }
                R.id.secondActionIcon -> {
                    if (isArticleUnavailable()) return@setOnClickListeners
                    // Shares with the author nickname, title, content and all image URLs, or an
                    // empty array when there are no images.
                    ShareHelper.shareArticle(
                        this,
                        articleId.toString(),
                        author.nickname,
                        articleDetail.title,
                        articleDetail.content,
                        articleDetail.images?.map { it.sy_images_url }?.toTypedArray() ?: emptyArray()
                    )
                    AnalyticsTracker.getInstance().track("点击分享文章按钮")
                }

                // No availability check here; the panel is only shown when the article has an
                // aircompany, set in bindArticle.
                R.id.panelOne -> {
                    Router.build("/community/airline_info")
                        ?.withInt("airlineId", articleDetail.aircompany_id)
                        ?.withString("airline_name", articleDetail.aircompany?.name)
                        ?.navigation(this)
                    AnalyticsTracker.getInstance().track("点击航空公司进入航司详情页")
                }


                R.id.moreBtn -> {
                    // The menu is built once and reused, so the set chosen from isSelf at the
                    // first tap stays for the activity's lifetime.
                    if (moreMenuDialog == null) {
                        moreMenuDialog = if (isSelf) {
                            MenuDialog(this)
                                .setMenus(Constant.MenuConfig.secondaryMenus)
                                .setAlignment(Gravity.BOTTOM or Gravity.LEFT)
                                .setItemClickListener { adapter, view, v ->
                                    actionType = v
                                    // actionType keeps the picked index, so onDislikeSuccess can
                                    // tell an article dislike from an author dislike.
                                    moreMenuDialog?.dismiss()
                                    when (v) {
                                        // Own article: item 0 opens the publish screen with this
                                        // article id, so the article is edited rather than a new
                                        // one created.
                                        0 -> {
                                            Router.build("/community/publish")
                                                ?.withInt("mArticleId", articleId)
                                                ?.navigation(this)
                                            AnalyticsTracker.getInstance().track("点击编辑按钮跳转编辑页")
                                        }

                                        // Item 1 deletes after confirmation; collectArticle's
                                        // result reaches onArticleDeleted through collectResult.
                                        1 -> {
                                            DialogHelper.showDialog(
                                                this,
                                                ResourceHelper.getString5(R.string.toast_delete_article),
                                                getString(R.string.format_confirm),
                                                getString(R.string.format_cancel)
                                            ) {
                                                viewModel.collectArticle(
                                                    ParamArticleId(articleId)
                                                )
                                            }
                                            AnalyticsTracker.getInstance().track("点击删除文章")
                                        }
                                    }
                                }
                        } else {
                            MenuDialog(this)
                                .setMenus(Constant.MenuConfig.defaultMenus)
                                .setAlignment(Gravity.BOTTOM or Gravity.LEFT)
                                .setItemClickListener { adapter, view, v ->
                                    actionType = v
                                    moreMenuDialog?.dismiss()
                                    when (v) {
                                        // Other user's article: item 0 hides this article and item
                                        // 1 hides the author; both success paths go through
                                        // onDislikeResult.
                                        0 -> {
                                            DialogHelper.showDialog(
                                                this,
                                                ResourceHelper.getString5(R.string.toast_dislike_article),
                                                getString(R.string.format_confirm),
                                                getString(R.string.format_cancel)
                                            ) {
                                                getArticleViewModel().deleteReport(articleId)
                                            }
                                            AnalyticsTracker.getInstance()
                                                .track("点击对该文章不感兴趣按钮")
                                        }

                                        1 -> {
                                            DialogHelper.showDialog(
                                                this,
                                                ResourceHelper.getString5(R.string.toast_dislike_user),
                                                getString(R.string.format_confirm),
                                                getString(R.string.format_cancel)
                                            ) {
                                                getArticleViewModel().hideReport(author.keyid)
                                            }
                                            AnalyticsTracker.getInstance()
                                                .track("点击对TA不感兴趣按钮")
                                        }

                                        // Item 2 sets the report target to the article before
                                        // loading report types, which onReportReasonsLoaded shows
                                        // as a bottom sheet.
                                        2 -> {
                                            commentMode = 1
                                            getArticleViewModel().fetchReportTypes()
                                            AnalyticsTracker.getInstance()
                                                .track("点击反馈问题按钮")
                                        }
                                    }
                                }
                        }
                    }
                    // Anchored to the vMore view, not to the tapped button.
                    moreMenuDialog?.showAtAnchor(binding.vMore)
                    AnalyticsTracker.getInstance().track("点击文章-更多按钮")
                }
            }
        }

    }

    /**
     * active_status 0 or 2 counts as unavailable: it shows a toast and returns true, so callers
     * stop. Other values return false without a toast.
     */
    fun isArticleUnavailable(): Boolean {
        if (articleDetail.active_status == 0 || articleDetail.active_status == 2) {
            ToastUtils.showRes(R.string.toast_article_unavailable)
            return true
        } else {
            return false
        }
    }

    /**
     * Pushes the title bar below the status bar and lets the bar adjust for the soft keyboard, so
     * the comment input is not covered.
     */
    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar().titleBarMarginTop(binding.titleBar).keyboardEnable(true)
    }

    /**
     * 举报对象：1-文章，2-评论
     */
    private var commentMode = 1
    /**
     * Holds the index of the last menu item picked, or -1 before any pick.
     */
    private var actionType = -1

    /**
     * 观察文章详情
     */
    fun observeArticle() {
        // Observed for the activity's lifetime; each loadArticleDetail (onStart, refresh, new
        // intent) runs bindArticle again.
        viewModel.articleDetail.observe(this) { result ->
            handleResult(result, { result -> bindArticle(result) }, { onArticleLoadError(it) })
        }
    }

    /**
     * Binds a detail result into the views and stores it; a null result only stops the refresh
     * spinner and leaves the old state.
     */
    private fun bindArticle(data: ArticleDetail?) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        data?.let { data ->
            data.images?.let {
                // 计算最大高宽比，限制 ViewPager2 的显示高度
                var maxRatio = 0f
                for (image in it) {
                    // A float division, so an image with width 0 gives Infinity, which is then
                    // capped at 4/3, or NaN for 0/0, which never beats maxRatio.
                    val ratio = image.height.toFloat() / image.width
                    if (ratio > maxRatio) {
                        maxRatio = ratio
                    }
                    // 限制最大高度为 4:3（即 maxRatio 最大为 4/3 ≈ 1.333）
                    if (maxRatio >= 4f / 3f) {
                        maxRatio = 4f / 3f
                        break
                    }
                }
                // Height equals the measured width times the ratio. For example, a width of 1080
                // px with a ratio of 0.75 gives 810 px.
                binding.viewPager.layoutParams.height = (binding.viewPager.measuredWidth * maxRatio).toInt()
                imageAdapter.setList(data.images)

                // Old dots are cleared so that renderDots takes its create branch and builds one
                // dot per current image.
                binding.llDot.removeAllViews()
                // A single image gets no dots, and because the pager callback passes size 0, none
                // are created later either.
                if (data.images!!.size > 1) {
                    renderDots(binding.llDot, currentPage, data.images!!.size)
                }
            }
            binding.subtitleText.text = data.title
            if (!TextUtils.isEmpty(data.location)) {
                binding.section7.visibility = View.VISIBLE
                binding.badgeText.text = data.location
            }
            binding.phoneText.text = data.content

            // avatar_frame only toggles secondImage; the frame image itself is not set here.
            if (data.user.avatar_frame){
                binding.secondImage.visibility = View.VISIBLE
            } else {
                binding.secondImage.visibility = View.GONE
            }

            if(data.is_liked == 1){
                binding.editIcon.setIconTextAndColor(R.string.icon_thumb_up, R.color.main_style_color)
            }else{
                binding.editIcon.setIconTextAndColor(R.string.icon_howed, R.color.text_primary)
            }
            // A count of 0 or less shows the placeholder string instead of a number.
            binding.countText.text = if(data.liked > 0){
                NumberFormatter.format(data.liked)
            }else{
                getString(R.string.community_host)
            }

            if(data.is_collection == 1){
                binding.secondActionIcon.setIconTextAndColor(R.string.icon_collected, R.color.collect_style_color)
            }else{
                binding.secondActionIcon.setIconTextAndColor(R.string.icon_how, R.color.text_primary)
            }
            binding.nameText.text = if(data.collection_num > 0){
                NumberFormatter.format(data.collection_num)
            }else{
                getString(R.string.community_collect_hot)
            }

            // Set before isSelf and updateFollowButton, which both read it.
            author = data.user

            // Compares as strings, because UserPreferences.userId is compared with keyid turned
            // into text.
            isSelf = data.user.keyid.toString() == UserPreferences.userId

            if (isSelf) {
                binding.addressText.visibility = View.GONE
            } else {
                updateFollowButton()
            }

            binding.shapeImage.loadImageWithPlaceholder(data.user.headimg, R.mipmap.default_user_icon)
            binding.statusText.text = data.user.nickname

            // Adds the edited label only when edit_at differs from created_at and is_real is
            // non-zero; either way the time shown is based on edit_at.
            if(data.created_at != data.edit_at && data.user.is_real != 0){
                binding.dateText.text = "${DateFormatter.formatTimeAgo(data.edit_at)}${getString(R.string.community_comment_edited)} ${data.ip_from.toIpLocation()}"
            }else{
                binding.dateText.text = "${DateFormatter.formatTimeAgo(data.edit_at)} ${data.ip_from.toIpLocation()}"
            }

            // A deactivated author hides the date and location line. It is never made visible
            // again on a later bind.
            if(data.user.deactivation != 0){
                binding.dateText.visibility = View.GONE
            }

            val img3 = binding.ivVip
            BadgeHelper.setUserBadge(img3, data.user.user_category)

            // The topic row appears only when there is a topic name; status 3 masks the name with
            // asterisks, matching the click guard on tagBtn.
            if (!TextUtils.isEmpty(data.topic?.name)){
                binding.timeText.text = data.topic?.name
                binding.section8.visibility = View.VISIBLE
                if(data.topic?.status == 3){
                    binding.timeText.text = "****"
                }
            }
            // Without an aircompany the panel keeps its layout visibility, so panelOne can only be
            // tapped once a company was bound.
            data.aircompany?.let { company ->
                binding.firstImage.loadImageWithPlaceholder(company.logo, R.mipmap.icon_airline_logo)
                binding.panelOne.visibility = View.VISIBLE
                binding.titleText.text = company.name
            }
        }
        // Assigned last, so the click guard stays closed if any binding step above throws.
        if (data != null) articleDetail = data
    }

    /**
     * Requests the detail on every start, so returning from the edit or other screens shows fresh
     * data.
     */
    override fun onStart() {
        viewModel.loadArticleDetail(articleId)
        super.onStart()
    }

    /**
     * Resumes the WebView and the Glide requests paused in onPause.
     */
    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        Glide.with(this).resumeRequests()
        super.onResume()
    }

    /**
     * Pauses the WebView and image loads while the page is hidden, and resets toast gravity to
     * centre, undoing the bottom offset set by onCollectionUpdated.
     */
    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        Glide.with(this).pauseRequests()
        ToastUtils.setGravity(
            Gravity.CENTER
        )
        super.onPause()
    }

    /**
     * Destroys the WebView first, then removes the pager callback and drops the AgentWeb
     * reference, so later lifecycle calls find nothing to touch.
     */
    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        agentWeb = null
        super.onDestroy()
    }

    /**
     * When requireLogin is set, the login/main route is opened with clearTop and currentIndex 1
     * before the normal back dispatch runs.
     */
    override fun onBackPressed() {
        if (requireLogin) {
            Router.build("/login/main")
                ?.withInt("currentIndex", 1)
                ?.clearTop()
                ?.navigation(this)
        }
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * For a reused instance, the detail and the web page are reloaded only when the new intent
     * carries a different article id.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if(parseArticleId(intent)){
            viewModel.loadArticleDetail(articleId)
            loadWebPage()
        }
    }

    /**
     * 打开回复弹窗
     */
    fun showReplyDialog(index: Int, userId: Int, nickName: String) {
        // Reply results share commentResult with top-level comments, so they end in onReplySuccess
        // or onReplyError too.
        val dialog = CommentDialog(this) { comment ->
            viewModel.publishComment(ParamsComment(index, userId, comment))
        }
        // The hint is the reply prompt followed by "@" and the target nickname.
        dialog.setCommentHint(getString(R.string.reply_edit_hint) + "@" + nickName)
        dialog.showIfHidden()
        AnalyticsTracker.getInstance().track("点击回复用户")
    }

    /**
     * 删除评论
     */
    fun confirmDeleteComment(id: Int) {
        DialogHelper.showDialog(
            this,
            getString(R.string.format_delete_comment),
            getString(R.string.format_confirm),
            getString(R.string.format_cancel)
        ) {
            if (id > 0) {
                viewModel.likeComment(ParamsCommentId(id))
            }
        }
        AnalyticsTracker.getInstance().track("点击删除回复")
    }

    /**
     * Opens the profile of a commenter, unlike the avatar click, which always uses the article
     * author.
     */
    fun openUserInfo(authorId: Int){
        Router.build("/community/user_info")
            ?.withInt("user_id", authorId)
            ?.navigation(this)
        AnalyticsTracker.getInstance().track("点击评论用户")
    }

    /**
     * height is in dp and is converted to px for the overlay frame; 0 or less keeps the current
     * height, but a pending scroll still runs.
     */
    fun setWebHeight(height: Int) {
        if (height > 0) {
            binding.overlayFrame.layoutParams.height = SizeUtils.dp2px(height.toFloat())
            binding.overlayFrame.requestLayout()
        }
        // Scrolls once to the top of the web area, then clears the flag so later height changes do
        // not scroll again.
        if (scrollToTopPending) {
            binding.scrollView.smoothScrollTo(0, binding.overlayFrame.top)
            scrollToTopPending = false
        }
    }

    /**
     * 举报评论：加载举报类型列表
     */
    fun reportComment(commentId: Int) {
        replyCommentId = commentId
        commentMode = 2
        getArticleViewModel().fetchReportTypes()
    }

    /**
     * Scrolls to just above the last child of section1. For example, children of 300, 500 and 200
     * px give offset 800, and the target is 800 minus 100dp in px.
     */
    private fun onReplySuccess(message: String) {
        val childCount = binding.section1.childCount
        var offset = 0
        for (i in 0..childCount - 2) {
            offset += binding.section1.getChildAt(i).measuredHeight
        }
        binding.scrollView.smoothScrollTo(0, offset - SizeUtils.dp2px(100f))
        // Calls the page's "replyResult" JS function so the web view can show the new comment.
        agentWeb?.jsAccessEntrace?.quickCallJs("replyResult")
        ToastUtils.showRes(R.string.toast_reply_success)
        hideKeyboard()
    }

    private fun onReplyError(it: AppException) {
        DialogHelper.showMessage(0, it.errorMsg, this)
    }

    /**
     * Calls the page's "cds" JS function after the comment is deleted on the server.
     */
    private fun onCommentDeleted(message: String) {
        agentWeb?.jsAccessEntrace?.quickCallJs("cds")
        ToastUtils.showRes(R.string.toast_delete_comment_success)
        AnalyticsTracker.getInstance().track("用户删除评论")
    }

    private fun onCommentDeleteError(it: AppException) {
        DialogHelper.showMessage(0, it.errorMsg, this)
    }

    /**
     * RESULT_OK tells the screen that started this one that the article is gone, and finish closes
     * the detail.
     */
    private fun onArticleDeleted(message: String) {
        ToastUtils.showRes(R.string.toast_delete_success)
        setResult(RESULT_OK)
        finish()
    }

    private fun onArticleDeleteError(it: AppException) {
        DialogHelper.showMessage(0, it.errorMsg, this)
    }

    /**
     * Flips is_follow instead of reading the response, since both the follow and the unfollow
     * request report here.
     */
    private fun onFollowSuccess(message: String) {
        author.is_follow = if (author.is_follow == 0) 1 else 0
        updateFollowButton()
    }

    private fun onFollowError(it: AppException) {
        DialogHelper.showMessage(0, it.errorMsg, this)
    }

    /**
     * Flips the like state from the current local flag and adjusts the count by one. For example,
     * is_liked 0 and liked 9 become 1 and 10. The view is then redrawn and the change is
     * broadcast.
     */
    private fun onLikeUpdated(result: ActionResult) {
        if (articleDetail.is_liked == 0) {
            articleDetail.is_liked = 1
            articleDetail.liked += 1
        } else {
            articleDetail.is_liked = 0
            articleDetail.liked -= 1
        }

        if (articleDetail.is_liked == 1) {
            binding.editIcon.setIconTextAndColor(R.string.icon_thumb_up, R.color.main_style_color)
        } else {
            binding.editIcon.setIconTextAndColor(R.string.icon_howed, R.color.text_primary)
        }
        binding.countText.text = if (articleDetail.liked > 0) {
            NumberFormatter.format(articleDetail.liked)
        } else {
            getString(R.string.community_host)
        }
        val updateModel = UpdateArticleModel(
            articleId,
            articleDetail.is_liked,
            articleDetail.liked,
            articleDetail.is_collection,
            articleDetail.collection_num,
            articleDetail.category
        )
        // Type 0 events carry the new like and collection numbers with the category to subscribers
        // elsewhere.
        EventBus.getDefault().post(CommunityArticleUpdateEvent(updateModel, 0))
    }

    /**
     * Same flip as onLikeUpdated, for the collection; only a new collection shows a toast, placed
     * 70dp above the bottom.
     */
    private fun onCollectionUpdated(result: ActionResult) {
        if (articleDetail.is_collection == 0) {
            articleDetail.is_collection = 1
            articleDetail.collection_num += 1
            ToastUtils.setGravityWithOffset(Gravity.BOTTOM, 0, SizeUtils.dp2px(70f))
            ToastUtils.showRes(R.string.toast_collect_success)
        } else {
            articleDetail.is_collection = 0
            articleDetail.collection_num -= 1
        }
        if (articleDetail.is_collection == 1) {
            binding.secondActionIcon.setIconTextAndColor(R.string.icon_collected, R.color.collect_style_color)
        } else {
            binding.secondActionIcon.setIconTextAndColor(R.string.icon_how, R.color.text_primary)
        }
        binding.nameText.text = if (articleDetail.collection_num > 0) {
            NumberFormatter.format(articleDetail.collection_num)
        } else {
            getString(R.string.community_collect_hot)
        }
        val updateModel = UpdateArticleModel(
            articleId,
            articleDetail.is_liked,
            articleDetail.liked,
            articleDetail.is_collection,
            articleDetail.collection_num,
            articleDetail.category
        )
        // Posts the same type-0 update as a like, with the new collection state.
        EventBus.getDefault().post(CommunityArticleUpdateEvent(updateModel, 0))
    }

    /**
     * Created on the first report-type load and reused; its item click asks for confirmation
     * before submitting.
     */
    private var reportDialog: BottomSheetDialog? = null

    /**
     * Builds the sheet once, then refreshes its rows with the report type names on every load.
     */
    private fun onReportReasonsLoaded(listData: List<ReportData>) {
        if (reportDialog == null) {
            reportDialog = BottomSheetDialog(this) { dialog, data, pos ->
                val typeId = listData[pos].id
                DialogHelper.showDialog(
                    this,
                    ResourceHelper.getString5(R.string.report_dialog_hint),
                    getString(R.string.format_confirm),
                    getString(R.string.format_cancel)
                ) {
                    // commentMode 1 reports the article itself; any other value reports the
                    // comment stored by reportComment.
                    if (commentMode == 1) {
                        getArticleViewModel().submitReport(commentMode, typeId, articleId)
                    } else {
                        getArticleViewModel().submitReport(commentMode, typeId, replyCommentId)
                    }
                }
            }
            reportDialog!!.setTitleVisibility(true, true)
        }
        val array = arrayListOf<String>()
        listData.forEach {
            array.add(it.name)
        }
        reportDialog?.setData(array)
    }

    /**
     * Unpacks the report submission result into the success toast or the error dialog.
     */
    private fun onReportResult(result: ApiResult<String>) {
        handleResult(result, { onReportSuccess(it) }, { onReportError(it) })
    }

    private fun onReportSuccess(message: String) {
        ToastUtils.show(ResourceHelper.getString5(R.string.toast_report_success))
    }

    private fun onReportError(it: AppException) {
        DialogHelper.showMessage(0, it.errorMsg, this)
    }

    /**
     * Handles the result of both dislike requests; which one succeeded is read from actionType.
     */
    private fun onDislikeResult(result: ApiResult<String>) {
        handleResult(result, { onDislikeSuccess(it) }, { onDislikeError(it) })
    }

    /**
     * actionType 0 posts a type-1 event with zeroed counts and this article's category; any other
     * value posts a type-2 event with no model. Both then close the page.
     */
    private fun onDislikeSuccess(message: String) {
        if(actionType == 0){
            val updateModel = UpdateArticleModel(articleId, 0, 0,0,0, articleDetail.category)
            EventBus.getDefault().post(CommunityArticleUpdateEvent(updateModel, 1))
            AnalyticsTracker.getInstance().track("用户设置对文章不感兴趣")
        }else{
            EventBus.getDefault().post(CommunityArticleUpdateEvent(null, 2))
            AnalyticsTracker.getInstance().track("用户设置对TA不感兴趣")
        }
        finish()
    }

    private fun onDislikeError(it: AppException) {
        DialogHelper.showMessage(0, it.errorMsg, this)
    }

    /**
     * 从 Intent 的 "ad" 参数读取文章ID，返回文章ID是否变化
     */
    fun parseArticleId(intent: Intent?): Boolean {
        var isChanged = true
        intent?.let {
            val uri = it.data

            val adId = articleId
            articleId = uri?.getQueryParameter("ad")?.toIntOrNull() ?: articleId
            isChanged = adId != articleId
        }
        return isChanged
    }

    /**
     * Holds the last built URL so that pull-to-refresh reloads the same page without building it
     * again.
     */
    private val webUrlBuilder = StringBuilder()

    /**
     * Rebuilds the URL on every call; the user id and access token pass through AesCipher's
     * encrypt before being appended.
     */
    private fun loadWebPage() {
        val userId = AesCipher.getInstance().encrypt(UserPreferences.userId)
        val accessToken = AesCipher.getInstance().encrypt(UserPreferences.accessToken)

        webUrlBuilder.clear()
        webUrlBuilder.append("https://minip.app.example/web/article/index.html?")
            .append("ad=").append(articleId)
            .append("&sd=").append(userId)
            .append("&p=android")
            .append("&tk=").append(accessToken)
            .append("&l=").append(LanguageUtils.getLanguage())
            .append("&d=").append(ThemeManager.isDarkMode())

        // The first call creates AgentWeb inside overlayFrame and registers JsBridge under the
        // name "android"; later calls only load the new URL.
        if(agentWeb == null){
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    binding.overlayFrame,
                    FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(webUrlBuilder.toString())
            agentWeb?.jsInterfaceHolder?.addJavaObject("android", JsBridge(this))
        }else{
            agentWeb?.urlLoader?.loadUrl(webUrlBuilder.toString())
        }

    }

    /**
     * 根据关注状态更新关注按钮的文字和样式
     */
    fun updateFollowButton() {
        val btn = binding.addressText
        if (author.is_follow == 0) {
            btn.setBackgroundResource(R.drawable.tv_btn_style)
            btn.setTextColor(Color.WHITE)
            btn.setText(R.string.community_attention)
        } else {
            btn.setBackgroundResource(R.drawable.train_tag_style)
            btn.setTextColor(ColorHelper.getColor(btn.context, R.color.text_secondary))
            btn.setText(R.string.community_attention_done)
        }
    }

    /**
     * 图片指示点：为空时按数量创建，否则只更新选中状态
     */
    fun renderDots(layout: LinearLayout, activeIndex: Int, size: Int) {
        if(layout.childCount == 0){
            for (i in 0 until size){
                val view = View(this)
                view.setBackgroundResource(if (i == activeIndex) R.drawable.dot_active_background else R.drawable.dot_normal_background)
                val params = LinearLayout.LayoutParams(
                    SizeUtils.dp2px(4f),
                    SizeUtils.dp2px(4f)
                )
                params.marginStart = SizeUtils.dp2px(2f)
                params.marginEnd = params.marginStart
                layout.addView(view, params)
            }
        }else{
            for (i in 0 until layout.childCount){
                layout.getChildAt(i).setBackgroundResource(if (i == activeIndex) R.drawable.dot_active_background else R.drawable.dot_normal_background)
            }
        }
    }

    /**
     * Stops the refresh spinner and shows the error; the dialog callback finishes the activity, so
     * a failed load leaves the page.
     */
    private fun ArticleDetailActivity.onArticleLoadError(it: AppException) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        DialogHelper.showCancelableMessage(this, 0, it.errorMsg, { this.finish() }, false)
    }

}

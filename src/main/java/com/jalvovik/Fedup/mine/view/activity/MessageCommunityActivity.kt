/*
 * Shows a paged list of community messages, optionally narrowed by a row of category tabs, and
 * opens the screen that matches a tapped message. The title and starting category are injected by
 * the router; initData then either loads the categories or hides the tab row, and requests page 1.
 * The three observers registered in onPreInit fill the tab adapter, append pages to the shared
 * messages list that messageAdapter displays, and decide whether a survey web page opens. The page
 * field is shared between load requests and the page observer, which uses it to choose between
 * replacing and appending and to decide whether more pages remain.
 */
package com.jalvovik.Fedup.mine.view.activity

import android.view.View
import request.RequestHelper
import app.databinding.RefreshListBinding9
import app.mine.viewmodel.CommunityMessageViewModel
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import adapter.MessageAdapter
import adapter.MsgCommunityCategoryAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.mine.model.MessageInfo
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.UserPreferences
import com.therouter.router.Autowired
import router.Router
import kotlin.jvm.JvmField
import toast.ToastUtils

class MessageCommunityActivity : BaseVbActivity<CommunityMessageViewModel, RefreshListBinding9>() {

    private  val categoryAdapter = MsgCommunityCategoryAdapter(arrayListOf())
    /**
     * This is the same list instance handed to messageAdapter, so the page observer mutates it in
     * place and then calls notifyDataSetChanged instead of giving the adapter a new list.
     */
    private  val messages = arrayListOf<MessageInfo>()
    private  val messageAdapter = MessageAdapter(messages)

    @JvmField
    @Autowired(name = "title_text")
    var titleText: String = ""

    override fun getLayoutId(): Int {
        return R.layout.refresh_list
    }

    @Autowired(name = "mCategory")
    @JvmField
    var category = 0

    /**
     * This is the page last requested. It is reset to 1 on a category change and raised before
     * each load-more request.
     */
    private var page = 1

    override fun initViews() {
        titleBar?.setTitle(titleText)
        binding.recyclerOne.adapter = categoryAdapter
        binding.recyclerTwo.adapter = messageAdapter
        setupListeners()
        binding.footer.centerFooterIcons()

    }

    private fun setupListeners() {
        // Only the tapped tab ends up checked, and its unread flag is cleared. Messages reload
        // from page 1 only when the tapped category differs from the current one, so tapping the
        // selected tab just redraws the row.
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            var i = 0
            val l = categoryAdapter.data.size
            while (i < l) {
                val data = categoryAdapter.data[i]
                data.checked = i == position
                i++
            }
            categoryAdapter.data[position]!!.has_not_read = false
            categoryAdapter.notifyDataSetChanged()
            val item = categoryAdapter.data[position]!!
            val category = item.category
            // The local category shadows the field, so the field has to be reached through this.
            if (category != this.category) {
                page = 1
                this.category = category
                loadPage(1)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The pre-increment means that after page 1 the first load-more asks for page 2, and
            // page keeps that value for the observer.
            loadPage(++page)
        }
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            val message = messageAdapter.data[position]
            val info = message.params
            // A message with no survey number opens directly. Otherwise the survey status is
            // requested, and the surveyStatus observer continues the flow.
            if (info?.survey == null) {
                openMessage(message)
            } else {
                viewModel.loadSurveyStatus(info.survey)
            }
            // The surveyStatus observer reads this field to put the survey number into the link it
            // builds.
            selectedInfo = message
        }
    }

    private fun loadPage(page: Int) {
        viewModel.loadMessagePage(category, page)
    }

    override fun initData() {
        // The category row is used only when the title contains the system-message string; for
        // other titles it is hidden and no categories are requested.
        if (titleText.contains(resources.getString(R.string.community_sys_message))) {
            viewModel.loadCommunityCategories()
        } else {
            binding.recyclerOne.visibility = View.GONE
        }

        page = 1
        loadPage(1)
    }

    override fun onPreInit() {
        viewModel.run {
            // After the loop, only entries whose category equals the current category stay
            // checked, and they lose their unread flag. For example, with category 3 and the list
            // [1, 3, 5], only the second entry is checked. An empty list leaves the adapter
            // unchanged.
            communityCategories.observe(this@MessageCommunityActivity) { category_list ->
                if (category_list.isNotEmpty()) {
                    category_list[0]?.checked = true
                    val l = category_list.size
                    for (i in 0 until l) {
                        if (category_list[i]?.category == category) {
                            category_list[i]?.checked = true
                            category_list[i]?.has_not_read = false
                        } else {
                            category_list[i]?.checked = false
                        }
                    }
                    categoryAdapter.setList(category_list)
                }
            }
            messagePage.observe(this@MessageCommunityActivity) { messagePage ->
                if (page <= 1) messages.clear()
                messages.addAll(messagePage?.data!!)
                // The empty view is set only when nothing is held after the merge.
                if (messages.isEmpty()) {
                    messageAdapter.setEmptyView(CommunityEmptyView(this@MessageCommunityActivity).setEmptyType(5))
                }
                messageAdapter.notifyDataSetChanged()
                // With last_page 3, loading page 2 still allows more loads, but page 3 ends
                // loading with no more data.
                if (page < messagePage.last_page) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            surveyStatus.observe(this@MessageCommunityActivity) { code ->
                RequestHelper.handleResult(this@MessageCommunityActivity, code, { bean ->
                    if (bean?.is_survey_completed == "1") {
                        AnalyticsTracker.getInstance()
                            .trackEvent("用户从消息中心点击加载问卷H5")
                        // The link carries the user token, encrypted with AesCipher, and the
                        // survey number of the last tapped message.
                        val url = buildString {
                            append("https://web.app.example/web/").append("survey/index.html?p=android").append(
                                "&tk="
                            )
                                .append(AesCipher.getInstance().encrypt(UserPreferences.getToken()))
                                .append("&no=").append(selectedInfo?.params?.survey)
                        }
                        Router.build("/login/web")
                            ?.with("title", resources.getString(R.string.community_load_survey))
                            ?.with("url", url)
                            ?.navigate(this@MessageCommunityActivity)
                    } else {
                        // Any value of the completion flag other than "1" shows a tip instead of
                        // the survey.
                        ToastUtils.show(R.string.community_msg_tip)
                    }
                }, { error ->
                    DialogHelper.showSizedMessage(0, msg = error.errorMsg, context = this@MessageCommunityActivity)
                })
            }
        }
    }

    private var selectedInfo: MessageInfo? = null

    /**
     * Messages are routed by type first. Types 2 and 3 return early, while type 6 and any other
     * type fall through to the child_type routing, so one tap can start two navigations (for
     * example, type 6 with child_type 7).
     */
    private fun openMessage(message: MessageInfo) {
        val params = message.params
        when (message.type) {
            2 -> {
                Router.build("/mine/order_details")?.run {
                    with("orderId", params?.order_id)
                }?.navigate(this)
                return
            }
            3 -> {
                // An empty or missing flight number stops the routing with an error dialog.
                if (params?.flightNub.isNullOrEmpty()) {
                    DialogHelper.showSizedMessage(0, msg = "航班信息错误!", context = this)
                    return
                }
                Router.build("/homepage/new_search_flights")?.run {
                    withInt("flightsId", params?.flightNub?.toInt() ?: 0)
                }?.navigate(this)
                return
            }
            6 -> {
                val headId = params?.head_id ?: 0
                if (headId > 0) {
                    Router.build("/head/avatar_detail")?.run {
                        withInt("head_id", params?.head_id ?: 0)
                    }?.navigate(this)
                }
            }
        }
        when (message.child_type) {
            12, 4 -> {
                // For child types 12 and 4, order details open unless the message type is 5.
                if (message.type != 5) Router.build("/mine/order_details")?.run {
                    with("orderId", params?.order_id)
                }?.navigate(this)
            }
            5 -> Router.build("/mine/red_bag_info")?.run {
                with("redbagAmount", params?.deduction_roll?.price)
            }?.navigate(this)
            7 -> Router.build("/mine/integral_detail_list")?.navigate(this)
            8 -> Router.build("/mine/invite_friend_entrance")?.navigate(this)
            // Child types 20, 21 and 23 to 25 open an article, and 22 opens a user profile. An id
            // of 0 or below opens nothing.
            20, 21, 22, 23, 24, 25 -> when (message.child_type) {
                20, 21, 23, 24, 25 -> {
                    val articleId = params?.article?.id ?: 0
                    if (articleId > 0) Router.build("/community/article_detail")?.run {
                        withInt("article_id", articleId)
                    }?.navigate(this)
                }
                22 -> {
                    val id = params?.user?.id ?: 0
                    if (id > 0) Router.build("/community/user_info")?.run {
                        withInt("user_id", id)
                    }?.navigate(this)
                }
            }
        }
    }
}

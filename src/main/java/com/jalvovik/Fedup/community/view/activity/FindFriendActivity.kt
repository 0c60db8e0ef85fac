/*
 * Shows a paged list of recommended users, each with a follow toggle. The view model's
 * recommendUsers LiveData feeds each page into the users list that the adapter wraps. stringResult
 * reports the outcome of a follow or unfollow request. clickedPosition ties a row tap to that
 * later result: it is set on tap and cleared once a success flips that row. initData asks for page
 * 1, and load-more asks for the following pages.
 */
package com.jalvovik.Fedup.community.view.activity

import app.databinding.RefreshListBinding2
import request.RequestHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import router.Router
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.RecommendUser
import com.jalvovik.Fedup.community.model.RecommendUsers
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import net.elrarix.ApiResult
import community.adapter.RecommendUserAdapter2
import community.viewmodel.RecommendViewModel
import app.ui.util.setOnClickListeners

class FindFriendActivity : BaseVbActivity<RecommendViewModel, RefreshListBinding2>() {

    /**
     * Filled from route parameters by FindFriendActivity__TheRouter__Autowired; nothing in this
     * class reads it.
     */
    @JvmField
    var user_id: Int = 0

    private val users: ArrayList<RecommendUser> = arrayListOf()
    /**
     * The adapter holds this same list instance, so adding to it and then notifying updates the
     * rows without passing in a new list.
     */
    private val adapter: RecommendUserAdapter2 = RecommendUserAdapter2(users)
    /**
     * Starts at 1 to match initData's first fetch. The pre-increment in onRefreshLoadMore makes
     * the first load-more request page 2.
     */
    private var page: Int = 1
    /**
     * -1 means no row is waiting for a follow result. onFollowSuccess and onUnfollowConfirm both
     * check for it.
     */
    private var clickedPosition: Int = -1

    override fun initViews() {
        titleBar?.setTitle((R.string.find_friends))?.setBackgroundColor(getColor(R.color.white))
        binding.recyclerView.setupRecyclerViewDefault(adapter).addMaterialDividerDefault(marginStart = 16f)
        binding.footerView.centerFooterIcons()
        bindListeners()
    }

    override fun initData() {
        viewModel.fetchRecommendUsers(1)
    }

    override fun onPreInit() {
        viewModel.recommendUsers.observe(this, ::onRecommendUsers)
        viewModel.stringResult.observe(this, ::handleState)
    }

    override fun getLayoutId(): Int = R.layout.activity_refresh_list2

    private fun onRecommendUsers(users: RecommendUsers) {
        // Pages are appended and the list is never cleared, so a page delivered twice would show
        // duplicate rows.
        this.users.addAll(users.user)
        // The empty view is set only when no page has produced any user; in that case the data-set
        // notify is skipped.
        if (this.users.isEmpty()) {
            adapter.setEmptyView(CommunityEmptyView(this).setEmptyType(1))
        } else {
            adapter.notifyDataSetChanged()
        }
        binding.innerRefreshLayout.apply {
            finishLoadMore()
            // Load-more stays on while current_page < last_page, so a response with current_page 3
            // and last_page 3 turns it off.
            setEnableLoadMore(users.current_page < users.last_page)
        }
    }

    private fun handleState(result: ApiResult<String>) {
        RequestHelper.handleResult(
            activity = this, result = result,
            onSuccess = ::onFollowSuccess,
            onFail = ::onRequestError
        )
    }

    private fun onFollowSuccess(msg: String?) {
        if (clickedPosition > -1) {
            // Flips 0 to 1 and any other value to 0, so the same handler serves both follow and
            // unfollow results.
            this.users[clickedPosition].is_follow = if (this.users[clickedPosition].is_follow == 0) 1 else 0
            adapter.notifyItemChanged(clickedPosition)
            // Reset so that a later success with no pending tap changes no row.
            clickedPosition = -1
        }
    }

    private fun onRequestError(appException: AppException) {
        DialogHelper.showSizedMessage(0, appException.errorMsg, this)
    }

    private fun bindListeners() {
        adapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
        binding.innerRefreshLayout.setOnLoadMoreListener(::onRefreshLoadMore)
        setOnClickListeners(arrayOf(2131296913), ::onMessagesClick)
    }

    private fun onItemChildClick(view: View, position: Int) {
        if (view.id == R.id.follow) {
            // Stored before the request goes out, because the result arrives later through
            // stringResult. A second tap before then replaces it.
            clickedPosition = position
            val user = this.users[position]
            // When is_follow is 0 the request goes out at once. Any other value first asks for
            // confirmation in a dialog.
            if (user.is_follow == 0) {
                viewModel.loadTitle(user.keyid)
            } else {
                val dialogContent = this.getString(R.string.cancel_follow_support)
                val dialogButton = this.getString(R.string.agreed)
                DialogHelper.showDialog(this, dialogContent, dialogButton, this.getString(R.string.cancel), ::onUnfollowConfirm)
            }
        }
    }

    private fun onUnfollowConfirm(view: View) {
        if (clickedPosition > -1) {
            viewModel.loadUserName(this.users[clickedPosition].keyid)
        }
    }

    private fun onRefreshLoadMore(layout: RefreshLayout) {
        // The pre-increment leaves page holding the number of the last page requested.
        viewModel.fetchRecommendUsers(++page)
    }

    private fun onMessagesClick(view: View) {
        Router.route("/community/mails")?.navigate(this)
    }

}

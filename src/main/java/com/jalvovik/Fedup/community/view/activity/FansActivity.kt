/*
 * Shows a paged list of the followers of the user given by userId, with pull-to-refresh, load-more
 * and a follow toggle on each row. Page results reach onFansSuccess through viewModel.userData,
 * and lastId carries the cursor from one page to the request for the next. users is the same list
 * the adapter displays, so it is edited in place and then the adapter is notified. A follow tap
 * records the row in pendingUnfollowPosition, and the answer from recommendViewModel.stringResult
 * flips that row's state.
 */
package com.jalvovik.Fedup.community.view.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import request.handleResult
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.databinding.FansBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.AuthorUser
import com.jalvovik.Fedup.community.model.UserDataPage
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.core.network.AppException
import net.elrarix.ApiResult
import community.adapter.UserFollowAdapter
import community.viewmodel.RecommendViewModel
import community.viewmodel.UserDataViewModel

/**
 * 粉丝列表
 */
class FansActivity : BaseVbActivity<UserDataViewModel, FansBinding>() {

    /**
     * Plain field with no accessors; it stays 0 unless set before initViews and initData read it.
     */
    @JvmField
    var userId: Int = 0

    /**
     * Paging cursor: 0 means start from the first page; otherwise it holds the prev_last_id of the
     * last page received.
     */
    private var lastId = 0
    private var isSelf = false
    private val recommendViewModel: RecommendViewModel by viewModels()
    private val users: ArrayList<AuthorUser> = arrayListOf()
    private val adapter = UserFollowAdapter(this.users)
    private var pendingUnfollowPosition: Int = -1

    private fun onFansResult(result: ApiResult<UserDataPage>) {
        handleResult(result, { onFansSuccess(it) }, { onFansError(it) })
    }

    private fun onFansSuccess(data: UserDataPage?) {
        data ?: return

        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore()
        // Load-more stays on only while pages remain: current_page 2 of last_page 3 enables it,
        // and 3 of 3 disables it.
        binding.refreshLayout.setEnableLoadMore(data.current_page < data.last_page)
        // A cursor of 0 marks a fresh load, so the old rows are dropped before the new page is
        // appended.
        if (lastId == 0) {
            users.clear()
        }
        users.addAll(data.user)
        adapter.notifyDataSetChanged()

        // The empty message depends on whether the list belongs to the signed-in user.
        if (users.isEmpty()) {
            if (isSelf) {
                adapter.setEmptyView(
                    CommunityEmptyView(this)
                        .setEmptyType(1)
                        .setDescriptionRes(R.string.community_fans_empty)
                )
            } else {
                adapter.setEmptyView(
                    CommunityEmptyView(this)
                        .setEmptyType(1)
                        .setDescriptionRes(R.string.community_fans_other_empty)
                )
            }
        }

        // Updated last, after the rows are in place; a null page returns early and leaves the
        // cursor unchanged.
        lastId = data.prev_last_id
    }

    private fun onFansError(it: AppException) {
        // Passing false ends the spinner in the failed state. The cursor is left as it was, so a
        // retry asks for the same page.
        if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh(false)
        if (binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore(false)
        DialogUtil.showMessage(0, it.errorMsg, this)
    }

    private fun onFollowResult(result: ApiResult<String>) {
        handleResult(result, { onFollowSuccess(it) }, { onFollowError(it) })
    }

    private fun onFollowSuccess(msg: String) {
        if (pendingUnfollowPosition > -1) {
            // Reset after use, so a late or repeated result cannot toggle a row again.
            adapter.toggleFollow(pendingUnfollowPosition)
            pendingUnfollowPosition = -1
        }
    }

    private fun onFollowError(it: AppException) {
        DialogUtil.showMessage(0, it.errorMsg, this)
    }

    private fun onFollowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tvToggleFollow -> {
                pendingUnfollowPosition = position
                val user = users[position]
                // Following (is_follow 0) goes straight to loadTitle, while unfollowing first
                // needs confirmation and then uses loadUserName. Both answers arrive in
                // onFollowResult.
                if (user.is_follow == 0) {
                    recommendViewModel.loadTitle(user.keyid)
                } else {
                    DialogUtil.showConfirmDialog(
                        this,
                        getString(R.string.community_user_unfollow),
                        getString(R.string.remove_confirm),
                        getString(R.string.cancel)
                    ) {
                        if (pendingUnfollowPosition > -1) {
                            recommendViewModel.loadUserName(users[pendingUnfollowPosition].keyid)
                        }
                    }
                }
            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        // Resetting the cursor makes onFansSuccess clear the list when this page arrives.
        lastId = 0
        viewModel.requestUserData(userId, lastId)
    }

    override fun initViews() {
        // The stored user id is compared as a string, so userId is converted to text before
        // comparing.
        isSelf = userId.toString() == UserPreferences.getUserId()
        if (isSelf) {
            titleBar?.setTitle(R.string.community_fans_my_title)
        } else {
            titleBar?.setTitle(R.string.community_fans_other_title)
        }

        titleBar?.setLeftImage(R.drawable.black_back_icon)

        binding.rvFans
            .setupRecyclerViewDefault(adapter)
            .addMaterialDividerDefault(marginStart = 16f)
            .apply { itemAnimator = null }

        adapter.setOnItemChildClickListener(::onFollowClick)

        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        // Next page continues after the last loaded id
        binding.refreshLayout.setOnLoadMoreListener { viewModel.requestUserData(userId, lastId) }

        binding.refreshCf.centerFooterIcons()
    }

    override fun initData() {
        viewModel.requestUserData(userId, lastId)
    }

    override fun getLayoutId(): Int = R.layout.fans

    override fun onPreInit() {
        viewModel.userData.observe(this, Observer(::onFansResult))
        recommendViewModel.stringResult.observe(this, Observer(::onFollowResult))
    }
}

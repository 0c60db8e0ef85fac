/*
 * Shows a user's follow list in a paged, pull-to-refresh list and lets the viewer follow or
 * unfollow its entries. onResume restarts paging with prevLastId 0, load-more passes the last
 * prev_last_id back, and each UserDataPage observed from mViewModel lands in loadUserPage, which
 * replaces or appends to users, the list shared with the adapter. A follow click stores the row in
 * pos and calls recommendViewModel, whose observed stringResult either flips that row or shows an
 * error dialog. When userId matches the stored id, an extra recommendation section is shown and
 * filled in afterInit.
 */
package com.jalvovik.Fedup.community.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.ui.BaseBindingViewModelFragment
import app.databinding.UserRecommendBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.AuthorUser
import com.jalvovik.Fedup.community.model.UserDataPage
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import community.adapter.AuthorUserAdapter
import community.viewmodel.RecommendViewModel
import community.viewmodel.UserPageViewModel2
import net.elrarix.ApiResult
import request.parseState

class FollowUsersFragment : BaseBindingViewModelFragment<UserPageViewModel2, UserRecommendBinding>() {

    companion object {
        fun newInstance(userId: Int): FollowUsersFragment {
            return FollowUsersFragment().apply {
                // initData reads this back; without it userId stays 0 and no page request is made.
                arguments = Bundle().apply { putInt("user_id", userId)}
            }
        }
    }

    private var userId = 0
    private var prevLastId = 0
    private var isSelfUser = false
    private val recommendViewModel by viewModels<RecommendViewModel>()
    private val users = arrayListOf<AuthorUser>()
    private val adapter = AuthorUserAdapter(users)
    /**
     * Row of the pending follow change, -1 when none; set on click and cleared after a successful
     * result.
     */
    private var pos = -1

    fun loadUserPage(it: UserDataPage){
        binding.refreshLayout.apply {
            if (isRefreshing) finishRefresh()
            if (isLoading) finishLoadMore()
            setEnableLoadMore(it.current_page < it.last_page)
        }
        // onResume resets prevLastId to 0 before requesting, so that response replaces the list
        // while later pages append.
        if (prevLastId == 0) users.clear()
        prevLastId = it.prev_last_id
        users.addAll(it.user)
        adapter.notifyDataSetChanged()
        // On the user's own list an empty result shows linearLayout3 and hides the title; on other
        // lists the adapter shows an empty view instead.
        if (users.isEmpty()) {
            if (isSelfUser) {
                binding.linearLayout3.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.GONE
            } else
                adapter.setEmptyView(CommunityEmptyView(mActivity).setEmptyType(1).setDescriptionRes(R.string.support_topic_user))
        }
    }


    fun handleResult(result: ApiResult<String>) {
        parseState(
            result,
            ::onFollowRequestSuccess,
            ::onRequestError)
    }

    private fun onFollowRequestSuccess(msg: String?) {
        binding.tvUserRecommend.refresh()
        // Skips the toggle when no row is pending; resetting pos keeps a later result from
        // flipping the same row again.
        if (pos > -1) {
            adapter.toggleFollow(pos)
            pos = -1
        }
    }

    private fun onRequestError(ex: AppException) {
        DialogHelper.showMessage(0, ex.errorMsg, mActivity)
    }

    private fun onItemChildClick(ada: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.follow) {
            pos = position
            val user = users[position]
            // With is_follow 0, loadTitle is called at once; any other value needs confirmation
            // first, and onUnfollowConfirmed reads the row back from pos.
            if (user.is_follow == 0)
                recommendViewModel.loadTitle(user.keyid)
            else {
                DialogHelper.showDialog(mActivity,
                    getString(R.string.de_send_cancel_friend_msg), getString(R.string.notice_remove_button),
                    getString(R.string.cancel)
                ) { onUnfollowConfirmed(it) }
            }
        }
    }

    private fun onUnfollowConfirmed(view: View){
        if(pos > -1){
            val item = users[pos]
            recommendViewModel.loadUserName(item.keyid)
        }
    }

    override fun observeData() {
        mViewModel.userPage.observe(this) { loadUserPage(it) }
        recommendViewModel.stringResult.observe(this) { handleResult(it) }
    }

    override fun initData() {
        userId = arguments?.getInt("user_id") ?: 0
        // Compares the decimal text of userId with the stored id, so 42 matches "42".
        isSelfUser = userId.toString() == UserPreferences.getUserId()
        super.initData()
    }

    override fun getLayoutId(): Int = R.layout.user_recommend

    /**
     * Each resume reloads from the first page, and the response replaces what is shown.
     */
    override fun onResume() {
        if (userId > 0) {
            prevLastId = 0
            mViewModel.loadUserPage(userId, prevLastId)
        }
        super.onResume()
    }

    override fun initView() {
        bindViewModel(recommendViewModel)
        if(isSelfUser){
            binding.tvUserRecommend.showState(1)
        }else{
            binding.tvUserRecommend.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
        }
        binding.rvUserRecommend.setupRecyclerViewDefault(adapter)
            .addMaterialDividerDefault(marginStart = 16f)
        adapter.setOnItemChildClickListener(::onItemChildClick)
        // Next page continues after the last loaded id
        binding.refreshLayout.setOnLoadMoreListener {
            if (userId > 0)
                mViewModel.loadUserPage(userId, prevLastId)
        }
        binding.refreshFooter.centerFooterIcons()
    }

    override fun afterInit() {
        if (isSelfUser) {
            recommendViewModel.fetchRecommendUsers(1)
        }
    }
}

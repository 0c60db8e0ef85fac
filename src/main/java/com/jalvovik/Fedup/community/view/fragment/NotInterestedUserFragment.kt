/*
 * Shows a paged list of users marked not interested and lets the user undo that one row at a time.
 * afterInit and load-more ask CommunityUserViewModel for a page of shield records. handleUserPage
 * receives them through the shieldUsers LiveData, and showUserPage adds each record's to_user to
 * authors, which backs the adapter. Tapping a row's group_selected view passes that author's keyid
 * to unshieldUser, and the unshieldResult LiveData then removes the matching author and logs an
 * analytics event. The page counter is raised before each request and set back if the request
 * fails.
 */
package com.jalvovik.Fedup.community.view.fragment

import community.adapter.AuthorUserAdapter
import app.common2.AnalyticsTracker
import android.view.View
import androidx.lifecycle.Observer
import app.base.ui.BaseBindingViewModelFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.AuthorUser
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.ShieldUserData
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.core.network.AppException
import app.databinding.RefreshFooterRecyclerBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import request.handle
import net.elrarix.ApiResult
import action.ActionResult
import community.viewmodel.CommunityUserViewModel

class NotInterestedUserFragment :
    BaseBindingViewModelFragment<CommunityUserViewModel, RefreshFooterRecyclerBinding>() {

    companion object {
        fun newInstance(): NotInterestedUserFragment {
            return NotInterestedUserFragment()
        }
    }

    private val authors = arrayListOf<AuthorUser>()
    private val adapter = AuthorUserAdapter(1, authors)

    /**
     * Last page requested. While it is 1, the next successful response replaces the list instead
     * of extending it.
     */
    private var page = 1

    override fun observeData() {
        viewModel.shieldUsers.observe(this, Observer(this::handleUserPage))
        viewModel.unshieldResult.observe(this, Observer(this::handleUnshieldUserResult))
    }

    /**
     * On failure the load-more footer is closed and the page steps back, so page 4 failing returns
     * it to 3 while page 1 stays 1. The error message is then shown in a dialog.
     */
    private fun handleUserPage(result: ApiResult<DataPageModel<ShieldUserData>>) {
        handle(
            this,
            result,
            onSuccess = {
                showUserPage(it)
            }, onFail = {
                binding.refreshroot.finishLoadMore()
                if (page > 1) page--
                handleError(it)
            }
        )
    }

    private fun showUserPage(data: DataPageModel<ShieldUserData>?) {
        if (data == null) return

        if (page == 1) authors.clear()
        binding.refreshroot.finishLoadMore()
        // Load-more is on only while current_page is below last_page: 1 of 2 turns it on, and 2 of
        // 2 turns it off.
        binding.refreshroot.setEnableLoadMore(data.current_page < data.last_page)
        for (it in data.data) {
            authors.add(it.to_user)
        }
        // When no authors remain after appending, the empty view is set instead of redrawing the
        // list.
        if (authors.isNullOrEmpty()) {
            adapter.setEmptyView(
                CommunityEmptyView(hostContext)
                    .setEmptyType(1)
                    .setDescriptionRes(R.string.com_empty_data)
            )
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleError(it: AppException) {
        DialogUtil.showMessage(
            0,
            message = it.errorMsg,
            context = hostContext
        )
    }

    private fun handleUnshieldUserResult(result: ActionResult) {
        if (result.isSuccess) {
            // Removes the row of the user the result names, so a second tap before the first
            // result does not shift which row goes.
            authors.removeAll { it.keyid == result.userId }
            if (authors.isNullOrEmpty()) {
                adapter.setEmptyView(
                    CommunityEmptyView(hostContext)
                        .setEmptyType(1)
                        .setDescriptionRes(R.string.com_empty_data)
                )
            } else {
                adapter.notifyDataSetChanged()
            }
            // The analytics event is logged only after a successful unshield, not when the row is
            // tapped.
            AnalyticsTracker.getInstance()
                .trackEvent("解除不感兴趣用户")
        } else {
            DialogUtil.showMessage(
                0,
                message = result.message,
                context = hostContext
            )
        }
    }

    override fun getLayoutId() = R.layout.refresh_footer_recycler

    override fun initView() {
        with(binding) {
            rlvEvaluate.setHasFixedSize(true)
            rlvEvaluate.itemAnimator = null
            rlvEvaluate.adapter = adapter
            footer.centerFooterIcons()
        }

        setupListeners()
    }

    override fun afterInit() {
        page = 1
        // Resets paging and requests the first page before the base class runs its own afterInit
        // step.
        viewModel.loadShieldUsers(page)
        super.afterInit()
    }

    private fun setupListeners() {
        binding.refreshroot.setOnLoadMoreListener(this::onLoadMore)
        adapter.setOnItemChildClickListener(this::onItemChildClick)
    }

    private fun onLoadMore(event: RefreshLayout) {
        viewModel.loadShieldUsers(++page)
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the group_selected child starts an unshield. The position indexes authors directly,
        // so rows must match that list's order.
        if (view.id == R.id.group_selected) {
            viewModel.unshieldUser(authors[position].keyid)
        }
    }
}

/*
 * Shows a paged list of users who match a search query passed in through the fragment arguments.
 * afterInit asks the view model for page 1, and each later load-more gesture asks for the next
 * page. Results come back through the userPage observer, and handle routes them to handleUserPage
 * on success or handleError on failure. Pages build up in one list that the adapter shares, and
 * page tells the success path whether to replace that list or append to it.
 */
package com.jalvovik.Fedup.community.view.fragment

import community.adapter.UserFollowAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.jalvovik.Fedup.community.model.AuthorUser
import com.jalvovik.Fedup.community.model.UserDataPage
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.addMaterialDivider
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import app.databinding.RefreshRecyclerFooterBinding
import app.base.ui.BaseBindingViewModelFragment
import request.handle
import net.elrarix.ApiResult
import community.viewmodel.UserPageViewModel

class SearchUserFragment :
    BaseBindingViewModelFragment<UserPageViewModel, RefreshRecyclerFooterBinding>() {

    /**
     * The adapter holds this same list, so handleUserPage changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val users = ArrayList<AuthorUser>()
    private val adapter = UserFollowAdapter(1, users)

    private var query = ""
    /**
     * Holds the page number of the latest request. handleUserPage reads it when the reply arrives,
     * so it must be set before the load call.
     */
    private var page = 1

    override fun initData() {
        // This throws if there are no arguments, so the fragment should be built through
        // newInstance.
        query = arguments?.getString(KEY_QUERY, "")!!
        super.initData()
    }

    override fun getLayoutId(): Int = 2131493073

    override fun initView() {
        binding.recyclerView.setupRecyclerView(adapter).addMaterialDivider(thickness = 16f)
        setupRefreshListener()
    }

    override fun observeData() {
        mViewModel.userPage.observe(this, ::onUsersResult)
    }

    override fun afterInit() {
        binding.footer.centerFooterIcons()
        // Resetting to 1 makes the first reply clear the list rather than append to it.
        page = 1
        loadPage(page)
    }

    private fun setupRefreshListener() {
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
    }

    private fun onLoadMore() {
        // The page number goes up before the request. For example, after page 1 the next load asks
        // for page 2, and its users are appended.
        page++
        loadPage(page)
    }

    private fun loadPage(page: Int) {
        viewModel.loadUserPage(query, page)
    }

    private fun onUsersResult(result: ApiResult<UserDataPage>) {
        handle(this, result, ::handleUserPage, ::handleError)
    }

    private fun handleUserPage(userPage: UserDataPage?) {
        userPage ?: return

        if (page <= 1) {
            users.clear()
        }

        users.addAll(userPage.user)
        adapter.notifyDataSetChanged()
        binding.refreshLayout.finishRefresh()
        // Load-more stays on only while more pages exist: page 2 of 3 keeps it enabled, and page 3
        // of 3 turns it off.
        binding.refreshLayout.setEnableLoadMore(userPage.current_page < userPage.last_page)

        // The empty view is set only when the whole accumulated list is empty, and pull-to-refresh
        // is then turned off.
        if (users.isEmpty()) {
            adapter.setEmptyView(
                CommunityEmptyView(mActivity)
                    .setEmptyType(6)
                    .setDescriptionRes(2131821499)
            )
            binding.recyclerView.background = null
            binding.refreshLayout.setEnableRefresh(false)
        }
    }

    private fun handleError(exception: AppException) {
        DialogHelper.showMessage(0, exception.errorMsg, mActivity)
    }

    companion object {
        private const val KEY_QUERY = "query"
        fun newInstance(query: String) = SearchUserFragment().apply {
            arguments = Bundle().apply { putString(KEY_QUERY, query) }
        }
    }
}

/*
 * Shows one category of avatars as a paged two-column grid, loading pages through the view model
 * and rendering them with a single adapter. Refresh resets pageIndex to 1 and load-more raises it
 * before requesting. The avatars observer replaces the list when pageIndex is at most 1 and
 * appends otherwise, and on a failed load-more it steps the page back. A tap on a follow button
 * stores clickedPosition, which the name observer later uses to flip that row's is_follow. An
 * EventBus subscriber applies follow changes posted from elsewhere.
 */
package com.jalvovik.Fedup.head.view.fragment

import avatar.adapter.AvatarListAdapter
import app.common2.AnalyticsTracker as Analytics
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ui.BaseBindingViewModelFragment
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.event.FollowAvatarEvent
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import app.databinding.RefreshRecyclerBinding
import scroll.RecyclerScrollListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import request.parseState
import app.avatar.AvatarViewModel2 as AvatarViewModel

class AvatarListFragment : BaseBindingViewModelFragment<AvatarViewModel, RefreshRecyclerBinding>() {

    /**
     * Starts empty; its data list is what the observers and the event handler read and mutate.
     */
    private val adapter = AvatarListAdapter(ArrayList())

    /**
     * Cleared only when a response carries data, so onResume keeps requesting page 1 until one
     * does.
     */
    private var firstLoad = true

    /**
     * Last page requested. For example, after two load-mores it is 3 and results are appended; at
     * 1 they replace the list.
     */
    private var pageIndex = 1

    private var categoryId = 1

    /**
     * Row whose follow button was last tapped, or -1 when none is pending; the name observer reads
     * it and resets it.
     */
    private var clickedPosition = -1

    companion object {
        /**
         * The category travels in arguments so readArguments can restore it when the fragment is
         * recreated.
         */
        fun newInstance(categoryId: Int) = AvatarListFragment().apply {
            arguments = Bundle().apply { putInt("category_id", categoryId) }
        }
    }

    override fun initView() {
        // Must run before any load so requests use the right categoryId.
        readArguments()
        with(requireBinding()) {
            with(recyclerView) {
                setupRecyclerView(this@AvatarListFragment.adapter, GridLayoutManager(context, 2))
                // With no item animator, notifyItemChanged redraws a row without a change
                // animation.
                itemAnimator = null
                addOnScrollListener(RecyclerScrollListener())
            }

            footer.centerFooterIcons()
            bindListeners()
        }
    }

    private fun loadPage(pageNumber: Int) {
        viewModel.loadAvatars(categoryId, pageNumber)
    }

    private fun bindListeners() {
        requireBinding().refreshLayout.run {
            setOnRefreshListener {
                pageIndex = 1
                loadPage(pageIndex)
            }
            setOnLoadMoreListener {
                // Pre-increment: the page advances before the request, and the error branch undoes
                // it.
                loadPage(++pageIndex)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            Analytics.getInstance().trackEvent("用户点击头像")
            // Router.build may return null, in which case the safe calls skip navigation.
            Router.build("/head/avatar_detail")?.withInt("head_id", adapter.getItem(position).id)
                ?.navigation(hostContext)
        }

        adapter.setOnItemChildClickListener { viewAdapter, view, position ->
            clickedPosition = position

            when (view.id) {
                R.id.tvFollow -> {
                    val avatar = adapter.getItem(position)
                    // Followed items go through a dialog whose callback calls loadTitle;
                    // unfollowed items call loadName directly.
                    if (avatar.is_follow) {
                        DialogUtil.showDialog(hostContext, getString(R.string.cancel_follow_avatar_message),
                                getString(R.string.cancel_follow_avatar),
                                getString(R.string.cancel)) {
                            viewModel.loadTitle(avatar.id)
                            Analytics.getInstance().trackEvent("用户取消关注头像")
                        }
                    } else {
                        viewModel.loadName(avatar.id)
                        Analytics.getInstance().trackEvent("用户关注头像")
                    }
                }
            }
        }
    }

    private fun readArguments() {
        // Falls back to category 1 when arguments or the key are missing.
        categoryId = arguments?.getInt("category_id", 1) ?: 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun FollowAvatarEvent(event: FollowAvatarEvent) {
        // Changes only the first item with this id whose state differs, then returns; if the state
        // already matches, no redraw happens.
        adapter.data.forEachIndexed { i, avatar ->
            if (avatar.id == event.head_id && avatar.is_follow != event.is_follow) {
                avatar.is_follow = event.is_follow
                adapter.notifyItemChanged(i)
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps reloading on each resume until a response with data clears firstLoad.
        if (firstLoad) {
            pageIndex = 1
            loadPage(pageIndex)
        }
    }

    override fun observeData() {
        viewModel.apply {
            avatars.observe(this@AvatarListFragment) { state ->
                parseState(state, { data ->
                    with(requireBinding().refreshLayout) {
                        // Stops whichever indicator is showing.
                        if (isRefreshing) finishRefresh()
                        else if (isLoading) finishLoadMore()

                        // Load-more stays enabled only while the response has a non-empty
                        // next_page_url.
                        setEnableLoadMore(!data?.next_page_url.isNullOrEmpty())
                        data?.let {
                            if (pageIndex <= 1) adapter.setNewInstance(it.data.toMutableList())
                            else adapter.addData(it.data)

                            if (adapter.data.isEmpty()) {
                                val view = CommunityEmptyView(hostContext).setEmptyType(1)
                                        .setEmptyBackgroundColor(Color.TRANSPARENT)
                                adapter.setEmptyView(view)
                            }
                            // Pull-to-refresh is disabled while the list is empty.
                            setEnableRefresh(adapter.data.isNotEmpty())
                            firstLoad = false
                        }
                    }
                }, {
                    requireBinding().refreshLayout.apply {
                        if (isRefreshing) finishRefresh()
                        else if (isLoading) {
                            finishLoadMore()
                            // Reverts the pre-increment so a retry asks for the same page; a
                            // failed page 3 leaves pageIndex at 2.
                            if (pageIndex > 1) pageIndex--
                        }
                    }
                    DialogUtil.showSizedMessage(0, it.errorMsg, hostContext)
                })
            }

            name.observe(this@AvatarListFragment) { state ->
                parseState(state, {
                    // Flips the stored row locally instead of reloading; getOrNull covers a list
                    // that shrank since the tap.
                    if (clickedPosition >= 0) {
                        adapter.data.getOrNull(clickedPosition)?.let { avatar ->
                            avatar.is_follow = !avatar.is_follow
                        }
                        adapter.notifyItemChanged(clickedPosition)
                    }
                    // Reset even when no position was pending, so a later response cannot touch a
                    // stale row.
                    clickedPosition = -1
                }, {
                    DialogUtil.showSizedMessage(0, it.errorMsg, hostContext)
                })
            }
        }
    }
}

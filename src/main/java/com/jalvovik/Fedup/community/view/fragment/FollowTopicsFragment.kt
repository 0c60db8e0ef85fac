/*
 * Shows a paged list of the topics a user follows, with a follow toggle on each row. Pages come
 * from the page view model's followTopics data and either replace or extend the shared topics list
 * that the adapter draws. Follow actions go through a separate topic view model, and its result
 * updates the clicked row in place. clickedPosition links each click to its later result, and
 * onResume reloads page 1 every time the fragment is resumed.
 */
package com.jalvovik.Fedup.community.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.ui.BaseBindingViewModelFragment
import app.common2.AnalyticsTracker
import app.databinding.RefreshListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.UserFollowTopic
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.addMaterialDivider
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.DialogBuilder
import community.adapter.UserFollowTopicAdapter
import community.viewmodel.TopicViewModel
import community.viewmodel.UserPageViewModel2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import color.ColorUtils2
import state.TopicPageState

/**
 * 关注话题
 */
class FollowTopicsFragment : BaseBindingViewModelFragment<UserPageViewModel2, RefreshListBinding>() {

    private var userId = 0

    private var isSelf = false

    private var page = 1

    /**
     * -1 means no click is waiting for a result, so handleFollowResult leaves every row alone.
     */
    private var clickedPosition = -1

    private val topics = arrayListOf<UserFollowTopic>()

    /**
     * The adapter renders this same list, so edits to topics plus a notify call are enough to
     * refresh rows.
     */
    private val adapter = UserFollowTopicAdapter(topics)

    private val topicViewModel by viewModels<TopicViewModel>()

    override fun getLayoutId(): Int = R.layout.refresh_list

    override fun initView() {
        // This throws if the fragment has no arguments; newInstance supplies the user_id key.
        userId = arguments?.getInt("user_id")!!
        // Compared as strings because the stored preference is compared to a String here.
        isSelf = userId.toString() == UserPreferences.userId
        binding.itemList.setupRecyclerView(adapter).addMaterialDivider(thickness = 16f)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onFollowClick(adapter, view, position)
        }
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        binding.footerView.centerFooterIcons()
        addViewModels(topicViewModel)
    }

    override fun observeData() {
        viewModel.followTopics.observe(this, ::showPageData)
        topicViewModel.pageState.observe(this, ::handleFollowResult)
    }

    private fun showPageData(model: DataPageModel<UserFollowTopic>) {
        if (binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore()
        // For example, with current_page 2 and last_page 3, load-more stays on; at 3 of 3 it is
        // switched off.
        binding.refreshLayout.setEnableLoadMore(model.current_page < model.last_page)
        // Page 1 (from onResume) replaces the list; later pages append to it.
        if (page <= 1) topics.clear()
        topics.addAll(model.data)
        adapter.notifyDataSetChanged()
        // The empty view and background are set only when the list has no topics at all.
        if (topics.isEmpty()) {
            val emptyView = CommunityEmptyView(mContext)
                .setEmptyType(1)
                .setDescription(getString(if (isSelf) R.string.follow_topic_page_empty_text else R.string.follow_topic_page_empty_text2))
            adapter.setEmptyView(emptyView)
            binding.itemList.setBackgroundColor(ColorUtils2.getColor(mContext, R.color.window_background))
        }
    }

    private fun handleFollowResult(result: TopicPageState) {
        if (result.isSuccess()) {
            if (clickedPosition > -1) {
                // Flips the local state instead of reloading the page. For example, is_follow 0
                // with follow_num 5 becomes is_follow 1 and follow_num 6.
                val topic = topics[clickedPosition]
                if (topic.is_follow == 0) {
                    topic.is_follow = 1
                    topic.topic.follow_num++
                } else {
                    topic.is_follow = 0
                    topic.topic.follow_num--
                }
                adapter.notifyItemChanged(clickedPosition)
                // Reset so that a later result with no new click does not toggle this row again.
                clickedPosition = -1
            }
        } else {
            DialogHelper.showSizedMessage(0, result.message(), mContext)
        }
    }

    private fun onLoadMore(event: RefreshLayout) {
        // The page number is raised before the request, so showPageData sees it as greater than 1
        // and appends.
        ++page
        viewModel.loadFollowTopics(userId, page)
    }

    override fun onResume() {
        // Reset to 1 so the reload clears the old rows instead of appending to them.
        page = 1
        viewModel.loadFollowTopics(userId, page)
        super.onResume()
    }

    private fun onFollowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Saved before the dialog or the request so that handleFollowResult can find the row.
        clickedPosition = position
        val topic = topics[position]
        // Only followed topics ask for confirmation; unfollowed ones send the request at once.
        if (topic.is_follow == 1) {
            DialogBuilder.create(mContext)
                .setTitleText(getString(R.string.prompt))
                .setContentText(getString(R.string.fedup_confirm_unfollow_topic))
                .setCancelVisible(true)
                .setConfirmText(getString(R.string.fedup_editor_action_ok))
                .setConfirmListener { onUnfollowConfirmed(topic, it) }
                .refreshContentVisibility()
        } else {
            // The same removeTopic call is used in both directions, and handleFollowResult decides
            // the new state from is_follow.
            topicViewModel.removeTopic(topic.topic_id)
            AnalyticsTracker.getInstance().trackEvent("用户关注话题")
        }
    }

    private fun onUnfollowConfirmed(topic: UserFollowTopic, view: View) {
        topicViewModel.removeTopic(topic.topic_id)
        AnalyticsTracker.getInstance().trackEvent("用户取消关注话题")
    }

    companion object {
        /**
         * Stores the user_id argument that initView reads.
         */
        fun newInstance(userId: Int): FollowTopicsFragment {
            val fragment = FollowTopicsFragment()
            val bundle = Bundle()
            bundle.putInt("user_id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

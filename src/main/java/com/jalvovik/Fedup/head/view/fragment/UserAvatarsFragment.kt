/*
 * Shows a user's avatars in a two-column grid with pull-to-refresh and load-more paging, and lets
 * the viewer open an avatar, use it, or follow and unfollow it. newInstance puts the user id, type
 * and isMe into the arguments, and initView reads them back. The type decides which view-model
 * loader runs, which LiveData result is bound, and whether items are keyed by head_id or id. Every
 * page result goes through bindPage, which drops duplicate keys and then replaces or appends
 * adapter data based on the page counter. Follow and use results are posted on EventBus so
 * subscribers, this fragment included, can sync follow state or schedule a reload on the next
 * resume.
 */
package com.jalvovik.Fedup.head.view.fragment

import avatar.adapter.AvatarManageAdapter
import app.common2.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.avatar.AvatarViewModel2 as AvatarFollowViewModel
import app.avatar.AvatarPageViewModel
import app.avatar.AvatarViewModel
import app.base.ui.BaseBindingViewModelFragment
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.event.FollowAvatarEvent
import com.jalvovik.Fedup.event.UseAvatarEvent
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.head.model.AvatarData
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import app.databinding.RefreshListBinding
import scroll.RecyclerScrollListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import request.parseState
import toast.ToastUtils

/**
 *
 * @desc 用户头像页
 */
class UserAvatarsFragment : BaseBindingViewModelFragment<AvatarPageViewModel, RefreshListBinding>() {

    private var userId: Int = 0
    private var isMe: Boolean = false
    // 0 identifies items by head_id, any other type by id
    private var type: Int = 0
    /**
     * Set by UseAvatarEvent and consumed in onResume, so the reload waits until the fragment is
     * visible again.
     */
    private var needRefresh = false
    /**
     * Current page number. It is reset to 1 before every first-page load, incremented by
     * load-more, and rolled back by finishFailedPage when a load-more fails. bindPage reads it to
     * choose between replacing and appending.
     */
    private var page = 1
    /**
     * Adapter position of the last child-view click. The follow and use-avatar result observers
     * read it, and both set it back to -1 after a success.
     */
    private var clickPosition = -1
    private val followViewModel by viewModels<AvatarFollowViewModel>()
    val avatarViewModel by viewModels<AvatarViewModel>()
    private val adapter =
        AvatarManageAdapter(arrayListOf())

    /**
     * The result arrives later through the LiveData that createObserver pairs with the loader, not
     * as a return value.
     */
    private fun loadPage(pageNum: Int) {
        if (type == 0) {
            mViewModel.loadAvatarPages(userId, pageNum)
        } else {
            mViewModel.loadRefreshedAvatarPages(userId, pageNum)
        }
    }

    override fun lazyLoadData() {
        page = 1
        loadPage(1)
    }

    override fun onResume() {
        super.onResume()
        // The reload restarts from page 1 and clears the flag, so it runs once per flagging.
        if (needRefresh) {
            page = 1
            loadPage(1)
            needRefresh = false
        }
    }

    override fun initView() {
        // Missing arguments keep the defaults: type 0, user 0, isMe false.
        arguments?.apply {
            type = getInt("type", 0)
            userId = getInt("user_id", 0)
            isMe = getBoolean("isMe", false)
        }
        adapter.showDetails = isMe
        // The apply block returns the RecyclerView, and its item animator is then cleared, so
        // notifyItemChanged updates redraw without a change animation.
        binding.itemList.apply {
            this@UserAvatarsFragment.adapter.type = type
            setupRecyclerViewDefault(
                this@UserAvatarsFragment.adapter,
                GridLayoutManager(this.context, 2)
            )
        }.itemAnimator = null
        binding.itemList.addOnScrollListener(RecyclerScrollListener())
        binding.footerView.centerFooterIcons()
        initListeners()
        addViewModels(followViewModel, avatarViewModel)
    }

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadPage(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Pre-increments, so the page after the current one is requested; for example, page 1
            // becomes 2 and loadPage(2) runs.
            loadPage(++page)
        }
        adapter.setOnItemClickListener { _, _, position ->
            AnalyticsTracker.getInstance().trackEvent("用户点击头像")
            // The detail route gets head_id for type 0 and id for any other type, matching the
            // keying used everywhere else here.
            Router.build("/head/avatar_detail")?.withParam("head_id", if (type == 0) adapter.getItem(position).head_id else adapter.getItem(position).id)?.navigate(mContext)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.tvTag -> {
                    if (position > 0) {
                        val detail = adapter.getItem(position)
                        // The outcome is handled by the avatarUrlLiveData observer, which uses
                        // clickPosition to find this item again.
                        avatarViewModel.loadAvatarUrl(if (type == 0) detail.head_id else detail.id)
                    }
                }
                R.id.tvFollow -> {
                    val detail = adapter.getItem(position)
                    // Already-followed items ask for confirmation before loadTitle runs; items not
                    // yet followed call loadName at once.
                    if (detail.is_follow) {
                        DialogUtil.showDialog(
                            mContext,
                            getString(2131822174),
                            getString(R.string.unfollow_dlg_txt),
                            getString(R.string.cancel)
                        ) {
                            followViewModel.loadTitle(if (type == 0) detail.head_id else detail.id)
                            AnalyticsTracker.getInstance().trackEvent("用户取消关注头像")
                        }
                    } else {
                        followViewModel.loadName(if (type == 0) detail.head_id else detail.id)
                        AnalyticsTracker.getInstance().trackEvent("用户关注头像")
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Ends whichever refresh or load-more is running and sets load-more availability. It then
     * keeps only the first item for each key within this page, using head_id for type 0 and id
     * otherwise. Page 1 replaces the adapter data and later pages append to it. Example: keys [5,
     * 7, 5] on page 2 append two items, 5 and 7.
     */
    fun bindPage(data: DataPageModel<AvatarData>) {
        binding.refreshLayout.let {
            if (it.isRefreshing) {
                it.finishRefresh()
            } else if (it.isLoading) {
                it.finishLoadMore()
            }
            // A null or empty next_page_url marks the last page, so load-more is turned off.
            it.setEnableLoadMore(!data.next_page_url.isNullOrEmpty())
        }

        if (page <= 1) {
            if (type == 0) {
                val devices = HashSet<Int>()
                val allData = ArrayList<AvatarData>()
                data.data.map {
                    if (devices.add(it.head_id)) {
                        allData.add(it)
                    }
                }
                adapter.setNewInstance(
                    allData
                )
            } else {
                val devices = HashSet<Int>()
                val allData = ArrayList<AvatarData>()
                data.data.map {
                    if (devices.add(it.id)) {
                        allData.add(it)
                    }
                }
                adapter.setNewInstance(
                    allData
                )
            }
        } else {
            if (type == 0) {
                val devices = HashSet<Int>()
                val allData = ArrayList<AvatarData>()
                data.data.map {
                    if (devices.add(it.head_id)) {
                        allData.add(it)
                    }
                }
                adapter.addData(allData)
            } else {
                val devices = HashSet<Int>()
                val allData = ArrayList<AvatarData>()
                data.data.map {
                    if (devices.add(it.id)) {
                        allData.add(it)
                    }
                }
                adapter.addData(allData)
            }
        }

        // The empty view is attached only when nothing has been loaded at all.
        if (adapter.data.isEmpty()) {
            adapter.setEmptyView(
                CommunityEmptyView(mContext)
                    .setEmptyType(1)
                    .setEmptyBackgroundColor(Color.TRANSPARENT)
                    .setDescriptionRes(R.string.community_emptyIndicator)
            )
        }
        // Pull-to-refresh stays disabled while the list is empty and is enabled once any item
        // exists.
        binding.refreshLayout.setEnableRefresh(adapter.data.isNotEmpty())
    }

    /**
     * Runs on a failed load. After a failed load-more it decrements page, so the next load-more
     * asks for the same page again; for example, page 3 fails, page goes back to 2, and the next
     * load-more requests 3.
     */
    private fun finishFailedPage() {
        binding.refreshLayout.also {
            if (it.isRefreshing) {
                it.finishRefresh()
            } else if (it.isLoading) {
                it.finishLoadMore()
                page--
            }
        }
    }

    /**
     * Finds the first item whose key, chosen by type, equals event.head_id and whose is_follow
     * differs. It copies the new state, redraws that row and returns. The name observer flips
     * is_follow before posting, so the item toggled locally already matches and is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun FollowAvatarEvent(event: FollowAvatarEvent) {
        adapter.data.let { list ->
            list.size.takeIf { it > 0 }?.let { num ->
                for (i in 0 until num) {
                    val data = list[i]
                    val head_id = if (type == 0) data.head_id else data.id
                    if (head_id == event.head_id && data.is_follow != event.is_follow) {
                        data.is_follow = event.is_follow
                        adapter.notifyItemChanged(i)
                        return
                    }
                }
            }
        }
    }

    /**
     * Only for type 0. If the first item's head_id differs from the used avatar, needRefresh is
     * set so the list reloads in onResume. An empty list also sets it, because the null first item
     * never equals event.head_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UseAvatarEvent(event: UseAvatarEvent) {
        if (type == 0) {
            val detail = adapter.getItemOrNull(0)
            if (detail?.head_id != event.head_id) {
                needRefresh = true
            }
        }
    }

    override fun createObserver() {
        // Page results are bound only for type 0 here and only for type 1 in the next observer.
        // Errors end the loading state and show the message.
        mViewModel.avatarPagesLiveData.observe(this) { result ->
            parseState(result, { data: DataPageModel<AvatarData>? ->
                data?.let {
                    if (type == 0) bindPage(
                        it
                    )
                }
            }, { exception ->
                finishFailedPage()
                DialogUtil.showErrorMessage(0, exception.errorMsg, mContext)
            })
        }
        mViewModel.refreshedAvatarPagesLiveData.observe(this) { result ->
            parseState(result, { data: DataPageModel<AvatarData>? ->
                data?.let { if (type == 1) bindPage(it) }
            }, { exception ->
                finishFailedPage()
                DialogUtil.showErrorMessage(0, exception.errorMsg, mContext)
            })
        }

        // On success, flips is_follow at clickPosition, posts the new state keyed by type, redraws
        // the row and clears clickPosition. An out-of-range position skips the flip and the post.
        followViewModel.name.observe(this) { result ->
            parseState(result, { _: String? ->
                if (clickPosition >= 0) {
                    adapter.data.getOrNull(clickPosition)?.let {
                        it.is_follow = !it.is_follow
                        EventBus.getDefault()
                            .post(
                                FollowAvatarEvent(
                                    if (type == 0) it.head_id else it.id,
                                    it.is_follow
                                )
                            )
                    }
                    adapter.notifyItemChanged(clickPosition)
                }
                clickPosition = -1
            }, { exception ->
                DialogUtil.showErrorMessage(0, exception.errorMsg, mContext)
            })
        }
        // On success, shows a toast and posts UseAvatarEvent with the clicked item's head_id and
        // head_img. It then reloads from page 1 so the list reflects the change.
        avatarViewModel.avatarUrlLiveData.observe(this) { result ->
            parseState(result, { _: String? ->
                ToastUtils.showSuccessToast(R.string.action_setScrap_success)
                AnalyticsTracker.getInstance().trackEvent("用户使用头像成功")
                if (clickPosition >= 0) {
                    adapter.data.getOrNull(clickPosition)?.let {
                        EventBus.getDefault().post(UseAvatarEvent(it.head_id, it.head_img))
                    }
                    page = 1
                    loadPage(1)
                }
                clickPosition = -1
            }, { exception ->
                DialogUtil.showErrorMessage(0, exception.errorMsg, mContext)
            })
        }
    }

    companion object {
        /**
         * The first parameter is stored under "user_id" and read back as userId, not as an avatar
         * key.
         */
        fun newInstance(head_id: Int, type: Int, isMe: Boolean): UserAvatarsFragment {
            return UserAvatarsFragment().apply {
                arguments = Bundle().apply {
                    putInt("user_id", head_id)
                    putInt("type", type)
                    putBoolean("isMe", isMe)
                }
            }
        }
    }
}

/*
 * Shows the user's saved drafts in a two-column grid, opens a draft for editing on tap and deletes
 * one after confirmation. List and delete results come back through two view-model streams
 * observed in onPreInit and land in onListResult and onDeleteResult. A delete tap stores the row
 * in pendingRemovePosition, and the success handler later removes that same row locally instead of
 * reloading. The list is fetched again in every onResume, and leaving the screen posts the
 * remaining draft count on the event bus.
 */
package com.jalvovik.Fedup.community.view.activity

import org.greenrobot.eventbus.EventBus
import app.common2.AnalyticsTracker
import app.databinding.ListPanelBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.DraftModel
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.event.DraftChangeEvent
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.core.network.AppException
import router.Router
import request.handleResult
import net.elrarix.ApiResult
import community.adapter.DraftAdapter
import toast.ToastUtils
import scroll.RecyclerScrollListener
import community.viewmodel.DraftEditViewModel
import android.view.View

/**
 * 草稿箱页面
 */
class DraftActivity : BaseVbActivity<DraftEditViewModel, ListPanelBinding>() {

    private val adapter = DraftAdapter(arrayListOf())
    /**
     * Row chosen for deletion; -1 means none, and onDeleteSuccess then skips the local removal.
     */
    private var pendingRemovePosition: Int = -1

    // 草稿数量达到该值时显示底部提示
    private val pageSize = 20

    private fun onDeleteResult(result: ApiResult<String>) {
        handleResult(result, { onDeleteSuccess(it) }, { onDeleteError(it) })
    }

    /**
     * Removes the row locally and hides the footer hint once fewer than pageSize drafts remain,
     * for example 20 down to 19. It closes the screen when the last draft is gone.
     */
    private fun onDeleteSuccess(data: String) {
        if (pendingRemovePosition > -1) {
            adapter.data.removeAt(pendingRemovePosition)
        }
        adapter.notifyDataSetChanged()
        if (adapter.data.size < pageSize) {
            binding.emptyText.visibility = View.GONE
        }
        ToastUtils.showToast(R.string.toast_remove)
        if (adapter.data.isEmpty()) {
            // Goes through the overridden onBackPressed, so a count of zero is still posted before
            // leaving.
            onBackPressed()
        }
    }

    private fun onDeleteError(it: AppException) {
        DialogUtil.showMessage(0, it.errorMsg, this)
    }

    private fun onListResult(result: ApiResult<DraftModel>) {
        handleResult(result, { onListSuccess(it) }, { onListError(it) })
    }

    private fun onListSuccess(model: DraftModel?) {
        model ?: return
        // setList replaces the whole list, so a reload in onResume does not duplicate rows.
        adapter.setList(model.data)

        // Only the bounds act: a count of 20 or more shows the footer hint, and 0 or less installs
        // the empty view. Counts 1 to 19 leave both untouched.
        when {
            model.count >= pageSize -> binding.emptyText.visibility = View.VISIBLE
            model.count <= 0 -> adapter.setEmptyView(
                CommunityEmptyView(this).setEmptyType(1)
                    .setDescription(getString(R.string.community_draft_empty))
            )
        }
    }

    private fun onListError(it: AppException) {
        DialogUtil.showMessage(0, it.errorMsg, this)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.rl_delete -> {
                pendingRemovePosition = position
                DialogUtil.showConfirmDialog(
                    this,
                    getString(R.string.community_comment_remove),
                    getString(R.string.remove_confirm),
                    getString(R.string.cancel)
                ) {
                    // The id is read when the dialog is confirmed; the outcome arrives later
                    // through draftText into onDeleteResult.
                    viewModel.loadDraftText(this.adapter.data[position].id)
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Router.build("/community/publish")
            ?.withInt("mDraftId", this.adapter.data[position].id)
            ?.navigate(this)
    }

    override fun getLayoutId(): Int = R.layout.list_panel

    override fun initViews() {
        AnalyticsTracker.instance.customEvent("用户进入草稿箱页面")
        titleBar?.setLeftImage(R.drawable.black_back_icon)?.setTitle(R.string.community_draft_title)

        binding.recyclerView.apply {
            // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
            // to close gaps.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            itemAnimator = null
            adapter = this@DraftActivity.adapter
            addOnScrollListener(RecyclerScrollListener())
        }

        adapter.apply {
            setOnItemChildClickListener(::onItemChildClick)
            setOnItemClickListener(::onItemClick)
        }
    }

    override fun onBackPressed() {
        // Lets listeners learn how many drafts are left before the screen is popped.
        EventBus.getDefault().post(DraftChangeEvent(adapter.data.size))
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onResume() {
        // Reloads on every return, so changes made on the publish screen show up here.
        viewModel.loadNewDraft()
        super.onResume()
    }

    override fun onPreInit() {
        viewModel.draftModel.observe(this, Observer(::onListResult))
        viewModel.draftText.observe(this, Observer(::onDeleteResult))
    }
}

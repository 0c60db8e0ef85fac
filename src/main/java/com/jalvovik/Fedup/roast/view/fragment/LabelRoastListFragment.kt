/*
 * Shows the roasts for one label in a pull-to-refresh list. initData reads the label id and page
 * from the arguments and attaches the list and action presenters. setupPresenter wires the adapter
 * and the click and refresh listeners. The first time the fragment is resumed or made visible
 * after its view exists, autoRefresh fires onRefresh, which asks ListPresenter for the page, and
 * the result arrives in onRoastListResult. Like and share taps go through RoastActionPresenter: a
 * successful like reloads the list, and a successful share hands the returned uuid to ShareHelper.
 */
package com.jalvovik.Fedup.roast.view.fragment

import app.roast.RoastAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.All
import com.jalvovik.Fedup.roast.model.RoastListData
import com.jalvovik.Fedup.roast.model.RoastShareData
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.core.model.BaseModel
import com.jalvovik.core.ptrlm.EmptyView
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import contract.RoastActionContract
import contract.RoastListContract
import app.databinding.RefreshListBinding
import presenter.RoastActionPresenter
import presenter.ListPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The page number, label id and name travel in arguments, so a fragment the system recreates
 * with the public no-arg constructor gets them back. Callers go through newInstance.
 */
class LabelRoastListFragment(
    private var page: Int = 1,
) : BaseFragment<RefreshListBinding>(), RoastListContract.View,
    RoastActionContract.View {

    /**
     * Set in onViewInitialized; onResume and setUserVisibleHint check it so that autoRefresh never
     * reaches viewBinding before the view exists.
     */
    private var viewCreated = false
    /**
     * Stays empty until initData reads the arguments; loadRoastList turns an empty id into label
     * 0.
     */
    private var labelId = ""
    private val roastPresenter = ListPresenter()
    private val actionPresenter = RoastActionPresenter()

    private val roastAdapter = RoastAdapter(mutableListOf(), true, false)

    companion object {
        // The page goes both to the constructor and into the bundle; initData then prefers the
        // bundle. For example, newInstance(2, "15", name) loads page 2 of label 15.
        fun newInstance(
            page: Int, label_id: String, labelName: String
        ): LabelRoastListFragment {
            val fragment = LabelRoastListFragment(page)
            val args = Bundle()
            args.putInt("page", page)
            args.putString("labelId", label_id)
            args.putString("labelName", labelName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        labelId = arguments?.getString("labelId") ?: ""
        // getInt defaults to the current page, so a missing key keeps the constructor value, which
        // is 1 for a recreated fragment.
        page = arguments?.getInt("page", page) ?: page
        attachPresenter(roastPresenter)
        attachPresenter(actionPresenter)
    }

    override fun setupPresenter() {
        viewBinding.itemList.run {
            layoutManager = LinearLayoutManager(hostContext)
            adapter = roastAdapter
        }
        bindListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_label_roast_list
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        viewCreated = true
    }

    override fun onRoastListResult(responseBody: BaseModel<RoastListData>) {
        // The refresh indicator is stopped before the code is checked, so it also stops on an
        // error response.
        viewBinding.refreshLayout.finishRefresh()
        if (responseBody.code == 200) {
            val list = responseBody.data?.all
            // A null or empty list clears the items and shows the empty view.
            if (list == null || list.isEmpty()) {
                roastAdapter.setList(list)
                roastAdapter.setEmptyView(EmptyView(hostContext).setEmptyState(1))
            } else {
                roastAdapter.setList(list)
            }
        } else {
            // On a non-200 code the adapter keeps its previous items and only the message is
            // shown.
            DialogHelper.showErrorMessage(0, responseBody.message, hostContext)
        }
    }

    override fun onLikeResult(responseBody: BaseModel<String>) {
        if (responseBody.code == 200) {
            // The whole page is reloaded, so the liked state comes back from the server instead of
            // the item being changed locally.
            loadRoastList()
        } else {
            DialogHelper.showErrorMessage(0, responseBody.msg, requireContext())
        }
    }

    override fun onShareResult(responseBody: BaseModel<RoastShareData>) {
        if (responseBody.code == 200) {
            val infoBold = responseBody.data
            if (infoBold != null) {
                // Nothing is shared and no message is shown when either the data or its uuid is
                // null.
                val roastShare = infoBold.uuid
                if (roastShare != null) {
                    ShareHelper.shareCode(requireActivity(), roastShare)
                }
            }
        } else {
            DialogHelper.showErrorMessage(0, responseBody.msg, requireContext())
        }
    }

    /**
     * A one-shot flag. After the first autoRefresh, the list reloads only on a pull-to-refresh or
     * a successful like.
     */
    private var needsRefresh = true

    /**
     * onResume and setUserVisibleHint share needsRefresh, so whichever runs first after view
     * creation does the single auto-refresh.
     */
    override fun onResume() {
        super.onResume()
        if (viewCreated) {
            if (needsRefresh) {
                needsRefresh = false
                viewBinding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (viewCreated) {
                if (needsRefresh) {
                    needsRefresh = false
                    viewBinding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    private fun bindListeners() {
        // Both a manual pull and autoRefresh end in onRefresh.
        viewBinding.refreshLayout.setOnRefreshListener(::onRefresh)

        roastAdapter.setOnItemChildClickListener(::onItemChildClick)
    }

    private fun onRefresh(it: RefreshLayout) {
        loadRoastList()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast requires every adapter item to be an All.
        val item = adapter.getItem(i) as All
        when (view.id) {
            R.id.ivLike ->{
                // The tracked event text is chosen from the item's liked state before the toggle
                // request is sent.
                val likeState = if (item.roast_liked) "取消点赞" else "点赞"
                val labelName = arguments?.getString("labelName") ?: ""
                AnalyticsTracker.getInstance().trackEvent("用户${likeState}吐槽 - $labelName")
                actionPresenter.like(item.id.toString())
            }
            R.id.ivMore ->{
                val labelName = arguments?.getString("labelName") ?: ""
                AnalyticsTracker.getInstance().trackEvent(" 用户分享标签列表吐槽 - $labelName")
                // The item id is encrypted with AesCipher before the share request; the reply
                // carries the uuid used for sharing.
                val encrypt = AesCipher.getInstance().encrypt(item.id.toString())
                actionPresenter.share(encrypt)
            }
        }
    }

    private fun loadRoastList() {
        // An empty label id becomes 0, otherwise toInt parses it, so a non-numeric id throws
        // NumberFormatException. page is never advanced here, so each load asks for the same page.
        roastPresenter.loadPage(page, if (labelId.isEmpty()) 0 else labelId.toInt())
    }
}

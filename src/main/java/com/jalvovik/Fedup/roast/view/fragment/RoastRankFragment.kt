/*
 * Shows the hot-ranking roast list: a vertical list of roast items, topped by a header holding a
 * horizontal strip of the top-ranked members. Loading follows the same visibility rules as the
 * personal list: nothing happens until the view exists and the page is visible, the first load
 * uses autoRefresh, and later loads call loadData. One list result fills both the roast adapter
 * and the ranking strip. The full ranking is kept so that tapping the header can open the complete
 * ranking screen. Likes reload the list and shares hand the returned uuid to ShareHelper; this
 * fragment offers no delete.
 */
package com.jalvovik.Fedup.roast.view.fragment

import app.roast.RoastAdapter
import app.roast.RoastRankingAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.All
import com.jalvovik.Fedup.roast.model.RoastListData
import com.jalvovik.Fedup.roast.model.RoastRanking
import com.jalvovik.Fedup.roast.model.RoastShareData
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.core.model.BaseModel
import com.jalvovik.core.ptrlm.EmptyView
import com.jalvovik.core.widget.DialogBuilder
import app.common2.AesCipher
import app.common2.AnalyticsTracker as Analytics
import contract.RoastActionContract
import contract.RoastListContract
import app.databinding.RefreshRecyclerBinding3
import com.jalvovik.Fedup.itemdecoriton.AvatarListItemDecoration
import presenter.ItemPresenter
import presenter.RoastActionPresenter
import router.Router

/**
 * 吐槽火爆榜
 */
class RoastRankFragment : BaseFragment<RefreshRecyclerBinding3>(), RoastListContract.View,
    RoastActionContract.View {

    private val listPresenter = ItemPresenter()
    private val actionPresenter = RoastActionPresenter()


    /**
     * stateHidden is true here, unlike the personal list.
     */
    private  val roastAdapter = RoastAdapter(arrayListOf(), stateHidden = true)
    private  val rankAdapter = RoastRankingAdapter(arrayListOf())


    /**
     * Guards setUserVisibleHint so it cannot touch viewBinding before onViewInitialized has run.
     */
    private var started = false

    private lateinit var headerView: View

    private var firstLoad = true

    /**
     * Holds at most six entries for the header strip; roastRankingList keeps the full ranking for
     * the header click.
     */
    private var topRankList: List<RoastRanking> = arrayListOf()
    private var roastRankingList: List<RoastRanking> = arrayListOf()

    override fun setupPresenter() {
        // Order matters: bindListeners attaches a listener to headerView, which initViews creates.
        initViews()
        bindListeners()
    }

    override fun getLayoutId() = R.layout.refresh_recycler_3

    override fun onViewInitialized() {
        super.onViewInitialized()
        started = true
    }

    private var userVisible = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser

        if (!started) return
        if (!isVisibleToUser) return
        if (firstLoad) {
            firstLoad = false
            viewBinding.refreshroot.autoRefresh()
        } else {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()


        if (!userVisible) return

        if (firstLoad) {
            firstLoad = false
            viewBinding.refreshroot.autoRefresh()
        } else {
            loadData()
        }
    }


    private fun initViews() {

        // Inflated with no parent and then added as the adapter's header, so it scrolls along with
        // the roast items.
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_roast_ranking, null)
        val rankingRV = headerView.requireViewById<RecyclerView>(R.id.ranking_member_list)
        rankingRV.addItemDecoration(AvatarListItemDecoration())
        rankingRV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rankingRV.adapter = rankAdapter

        viewBinding.rlvIntegral.layoutManager = LinearLayoutManager(context)
        viewBinding.rlvIntegral.adapter = roastAdapter
        roastAdapter.addHeaderView(headerView)


    }

    private fun loadData() {
        // Requests page 2; the result is handled in onRoastListResult.
        listPresenter.loadPage(2)
    }


    private fun bindListeners() {
        headerView.setOnClickListener {
            val bundles = Bundle()
            // Passes the full ranking, not the six-entry header list. The cast needs the list to
            // be an ArrayList of Parcelable entries at runtime; before the first result it is the
            // initial empty list.
            bundles.putParcelableArrayList("rankList", roastRankingList as ArrayList<out Parcelable>)
            Router.route("/roast/roast_rank_list")
                ?.withBundle("bundle", bundles)?.start(context)

        }


        viewBinding.refreshroot.setOnRefreshListener {
            loadData()
        }

        roastAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as All
            // No action runs when DialogHelper.canClick() returns false.
            if (!DialogHelper.canClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivRoastImage -> {
                    Router.route("/community/big_photos")
                        ?.withList("mPhotos", item.roast_images as ArrayList<String>)?.start(context)
                }
                R.id.ivLike -> {
                    val liked = if (item.roast_liked) "取消点赞" else "点赞"
                    // The event name reflects the action being taken, chosen from the item's
                    // current roast_liked value.
                    Analytics.lazyInstance.trackEvent("用户${liked}吐槽")

                    actionPresenter.like(item.id.toString())
                }
                R.id.ivMore -> {
                    Analytics.lazyInstance.trackEvent("用户分享吐槽")
                    // The item id is encrypted before the share request is sent.
                    actionPresenter.share(AesCipher.getInstance().encrypt(item.id.toString()))
                }
            }

        }

    }


    override fun onRoastListResult(result: BaseModel<RoastListData>) {


        // Ends the refresh indicator whether or not the request succeeded.
        viewBinding.refreshroot.finishRefresh()
        if (result.code == 200) {
            // Throws if a 200 response has no data.
            val data = result.data!!

            val items = data.all


            roastAdapter.setAirlineRanks(data.airline_ranking)

            roastRankingList = data.roast_ranking
            // Both fields start from the same list; only topRankList is narrowed next.
            topRankList = roastRankingList
            // the header shows at most the first six ranks
            if (topRankList.isNotEmpty() && topRankList.size > 6) {
                // With 10 ranks, subList(0, 6) keeps indices 0 to 5, while roastRankingList still
                // holds all 10; with 4 ranks, nothing changes.
                topRankList = topRankList.subList(0, 6)
            }
            rankAdapter.setList(topRankList)

            // With no items the list is cleared and the adapter also receives an EmptyView.
            if (items.isNotEmpty()) {
                roastAdapter.setList(items)
            } else {
                roastAdapter.setList(items)
                roastAdapter.setEmptyView(EmptyView(requireContext()).setEmptyState(1))
            }


        } else {
            // Shows the server message in a dialog and leaves the current list and header as they
            // were.
            DialogBuilder.create(requireContext())
                .setContentText(result.message)
                .setTopImage(0)
                .show()
        }


    }

    override fun onLikeResult(result: BaseModel<String>) {
        if (result.code == 200) {

            // Reloads the whole list so the like state and counts come from the server.
            loadData()
        } else {
            DialogHelper.showErrorMessage(0, result.msg, requireContext())
        }
    }

    override fun onShareResult(result: BaseModel<RoastShareData>) {
        if (result.code == 200) {
            // Does nothing if a successful response has no data or no uuid.
            result.data?.uuid?.let {
                ShareHelper.shareCode(requireActivity(), it)
            }
        } else {
            DialogHelper.showErrorMessage(0, result.msg, requireContext())
        }
    }

    override fun initData() {
        super.initData()
        // Both presenters are attached before any load or action can reach them.
        attachPresenter(listPresenter)
        attachPresenter(actionPresenter)
    }

    companion object {
        fun newInstance(): RoastRankFragment {
            return RoastRankFragment()
        }
    }

}

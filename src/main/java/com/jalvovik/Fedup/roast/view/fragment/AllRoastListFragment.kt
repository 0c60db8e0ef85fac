/*
 * Shows the full roast list with a header strip of top roast rankings, and handles photo, like and
 * share taps on each roast. loadRoastData makes two calls. The item presenter answers through
 * onRoastListResult. The agreement view model's LiveData is turned into BaseModel callbacks in
 * initData. The agreement reply either sets the RoastTabFragment.authorized flag, which gates
 * every item child click, or asks the parent to show the protocol dialog. Loading starts from
 * onResume or setUserVisibleHint once the fragment is both initialized and visible.
 */
package com.jalvovik.Fedup.roast.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.roast.RoastAdapter
import app.roast.RoastRankingAdapter
import agreement.AgreementContract
import app.ui.base.BaseFragment
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.login.model.ResponseUserAgreement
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
import app.common2.AnalyticsTracker
import contract.RoastActionContract
import contract.RoastListContract
import app.databinding.RefreshRecyclerBinding
import com.jalvovik.Fedup.itemdecoriton.AvatarListItemDecoration
import presenter.ItemPresenter
import presenter.RoastActionPresenter
import router.Router
import toast.ToastUtils
import app.login.UserAgreementViewModel
import net.elrarix.ApiResult

/**
 * 全部榜单
 */

class AllRoastListFragment : BaseFragment<RefreshRecyclerBinding>(), RoastListContract.View,
    AgreementContract.AgreementView, RoastActionContract.View {
    companion object {
        fun newInstance(): AllRoastListFragment {
            return AllRoastListFragment()
        }
    }

    /**
     * Set once the view is initialized. setUserVisibleHint can arrive before that and must not
     * touch viewBinding, so it returns early until this is true.
     */
    var isReady = false
    /**
     * Last value passed to setUserVisibleHint. onResume loads only when it is true, which covers
     * visibility reported before the view was ready.
     */
    var isUserVisible = false

    private lateinit var headerView: View
    private val presenter3 = ItemPresenter()
    private val actionPresenter = RoastActionPresenter()
    private val roastAdapter = RoastAdapter(mutableListOf(), true)
    private val rankingAdapter = RoastRankingAdapter(mutableListOf())
    /**
     * The first visible load uses the refresh layout's auto-refresh, and every later load calls
     * loadRoastData directly.
     */
    private var firstLoad = true
    /**
     * At most the first six entries of rankingList, shown in the header's horizontal list.
     */
    private var topRankings: List<RoastRanking> = mutableListOf()
    /**
     * The full ranking list, handed to the rank list screen when the header is tapped. It is an
     * ArrayList because it goes into a Bundle as a parcelable list.
     */
    private var rankingList = arrayListOf<RoastRanking>()
    private var selectedIndex = -1
    private var content = "" //协议内容
    private var isNewVersion = true//协议版本

    private fun bindListeners() {
        headerView.setOnClickListener {
            val bundle = Bundle().apply {
                putParcelableArrayList("rankList", rankingList)
            }
            Router.nav("/roast/roast_rank_list")
                ?.withBundle("bundle", bundle)
                ?.navigation(hostContext)
        }

        viewBinding.refreshLayout.setOnRefreshListener {
            loadRoastData()
        }
        // Child clicks are ignored until an agreement reply has set RoastTabFragment.authorized.
        // The flag is held on RoastTabFragment rather than on this page.
        roastAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.getItem(position) as All
            if (!RoastTabFragment.authorized) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                //进入图片单页
                R.id.ivRoastImage -> {

                    Router
                        .nav("/community/big_photos")
                        ?.withStringArrayList(
                            "mPhotos",
                            model.roast_images as ArrayList<String>
                        )
                        ?.navigation(hostContext)
                }
                //赞
                R.id.ivLike -> {

                    // The event name follows the current liked state, so an already liked roast
                    // logs the cancel-like event. onLikeResult then reloads the list to show the
                    // new state.
                    AnalyticsTracker.getInstance()
                        .trackEvent("用户" + (if (model.roast_liked) "取消点赞" else "点赞") + "吐槽")

                    actionPresenter.like(model.id.toString())

                }
                //分享
                R.id.ivMore -> {

                    AnalyticsTracker.getInstance()
                        .trackEvent("用户分享吐槽")

                    // The roast id is encrypted before the share request, and onShareResult shares
                    // the uuid returned in the reply.
                    actionPresenter.share(
                        AesCipher.getInstance()
                            .encrypt(model.id.toString())
                    )
                }
            }
        }
    }

    private fun initViews() {
        // The header is inflated without a parent and attached to roastAdapter with addHeaderView
        // below.
        headerView = LayoutInflater.from(hostContext).inflate(R.layout.rc_header_roast_ranking, null)
        val airlineRanking = headerView.findViewById<RecyclerView>(R.id.rv_airline_ranking)!!
        airlineRanking.addItemDecoration(AvatarListItemDecoration())
        airlineRanking.layoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
        airlineRanking.adapter = rankingAdapter

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        viewBinding.recyclerView.adapter = roastAdapter
        roastAdapter.addHeaderView(headerView)
    }

    override fun getLayoutId(): Int {
        return R.layout.refresh_recycler
    }

    override fun setupPresenter() {
        initViews()
        bindListeners()
    }

    override fun initData() {
        super.initData()
        attachPresenter(presenter3)
        attachPresenter(actionPresenter)
        // The agreement replies of the view model reach this page through its view callbacks.
        viewModel.agreementResult.observe(viewLifecycleOwner) {
            onUserAgreementResult(BaseModel<ResponseUserAgreement>().apply { code = it.code; message = it.message; data = it.data })
        }
        // Only error results are forwarded, repackaged so that onActionFailed can show their
        // message.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            if (it is ApiResult.Error) onActionFailed(BaseModel<String>().apply { code = it.error.errCode; message = it.error.errorMsg })
        }
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        isReady = true
    }

    override fun onRoastListResult(responseBody: BaseModel<RoastListData>) {
        // Called first so the refresh indicator stops on every outcome, including a null data body
        // that returns right after.
        viewBinding.refreshLayout.finishRefresh()
        if (responseBody.code == 200) {
            val data = responseBody.data ?: return
            val all = data.all
            rankingList = data.roast_ranking
            (parentFragment as? RoastTabFragment)?.updateAirlineRanking(data.airline_ranking)
            topRankings = rankingList
            // Keeps the first six entries, e.g. ten rankings give indices 0 to 5, while four
            // rankings are used as they are.
            if (rankingList.isNotEmpty() && rankingList.size > 6) {
                topRankings = rankingList.subList(0, 6)
            }
            roastAdapter.setAirlineRanks(data.airline_ranking)
            rankingAdapter.setList(topRankings)
            // An empty list clears the items and shows the empty view.
            if (all.isEmpty()) {
                roastAdapter.setList(all)
                roastAdapter.setEmptyView(EmptyView(hostContext).setEmptyState(1))
            } else {
                roastAdapter.setList(all)
            }
        } else {
            // A non-200 reply shows its message in a dialog and leaves the current list unchanged.
            DialogBuilder.create(hostContext)
                .setContentText(responseBody.message)
                .setTopImage(0)
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }

    /**
     * Created lazily on first access; initData reads it first, and loadRoastData and
     * refreshRoastList use the same instance.
     */
    private val viewModel: UserAgreementViewModel by viewModels()

    fun refreshRoastList() {
        viewModel.loadStatus(2)
    }

    override fun onUserAgreementResult(protocolResult: BaseModel<ResponseUserAgreement>) {
        if (protocolResult.code == 200) {
            val data = protocolResult.data
            // A new-version agreement unlocks item clicks. Otherwise the content is stored for
            // onActionFailed and the parent is cast without a check, which throws unless the
            // parent is a RoastTabFragment. A null data body also throws here.
            if (data!!.is_new_version) {
                RoastTabFragment.authorized = true
            } else {
                isNewVersion = data.is_new_version
                content = data.content
                (parentFragment as RoastTabFragment).showProtocolDialog(content)

            }
        } else {
            DialogBuilder.create(hostContext)
                .setContentText(protocolResult.message)
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }

    override fun onActionFailed(protocolResult: BaseModel<String>) {
        // A failed action toasts its message, and the parent reopens the protocol dialog with the
        // last stored content.
        if (protocolResult.code != 200) {
            ToastUtils.showToast(protocolResult.message)
            (parentFragment as RoastTabFragment).showProtocolDialog(content)
        }
    }

    override fun onShareResult(responseBody: BaseModel<RoastShareData>) {
        if (responseBody.code == 200) {
            responseBody.data?.uuid?.let { uuid ->
                ShareHelper.shareCode(requireActivity(), uuid)
            }
        } else {
            DialogHelper.showSizedMessage(0, responseBody.msg, requireContext())
        }
    }

    override fun onLikeResult(responseBody: BaseModel<String>) {
        if (responseBody.code != 200) {
            DialogHelper.showSizedMessage(0, responseBody.message, requireContext())
        } else {
            // A successful like reloads page 1 and the agreement status rather than updating the
            // single item.
            loadRoastData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isUserVisible) {
            if (firstLoad) {
                firstLoad = false
                viewBinding.refreshLayout.autoRefresh()
            } else {
                loadRoastData()
            }
        }
    }

    fun loadRoastData() {
        // Every refresh restarts from page 1 and re-checks the agreement, so each refresh can
        // update RoastTabFragment.authorized.
        presenter3.loadPage(1)
        viewModel.fetchAgreement(2)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
        // Before the view is initialized only the visibility is recorded, and onResume performs
        // the load later.
        if (!isReady) return
        if (!isVisibleToUser) return
        if (firstLoad) {
            firstLoad = false
            viewBinding.refreshLayout.autoRefresh()
        } else {
            loadRoastData()
        }
    }
}

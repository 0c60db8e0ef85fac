/*
 * Shows the signed-in user's own roast posts, with a profile header of avatar, name, roast count,
 * roast value and level above the list. Loading starts only when the fragment is both created and
 * visible. The first such load goes through the refresh layout's autoRefresh, and later ones call
 * loadData directly. Each presenter reports back through a contract callback: the list result
 * fills the header and adapter and switches between the list and the empty content. A like or
 * delete that succeeds reloads the whole list, and a share that succeeds passes the returned uuid
 * to ShareHelper.
 */
package com.jalvovik.Fedup.roast.view.fragment

import app.roast.RoastAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.All
import com.jalvovik.Fedup.roast.model.RoastListData
import com.jalvovik.Fedup.roast.model.RoastShareData
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.core.model.BaseModel
import com.jalvovik.core.widget.DialogBuilder
import app.common2.AesCipher
import app.common2.AnalyticsTracker as Analytics
import app.common2.TextViewUtils
import contract.RoastDetailContract
import contract.RoastActionContract
import contract.RoastListContract
import app.databinding.RefreshListBinding4
import app.ui.util.loadImageWithOptions
import presenter.ItemPresenter
import presenter.RoastActionPresenter
import presenter.RoastDetailPresenter
import router.Router
import toast.ToastUtils

class MyRoastFragment : BaseFragment<RefreshListBinding4>(), RoastListContract.View,
    RoastActionContract.View, RoastDetailContract.View {

    private val listPresenter = ItemPresenter()
    private val actionPresenter = RoastActionPresenter()
    /**
     * Handles deletion for the rlEdit button, which only this fragment wires up.
     */
    private val deletePresenter = RoastDetailPresenter()


    private lateinit var ivAvatar: ImageView
    private lateinit var tvUserName: TextView
    private lateinit var tvRoastValue: TextView
    private lateinit var tvTimes: TextView
    private lateinit var ivLevel: ImageView
    private lateinit var tvLevel: TextView

    /**
     * stateHidden is false here, unlike the ranking fragment, which passes true.
     */
    private  val roastAdapter = RoastAdapter(arrayListOf(), stateHidden = false)

    /**
     * Becomes true only in onViewInitialized, so a setUserVisibleHint call that arrives before the
     * view exists does not touch viewBinding.
     */
    private var started = false

    /**
     * Makes sure the refresh-indicator path (autoRefresh) runs once, on the first visible load;
     * every later trigger calls loadData quietly.
     */
    private var firstLoad = true

    override fun getLayoutId() = R.layout.refresh_list_4

    override fun setupPresenter() {
        // initViews uses requireView(), so setupPresenter must run after the fragment's view has
        // been created.
        initViews()
        bindListeners()
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        started = true
    }

    /**
     * Stores the last visibility hint so that onResume reloads only when this page is the one
     * being shown.
     */
    private var userVisible = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser

        if (!started) return
        if (!isVisibleToUser) return

        if(firstLoad){
            firstLoad = false
            viewBinding.refreshRoot.autoRefresh()
        }else{
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()


        // Unlike setUserVisibleHint, this path does not check started.
        if (!userVisible) return

        if(firstLoad){
            firstLoad = false
            viewBinding.refreshRoot.autoRefresh()
        }else{
            loadData()
        }
    }


    private fun initViews() {
        // These header views are looked up from the root view by id, not through viewBinding.
        ivAvatar = requireView().requireViewById(R.id.avatar)
        tvUserName = requireView().requireViewById(R.id.user_info_name)
        tvTimes = requireView().requireViewById(R.id.roast_times)
        tvRoastValue = requireView().requireViewById(R.id.roast_total)
        ivLevel = requireView().requireViewById(R.id.level_icon)
        tvLevel = requireView().requireViewById(R.id.level_mark)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = roastAdapter
    }

    private fun loadData() {
        // Every reload asks the list presenter for page 3; results arrive later in
        // onRoastListResult.
        listPresenter.loadPage(3)
    }


    private fun bindListeners() {
        viewBinding.refreshRoot.setOnRefreshListener {
            loadData()
        }

        roastAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as All
            // The item is read first, but no action runs when DialogHelper.canClick() returns
            // false.
            if (!DialogHelper.canClick()) return@setOnItemChildClickListener

            when (view.id) {
                R.id.ivRoastImage -> {
                    Router.route("/community/big_photos")
                        ?.withList("mPhotos", item.roast_images as ArrayList<String>)?.start(context)
                }
                R.id.ivLike -> {
                    val liked = if (item.roast_liked) "取消点赞" else "点赞"
                    // The event name depends on the item's current roast_liked state, so it
                    // records the action being taken rather than the resulting state.
                    Analytics.lazyInstance.trackEvent("用户${liked}吐槽")

                    actionPresenter.like(item.id.toString())
                }
                R.id.ivMore -> {
                    Analytics.lazyInstance.trackEvent("用户分享吐槽")
                    // The item id is encrypted with AesCipher before the share request is sent.
                    actionPresenter.share(AesCipher.getInstance().encrypt(item.id.toString()))
                }

                R.id.rlEdit -> {

                    DialogHelper.showDialogWithButtons(requireContext(), "您确定要删除该数据吗？", getString(R.string.delete),
                        getString(R.string.cancel),{
                            // The delete request is sent only from the confirm button's callback;
                            // the cancel button has no action (null).
                            deletePresenter.delete(item.id.toString())
                        }, null, 0)

                }
            }

        }

    }


    override fun onRoastListResult(result: BaseModel<RoastListData>) {

        // Stops the refresh indicator before the code check, so it ends on failure as well as on
        // success.
        viewBinding.refreshRoot.finishRefresh()

        LogUtils.d("onRoastListResult--00--")

        if (result.code == 200) {
            LogUtils.d("onRoastListResult--11--")
            // A 200 response must carry data; the !! throws if it is null.
            val data = result.data!!

            val items = data.all
            val me = data.person

            LogUtils.d("onRoastListResult--22--")
            roastAdapter.setAirlineRanks(data.airline_ranking)

            ivAvatar.loadImageWithOptions(me.headimg)
            ivLevel.loadImageWithOptions(me.levelIcon)
            TextViewUtils.setTextValue(tvUserName,me.nickname)
            TextViewUtils.setTextValue(tvTimes,me.roast_count)
            TextViewUtils.setTextValue(tvRoastValue,me.roast_value)
            // Prefixes the level, so a level of 5 shows as "LV.5".
            TextViewUtils.setTextValue(tvLevel,"LV."+me.level)

            LogUtils.d("onRoastListResult--33--")
            roastAdapter.setList(items)


            // An empty list hides the recycler and shows the content and shadowLayout views in its
            // place; a non-empty list does the reverse.
            if(items.isNotEmpty()){
                LogUtils.d("onRoastListResult--44--")
                viewBinding.content.visibility =View.GONE
                viewBinding.shadowLayout.visibility =View.GONE

                viewBinding.recyclerView.visibility =View.VISIBLE
                LogUtils.d("onRoastListResult--55--")
            }else{
                LogUtils.d("onRoastListResult--66--")
                viewBinding.content.visibility =View.VISIBLE
                viewBinding.shadowLayout.visibility =View.VISIBLE

                viewBinding.recyclerView.visibility =View.GONE
                LogUtils.d("onRoastListResult--77--")
            }


        } else {
            // List errors use result.message, while the like, delete and share failures below use
            // result.msg.
            DialogBuilder.create(requireContext())
                .setContentText(result.message)
                .setTopImage(0)
                .show()
        }

    }


    override fun onLikeResult(result: BaseModel<String>) {
        if (result.code == 200) {
            // Reloads the whole list rather than changing one item, so the like state and counts
            // come fresh from the server.
            loadData()
        } else {
            DialogHelper.showErrorMessage(0, result.msg, requireContext())
        }
    }

    override fun onDeleteResult(result: BaseModel<String>) {
        if (result.code == 200) {
            // The analytics event is sent only after a successful delete.
            Analytics.lazyInstance.trackEvent("用户删除吐槽")

            loadData()
        } else {
            ToastUtils.showToast("删除失败")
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
        // Each presenter is attached here before any load or action can reach it.
        attachPresenter(listPresenter)
        attachPresenter(actionPresenter)
        attachPresenter(deletePresenter)
    }

    companion object {
        fun newInstance(): MyRoastFragment {
            return MyRoastFragment()
        }
    }

}

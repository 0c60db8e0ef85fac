/*
 * Shows a list of invite records whose title, data source and empty handling all depend on
 * showType, which is injected by the router before the page builds. initViews sets the title and
 * creates mAdapter, onPreInit subscribes to three LiveData streams from the view model, and
 * onResume calls one of three loaders chosen by showType. For showType 1 or 2 the third stream is
 * used and its records are filtered by state, for 3 the first stream is used, and any other value
 * uses the second stream, which also resizes and restyles the list. Errors from every stream are
 * shown in a message dialog.
 */
package com.jalvovik.Fedup.mine.view.activity.invite

import android.graphics.Color
import android.view.ViewGroup
import app.databinding.FrameListBinding
import app.mine.viewmodel.InviteListViewModel
import adapter.InviteRecordAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.mine.model.InviteListInfo
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.therouter.router.Autowired
import kotlin.jvm.JvmField
import request.handleResult

/**
 * 邀请好友页面
 */
class InviteListActivity  : BaseVbActivity<InviteListViewModel, FrameListBinding>() {

    /**
     * Created in initList, so any result delivered before initViews runs would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter :InviteRecordAdapter

    /**
     * Stays 0 when nothing is injected, and 0 takes the else branch in onResume and getPageTitle.
     */
    @JvmField
    @Autowired
    var showType = 0

    override fun getLayoutId(): Int = R.layout.frame_list

    override fun isTitleBarEnabled(): Boolean = false

    override fun createImmersionBar(): ImmersionBar {
        // The built-in title bar is disabled, so the custom frame is pushed below the status bar
        // instead.
        return super.createImmersionBar().titleBarMarginTop(binding.frame)
    }

    override fun initViews() {
        binding.title.text = getPageTitle()
        binding.icon.setOnClickListener{ onBackPressedDispatcher.onBackPressed()}
        initList()
    }

    private fun initList() {
        mAdapter = InviteRecordAdapter(arrayListOf(), showType)
        binding.list.setupRecyclerViewDefault(mAdapter)
                .addMaterialDividerDefault()
    }

    override fun onPreInit() {// 使用本方法订阅LiveData
        viewModel.firstInviteList.observe(this) { result->
            handleResult(result, { data->
                if (!data.isNullOrEmpty()) {
                    mAdapter.setList(data)
                }
            }, { exception->
                DialogUtil.showSizedMessage(0, exception.errorMsg, this)
            })
        }
        viewModel.secondInviteList.observe(this) { result->
            handleResult(result, { data->
                if (!data.isNullOrEmpty()) {
                    mAdapter.setList(data)
                    // A filled list gets the card background and shrinks to its content.
                    binding.list.setBackgroundResource(R.drawable.bg_invite_list)
                    binding.list.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }else{
                    // The empty view uses a transparent background and white text so it sits on
                    // the page background.
                    mAdapter.setEmptyView(CommunityEmptyView(this)
                            .setEmptyType(1)
                            .setEmptyBackgroundColor(Color.TRANSPARENT)
                            .setDescriptionColor(Color.WHITE)
                            .setDescriptionRes(if (showType == 3) R.string.empty_no_free_trial else R.string.empty_no_data))
                    binding.list.background = null
                    // With no items, the list fills the screen so the empty view has room, and the
                    // card background is removed.
                    binding.list.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }, { exception->
                DialogUtil.showSizedMessage(0, exception.errorMsg, this)
            })
        }
        viewModel.thirdInviteList.observe(this) { result->
            handleResult(result, { data->
                if (!data.isNullOrEmpty()) {
                    // Example: with showType 2 and states [1, 2, 2], the adapter gets the two
                    // records with state 2.
                    mAdapter.setList(filterByShowType(data))
                }
            }, { exception->
                DialogUtil.showSizedMessage(0, exception.errorMsg, this)
            })
        }
    }

    /**
     * Runs on every resume, so returning to the page reloads the list.
     */
    override fun onResume() {
        super.onResume()
        when(showType){
            1,2->viewModel.loadThirdInviteList()
            3->viewModel.loadFirstInviteList()
            else->viewModel.loadSecondInviteList()
        }
    }

    // 只保留状态与当前展示类型一致的记录
    fun filterByShowType(list: List<InviteListInfo>): List<InviteListInfo> {
        return list.filter { it.state == showType }.toMutableList()
    }

    fun getPageTitle(): String {
        // Uses the same grouping as onResume, so the title matches the list that is loaded.
        return when(showType){
            1,2->getString(R.string.mine_invited_has_registered)
            3->getString(R.string.mine_invited_has_free_trial)
            else->getString(R.string.mine_invited_died_friends)
        }
    }
}

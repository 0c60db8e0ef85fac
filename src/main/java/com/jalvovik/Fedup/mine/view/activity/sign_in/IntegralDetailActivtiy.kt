/*
 * Shows the user's points history in a list and records an analytics event when the page opens.
 * onPreInit subscribes to the view model's detail stream, and onResume reloads it each time the
 * page returns. When data arrives, a non-empty list is handed to the adapter with one null item
 * appended at the end. A null or empty result shows an empty view instead, and a failure shows a
 * message dialog.
 */
package com.jalvovik.Fedup.mine.view.activity.sign_in

import adapter.IntegralDetailAdapter
import app.databinding.RecyclerOnlyBinding
import app.mine.viewmodel.IntegralDetailViewModel
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.mine.model.IntegralDetailInfo
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import app.common2.AnalyticsTracker
import request.handleResult

/**
 * 积分明细页面
 */
class IntegralDetailActivtiy : BaseVbActivity<IntegralDetailViewModel,RecyclerOnlyBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.recycler_only
    }

    /**
     * Built at construction, so it exists before any observer can deliver data.
     */
    val adapter = IntegralDetailAdapter(mutableListOf())

    override fun initViews() {
        AnalyticsTracker.getInstance().trackEvent("用户进入积分明细页面")
        // If the base class provides no title bar, the safe calls skip the title and color setup.
        titleBar?.setTitleRes(R.string.mine_integral_detail)?.setBackgroundColorRes(R.color.bg)
        binding.list.setupRecyclerViewDefault(adapter)
                .addMaterialDividerDefault(marginHorizontal = 16f)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadIntegralDetails()
    }

    override fun onPreInit() {// 使用本方法订阅LiveData
        viewModel.integralDetails.observe(this) { result->
            handleResult(result, { data->
                if (!data.isNullOrEmpty()) {
                    // Example: three records become a four-item list whose last item is null, so
                    // the adapter must accept null entries.
                    val mutableData = data.toMutableList<IntegralDetailInfo?>()
                    mutableData.add(null)// 末尾添加一条空数据
                    adapter.setList(mutableData)
                    // Returning here keeps the empty view from being set over a filled list.
                    return@handleResult
                }
                // Reached only when data is null or empty.
                adapter.setEmptyView(CommunityEmptyView(this).setEmptyType(1).setDescriptionRes(R.string.empty_no_data))
            }, { exception->
                DialogUtil.showSizedMessage(0, exception.errorMsg, this)
            })
        }
    }
}

/*
 * Shows a complaint's progress as a list. The view model's complaintProgress result is observed,
 * and a load for progressId is requested. On success the schedule entries fill the adapter,
 * topLevel is written to the title text, and topLevel also picks the subtitle resource. On failure
 * a message dialog shows the error text.
 */
package com.jalvovik.Fedup.mine.view.activity

import adapter.OrderScheduleXAdapter
import app.databinding.RecyclerPageBinding
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.mine.model.ComplaintProgressData
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.LabelUtils
import com.jalvovik.core.network.AppException
import app.common2.TextViewUtils
import request.parseState
import net.elrarix.ApiResult
import app.mine.viewmodel.ComplaintProgressViewModel

class ComplaintProgressActivity : BaseVbActivity<ComplaintProgressViewModel, RecyclerPageBinding>() {

    // Filled in by the router's autowired injector.
    @JvmField
    var progressId = 0

    /**
     * Stays empty unless the injector supplies a value; it is used for both the title text and
     * LabelUtils.getTitleResId.
     */
    @JvmField
    var topLevel = ""

    /**
     * Starts with an empty list, and each successful result replaces its contents through setList.
     */
    private val adapter = OrderScheduleXAdapter(ArrayList())

    private fun setupList() {
        binding.recyclerList
            .setupRecyclerViewDefault(adapter, isScroll = false)
            .addMaterialDividerDefault(marginStart = 16f, marginEnd = 16f)
    }

    override fun initViews() {
        titleBar?.setTitleText(2131820867)
            ?.setBarColor(getColor(2131099704))
        setupList()
    }

    override fun initData() {
        viewModel.loadComplaintProgress(progressId)
    }

    override fun onPreInit() {
        // Every emitted result, success or failure, is routed through handleResult, so a repeated
        // load redraws the list again.
        viewModel.complaintProgress.observe(this) { result ->
            handleResult(result)
        }
    }

    override fun getLayoutId(): Int = 2131492917

    private fun handleResult(result: ApiResult<ComplaintProgressData>) {
        // parseState gets the success lambda first and the error lambda second; the success data
        // is nullable, and order_schedule is handed to setList as it is.
        parseState(
            result,
            { data ->
                adapter.setList(data?.order_schedule)
                TextViewUtils.setTextValue(binding.titleText, topLevel)
                binding.subtitleText.setText(LabelUtils.getTitleResId(topLevel))
            },
            { showError(it) }
        )
    }

    private fun showError(it: AppException) {
        DialogHelper.showMessage(0, it.errorMsg, this)
    }

}

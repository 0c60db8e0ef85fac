/*
 * Lists payment records loaded by PaymentRecordViewModel. onPreInit observes paymentRecords, and
 * initData starts the load and logs entry. Each result goes through request.handleResult, and its
 * success data reaches updateRecords, which fills the adapter or shows an empty view. Tapping a
 * record that is not a membership payment opens /mine/order_details with the record id.
 */
package com.jalvovik.Fedup.mine.view.activity

import adapter.PaymentRecordAdapter
import app.common2.AnalyticsTracker
import app.databinding.RecyclerOnlyBinding2
import app.mine.viewmodel.PaymentRecordViewModel
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.mine.model.PaymentRecordData
import router.Router
import request.handleResult
import net.elrarix.ApiResult

class PaymentRecordsActivity : BaseVbActivity<PaymentRecordViewModel, RecyclerOnlyBinding2>() {

    override fun getLayoutId() = R.layout.recycler_only

    private val adapter = PaymentRecordAdapter(mutableListOf())

    override fun initViews() {
        //初始化默认标题栏
        titleBar?.setTitle(R.string.record_payment)
            ?.setBackgroundColorRes(R.color.colorWhite)
        //设置默认RecyclerView
        binding.recyclerView.setupRecyclerViewDefault(adapter, isScroll = false)

        setupListeners()
    }

    private fun setupListeners() {
        // Rows whose type is member do nothing. Every other row is tracked and opens order
        // details, where the id becomes orderId.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PaymentRecordData
            if (item.type != "member") {
                AnalyticsTracker.getInstance().trackEvent("点击支付记录查看订单")
                Router.build("/mine/order_details")
                    ?.withString("orderId", item.id)
                    ?.navigate(this)
            }
        }
    }

    override fun initData() {
        viewModel.loadPaymentRecords()
        AnalyticsTracker.getInstance().trackEvent("进入支付记录")
    }

    override fun onPreInit() {
        // The reference points to the private one-argument handleResult below, not to the imported
        // function.
        viewModel.paymentRecords.observe(this, this::handleResult)
    }


    /**
     * 处理 API 请求结果
     * @param result API 请求结果
     */
    private fun handleResult(result: ApiResult<List<PaymentRecordData>>?) {
        // The result is asserted non-null and passed to request.handleResult along with a success
        // callback.
        handleResult(result!!, { data ->
            updateRecords(data)
        })
    }

    /**
     * 更新支付记录列表
     * @param data 支付记录数据
     */
    private fun updateRecords(data: List<PaymentRecordData>?) {
        // A null list counts as size 0, so null and empty data both end with the empty view on
        // description no_data_record.
        val size = data?.size ?: 0
        adapter.setList(data)
        if (size == 0) {
            // 如果列表为空，显示空状态视图
            adapter.setEmptyView(CommunityEmptyView(this).setEmptyType(1).setDescriptionRes(R.string.no_data_record))
        }
    }

}

/*
 * Shows the user's total compensated amount and a list of paid items, and each item opens its
 * order details. The amount passed in by navigation is shown first. loadClaimAmount then delivers
 * the total and the list through mViewModel.amount, and showAmount replaces both the shown value
 * and the value used for sharing. An empty list hides the footer and shows an empty view, and
 * errors appear in a dialog.
 */
package com.jalvovik.Fedup.mine.view.activity

import adapter.AmountAdapter
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.mine.viewmodel.ClaimAmountViewModel
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.mine.model.Amount
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.gyf.immersionbar.ImmersionBar
import app.common2.AnalyticsTracker
import app.databinding.LoadingListBinding2
import request.handleResult
import me.jessyan.autosize.utils.AutoSizeUtils
import router.Router
import app.ui.util.setOnClickListeners
import kotlin.jvm.JvmField

/**
 * 描述：已获赔金额界面
 */
class CompensatedAmountActivity : BaseVbActivity<ClaimAmountViewModel, LoadingListBinding2>() {

    /**
     * Set by the route injector and overwritten by each non-empty showAmount call. It stays empty
     * when no value arrives.
     */
    @JvmField
    var amount = ""

    private val amountAdapter = AmountAdapter(mutableListOf())

    override fun onPreInit() {
        // A null result does nothing. The list is set before the empty check, so an empty result
        // clears old rows before the empty view is added.
        mViewModel.amount.observe(this) {
            handleResult(it, onSuccess = { info ->
                if (info == null) return@handleResult
                showAmount(info.countAmount)
                amountAdapter.setList(info.amountList)
                if (info.amountList.isEmpty()) {
                    // Only hidden here; nothing in this class shows the footer again.
                    mBinding.footerView.visibility = View.GONE
                    amountAdapter.setEmptyView(
                        CommunityEmptyView(this)
                            .setEmptyType(1)
                            .setDescriptionRes(R.string.tv_no_data_hint)
                            .setEmptyBackgroundColor(Color.TRANSPARENT)
                    )
                }
            }, onError = { e ->
                DialogHelper.showSizedMessage(
                    0,
                    msg = e.errorMsg,
                    context = this
                )
            },)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.loading_list
    }

    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar().titleBarMarginTop(mBinding.contentFrame)
    }

    override fun initViews() {
        mBinding.animationView.bindAnimationToLifecycle(this)
        mBinding.listView.setupRecyclerViewDefault(amountAdapter)

        // The tapped row's id is passed as orderId. Navigation is skipped if build or with returns
        // null.
        amountAdapter.setOnItemClickListener { adapter, _, position ->
            AnalyticsTracker.getLazyInstance().trackEvent("点击已获赔金额查看订单")
            val info = adapter.getItem(position) as Amount
            Router.build("/mine/order_details")?.with("orderId", info.id)?.navigate(this)
        }

        setOnClickListeners(R.id.tv_back,R.id.iv_share) { view ->
            when (view.id) {
                R.id.tv_back -> finish()
                // Shares the current amount, which is the injected value until the server total
                // replaces it.
                R.id.iv_share -> ShareHelper.sharePaid(this, amount)
            }
        }
        // Shows the injected amount at once. An empty value is skipped until the server result
        // arrives.
        showAmount(amount)
    }

    override fun initData() {
        mViewModel.loadClaimAmount()
        AnalyticsTracker.getLazyInstance().trackEvent("进入已获赔金额")
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    fun showAmount(compensateMoney: String) {
        if (TextUtils.isEmpty(compensateMoney)) return
        amount = compensateMoney

        if (compensateMoney.toDouble() > 0) {
            mBinding.iconView.visibility = View.VISIBLE
        }
        //设置赔款金额
        SpanUtils.with(mBinding.titleView)
            .append(compensateMoney)
            .append(" " + getString(R.string.unit_hk))
            .setFontSize(AutoSizeUtils.pt2px(this, 24F))
            .create()
    }
}

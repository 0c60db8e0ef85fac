/*
 * Shows a list of coupons for the type held in mType. The type is 1 for unused coupons and 4 for
 * history, which is the value the title-bar link sends. onPreInit starts observing couponListData,
 * initViews sets up the title, tips and list, and initData asks the view model to load coupons for
 * mType. A non-empty result fills the adapter. An empty one hides the tips and shows an empty
 * view.
 */
package com.jalvovik.Fedup.mine.view.activity

import android.view.View
import app.common2.AnalyticsTracker
import app.complaint.adapter.CouponAdapter
import app.complaint.viewmodel.CouponViewModel
import app.databinding.RelativeListBinding
import app.ui.util.setOnClickListeners
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.core.widget.AgreementUrl
import router.Router
import kotlin.jvm.JvmField
import androidx.core.content.ContextCompat

class MineCouponsListActivity : BaseVbActivity<CouponViewModel, RelativeListBinding>() {

    /**
     * Stays a public field so MineCouponsListActivity__TheRouter__Autowired can assign it from the
     * route. It keeps 1 when the route carries no value.
     */
    @JvmField//就是为了不变成private
    var mType: Int = 1

    private val adapter = CouponAdapter(mutableListOf())

    override fun getLayoutId() = R.layout.relative_list

    override fun initViews() {
        // Only the unused list gets right-hand text. Tapping it opens this screen again with mType
        // 4, which titles the page coupon_history.
        val title = if (mType == 1) getString(R.string.coupon_no_use) else ""
        titleBar?.setTitle(if (mType == 4) R.string.coupon_history else R.string.base_coupon)
            ?.setRightText(title)
            ?.setRightClickListener { openCouponList() }
            ?.setRightTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        // The tips text and the upgrade text are joined, and only the last appended part, the
        // upgrade text, is coloured colorAccent.
        SpanUtils.with(binding.emptyText)
            .append(getString(R.string.upgrade_to_send_coupon_tips))
            .append(getString(R.string.upgrade_to_send_coupon))
            .setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent))
            .create()

        binding.recycler.setupRecyclerViewDefault(adapter)
        setupListeners()
    }

    private fun setupListeners() {
        // Every type other than 1 is tracked as history.
        val typeName = if (mType == 1) "未使用" else "历史"
        AnalyticsTracker.getInstance().trackEvent("查看${typeName}优惠券")

        // Any child click in a row returns to the main screen on tab index 2, with clearTop
        // dropping screens above it.
        adapter.setOnItemChildClickListener { _, _, _ -> navigateToMainTab() }

        // A click on the view with this resource id opens the member agreement page.
        this.setOnClickListeners(2131297615) { openMemberAgreement() }
    }

    override fun initData() {
        viewModel.loadCoupons(mType)
    }

    override fun onPreInit() {
        // 更新优惠券列表数据
        viewModel.couponListData.observe(this) { data ->
            if (data!!.isNotEmpty()) {
                adapter.setList(data)
                // On the history list, the tips keep their layout visibility.
                if (mType == 1) binding.emptyText.visibility = View.VISIBLE
            } else {
                showEmptyView()
            }
        }
    }

    /**
     * 显示空视图
     */
    fun showEmptyView() {
        binding.emptyText.visibility = View.GONE
        adapter.setEmptyView(CommunityEmptyView(this).setEmptyType(7))
    }

    /**
     * 跳转到主页
     */
    private fun navigateToMainTab() {
        Router.build("/login/main")
            ?.withInt("currentIndex", 2)
            ?.clearTop()
            ?.navigate(this)
    }

    /**
     * 打开会员协议
     */
    private fun openMemberAgreement() {
        Router.build("/login/web")
            ?.withString("url", "https://minip.example/web/" + AgreementUrl.MEMBER.url)
            ?.navigate(this)
    }

    /**
     * 打开优惠券列表
     */
    private fun openCouponList() {
        Router.build("/mine/mine_coupon_list")
            ?.withInt("mType", 4)
            ?.navigate(this)
    }
}

/*
 * Lists the user's coupons, lets them pick at most one, and returns the pick to the calling
 * screen. The observer registered in onPreInit receives the result of loadCoupons(1), marks the
 * coupon whose id equals couponId as selected, and fills the adapter. Taps on rows toggle a single
 * selection held in selectedCoupon, which the confirm button sends back as extras with RESULT_OK.
 */
package com.jalvovik.Fedup.complaint.view.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.model.CouponInfo
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.core.widget.AgreementUrl

import app.complaint.adapter.CouponAdapter
import app.complaint.viewmodel.CouponViewModel
import app.databinding.RecyclerPageBinding
import app.ui.util.setOnClickListeners

import router.Router

import color.ColorUtils2

/**
 * 可用优惠券
 */
class CouponsListActivity : BaseVbActivity<CouponViewModel, RecyclerPageBinding>() {

    /**
     * Id of the coupon to show as already chosen; it is set from routing parameters by the
     * matching autowired object. "0" is also what confirm returns when nothing is selected.
     */
    @JvmField
    var couponId = "0"

    private val couponAdapter = CouponAdapter(ArrayList(), true)

    // 选中的优惠券
    private var selectedCoupon: CouponInfo? = null

    override fun initViews() {
        titleBar?.setTitle(R.string.complaint_coupons)
        // SpanUtils applies setForegroundColor to the span appended just before it, so only the
        // second tip string is coloured.
        SpanUtils.with(binding.titleText)
            .append(getString(R.string.tips_coupon_tips1))
            .append(getString(R.string.tips_coupon_tips2))
            .setForegroundColor(ColorUtils2.getColor(this, 2131099725))
            .create()
        binding.recyclerList.setupRecyclerViewDefault(couponAdapter)
        bindListeners()
    }

    override fun initData() {
        viewModel.loadCoupons(1)
    }

    override fun onPreInit() {
        // If no id matches couponId, find returns null and selectedCoupon is cleared. An empty
        // list leaves the adapter's previous items in place and only hides the subtitle.
        viewModel.couponListData.observe(this) {
            if (it.isNotEmpty()) {
                val couponInfo = it.find { coupon ->
                    coupon.id == couponId
                }
                // Set before setList so that the row is drawn as selected on its first display.
                couponInfo?.selected = true
                selectedCoupon = couponInfo
                couponAdapter.setList(it)
                binding.subtitleText.visibility = View.VISIBLE
            } else {
                binding.subtitleText.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int = 2131492923

    /**
     * 构建 顶部显示
     */
    private fun buildCountView(count: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.recycler_item_coupon_header, null)
        val countText = view.findViewById<TextView>(R.id.countText)
        countText!!.text = String.format(getString(R.string.complaint_coupon_count), count)
        return view
    }

    private fun bindListeners() {
        // Single selection with toggle: with A selected, tapping B clears A and selects B, and
        // tapping B again leaves nothing selected, so selectedCoupon becomes null.
        couponAdapter.setOnItemClickListener { adapter, _, position ->
            // 单选
            couponAdapter.data.forEachIndexed { index, coupon ->
                if (position == index) {
                    coupon.selected = !coupon.selected
                    selectedCoupon = if (coupon.selected) coupon else null
                } else {
                    coupon.selected = false
                }
            }
            // A full refresh, because one tap can change the state of two rows.
            adapter.notifyDataSetChanged()
        }

        setOnClickListeners(R.id.confirmButton, R.id.moreCouponButton) { view ->
            when (view.id) {
                R.id.confirmButton -> {
                    val intent = Intent()
                    // With no selection the caller gets couponId "0" and an empty couponName.
                    intent.putExtra("couponId", selectedCoupon?.id ?: "0")
                    intent.putExtra("couponName", selectedCoupon?.coupon_name ?: "")
                    LogUtils.d("CouponsListActivity--id:${selectedCoupon?.id} name:${selectedCoupon?.coupon_name}")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                R.id.moreCouponButton -> {
                    // Router.route may return null; the safe calls then skip navigation without
                    // error.
                    Router.route("/login/web")
                            ?.withString(
                                    "url",
                                    "https://portal.example/web/" + AgreementUrl.MEMBER.url
                            )
                            ?.navigate(this)
                }

            }


        }

    }

}

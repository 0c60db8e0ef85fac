/*
 * Binds each OrderInfo to an order card: date, number, status label, reason text, a nested flight
 * list, price rows, a red-packet icon and two action buttons. Almost every view's visibility is
 * derived from two fields: state, an OrderStatus ordinal, and status. A REVIEW order with status 0
 * is treated as cancelled. Every visibility is set both ways, so recycled rows never keep a
 * previous order's settings.
 */
package com.jalvovik.Fedup.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Constant.OrderStatus
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.OrderInfo
import com.jalvovik.Fedup.mine.param.ParamDelOrder
import com.jalvovik.core.widget.NoTouchRecyclerView

import common.base.app.widget.listener.OrderListListener
import router.Router
import common.lib.base.util.TextFormatter

class OrderListAdapter(listData: List<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_rv_order_layout, listData) {
    init {
        // Registering these ids sends taps on the two buttons to the adapter's child click
        // listener rather than to the row click listener.
        addChildClickViewIds(R.id.tv_btn_blue, R.id.tv_btn_del)
    }



    private val orderNoLabel = "订单编号："
    private val delOrderParam = ParamDelOrder()

    // 定义按钮监听事件
    private var listener: OrderListListener? = null

    fun setListener(listener: OrderListListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, info: OrderInfo) {
        helper.setText(R.id.tv_date_time, TextFormatter.format(info.cdate))
        helper.setText(R.id.tv_order_no, "$orderNoLabel${info.order_no}")
        // A REVIEW order with status 0 shows a fixed cancelled label; otherwise state indexes
        // OrderStatus.values(), so it must be a valid ordinal or the lookup throws.
        helper.setText(
            R.id.tv_order_status_type,
            if (info.state == OrderStatus.REVIEW.ordinal && info.status == 0) "已取消" else OrderStatus.values()[info.state].state
        )
        helper.setText(R.id.tv_reasons, TextFormatter.format(info.cptype))

        val rvList = helper.getView<NoTouchRecyclerView>(R.id.rv_list)
        // A new inner adapter and layout manager are built on every bind, and nested scrolling is
        // turned off so the inner list does not scroll apart from the outer one.
        val flightListAdapter = FlightListAdapter(info.flightData)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.isNestedScrollingEnabled = false
        rvList.adapter = flightListAdapter
        val tvBtnBlue = helper.getView<TextView>(R.id.tv_btn_blue)
        val tvBtnDel = helper.getView<TextView>(R.id.tv_btn_del)
        val tvAmountPrompt = helper.getView<TextView>(R.id.tv_amount_prompt)
        val llAmount = helper.getView<LinearLayout>(R.id.ll_amount)
        val ivRedLuckyMoney = helper.getView<ImageView>(R.id.iv_red_lucky_money)
        updateRedLuckyVisibility(ivRedLuckyMoney, info)
        // The listener is attached even while the icon is hidden; it passes the order's deduction
        // amount to the route as redbagAmount.
        ivRedLuckyMoney.setOnClickListener {
            Router.build("/mine/red_bag_info")
                ?.withString("redbagAmount", info.deduction_roll_price)
                ?.navigation(context)
        }

        // Example: REVIEW with status 0 hides the main button; REVIEW with any other status,
        // TOPAY, COMPLETE or SUCCESS shows it; every remaining state hides it.
        tvBtnBlue.visibility = if ((info.state == OrderStatus.REVIEW.ordinal && info.status == 0) ||
            (info.state != OrderStatus.REVIEW.ordinal &&
                    info.state != OrderStatus.TOPAY.ordinal &&
                    info.state != OrderStatus.COMPLETE.ordinal &&
                    info.state != OrderStatus.SUCCESS.ordinal)
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The delete button appears for the cancelled REVIEW case, COMPLETE and SUCCESS, so the
        // last two show both buttons.
        tvBtnDel.visibility = if ((info.state == OrderStatus.REVIEW.ordinal && info.status == 0) ||
            info.state == OrderStatus.COMPLETE.ordinal ||
            info.state == OrderStatus.SUCCESS.ordinal
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvAmountPrompt.visibility = if (info.state == OrderStatus.TOPAY.ordinal) {
            View.VISIBLE
        } else {
            View.GONE
        }
        llAmount.visibility = if (info.state == OrderStatus.TOPAY.ordinal) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Price text is written for every state, although the amount prompt and ll_amount above
        // are shown only for TOPAY.
        helper.setText(
            R.id.tv_amount_total,
            "总价：\uFFE5${info.payable}  优惠：\uFFE5${info.reduction}  需付款："
        )
        helper.setText(R.id.tv_actual_amount, "\uFFE5${info.payment}")

        // These branches match raw state values rather than OrderStatus constants; a state with no
        // branch leaves the button's existing text in place.
        when (info.state) {
            0 -> {
                helper.setText(R.id.tv_btn_blue, "取消")
            }
            2 -> {
                helper.setText(R.id.tv_btn_blue, "立即支付")
            }
            3 -> {
                helper.setText(R.id.tv_btn_blue, "去打赏")
            }
            4 -> {
                helper.setText(R.id.tv_btn_blue, "去打赏")
            }
        }
    }

    /**
     * 红包按钮显示规则：
     * 1. 进行中 状态为 PROCESS + status 为 1
     * 2. 待处理（审核中）状态为 REVIEW + status 为 1
     * 3. deduction_roll_price 大于 0
     */
    private fun updateRedLuckyVisibility(redLuckyView: ImageView, info: OrderInfo) {
        // Starting hidden and returning early means a recycled row never keeps the icon by
        // mistake; e.g. status 1, state REVIEW and deduction 5.0 ends VISIBLE, while deduction 0
        // stays GONE.
        redLuckyView.visibility = View.GONE
        if (info.status != 1) {
            return
        }
        val state = info.state
        val isProgressState = state == OrderStatus.PROCESS.ordinal || state == OrderStatus.REVIEW.ordinal
        if (!isProgressState) {
            return
        }
        val deductionPrice = info.deduction_roll_price.toDouble()
        if (deductionPrice <= 0) {
            return
        }
        redLuckyView.visibility = View.VISIBLE
    }

}

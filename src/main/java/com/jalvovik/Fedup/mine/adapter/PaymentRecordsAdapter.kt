/*
 * Fills one payment row per PaymentRecordData: pay date, amount, a type label from TextHelper,
 * channel and trade number; for member payments it also hides the order-link block and its
 * divider.
 */
package com.jalvovik.Fedup.mine.adapter

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.PaymentRecordData

import app.common2.TextHelper
import lib.app.base.util.TimeFormatter
import common.lib.base.util.TextFormatter

/**
 * 付款记录适配器
 */
class PaymentRecordsAdapter(listData: MutableList<PaymentRecordData>) :
    BaseQuickAdapter<PaymentRecordData, BaseViewHolder>(
        R.layout.item_rv_payment_record, listData
    ) {
    override fun convert(holder: BaseViewHolder, data: PaymentRecordData) {
        val position = holder.adapterPosition
        holder.setText(R.id.tv_date_time, TimeFormatter.format(data.paydate, 2))
        holder.setText(R.id.tvPaymentAmount, TextFormatter.format(data.payment))
        holder.setText(R.id.tvDestination, TextHelper.getTypeLabel(data.type))
        holder.setText(R.id.tvPayMethod, TextFormatter.format(data.payment_channel))
        LogUtils.d("PaymentRecordsAdapter---00--${data.out_trade_no}")
        // A null trade number passes null to setText, which leaves the field empty.
        holder.setText(R.id.tvOrderNo, data.out_trade_no?.let { TextFormatter.format(it) })
        // The double negative reduces to type == "member": type "member" hides both views, and any
        // other type shows them.
        holder.setGone(R.id.rl_view_order, !(data.type != "member"))
        holder.setGone(R.id.view_divider, !(data.type != "member"))

    }

}

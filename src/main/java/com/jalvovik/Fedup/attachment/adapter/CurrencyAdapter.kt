/*
 * Lists currencies, binding each entry's name and code into two text views of the row layout; the
 * adapter keeps no state of its own.
 */
package com.jalvovik.Fedup.attachment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import lib.common.app.payment.model.CurrencyInfo

/**
 * 汇款
 */
class CurrencyAdapter (datas: List<CurrencyInfo>) :
    BaseQuickAdapter<CurrencyInfo, BaseViewHolder>(R.layout.item_rv_currency,datas.toMutableList()){
    override fun convert(holder: BaseViewHolder, item: CurrencyInfo) {
        holder.setText(R.id.tv_country,item.getName())
        holder.setText(R.id.tv_code,item.getCode())

    }
}

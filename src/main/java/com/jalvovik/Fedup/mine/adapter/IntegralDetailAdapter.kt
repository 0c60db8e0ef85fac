/*
 * Binds each points-detail entry to a row with its type name, creation time and points after a
 * plus sign, so integral 20 reads +20.
 */
package com.jalvovik.Fedup.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.IntegralDetailInfo

class IntegralDetailAdapter(list: MutableList<IntegralDetailInfo>) : BaseQuickAdapter<IntegralDetailInfo, BaseViewHolder>(R.layout.item_integral_detail,list){

    override fun convert(holder: BaseViewHolder, info: IntegralDetailInfo) {
        info?.let {
            it.run {
                holder.setText(R.id.tv_integral_detail_title, it.type_name)
                holder.setText(R.id.tv_integral_detail_date, it.created_at)
                holder.setText(R.id.tv_integral_detail, "+" + it.integral)
            }
        }?: kotlin.run {
            holder.setText(R.id.tv_integral_detail_title, "")
            holder.setText(R.id.tv_integral_detail_date, "")
            holder.setText(R.id.tv_integral_detail, "")
        }
    }
}

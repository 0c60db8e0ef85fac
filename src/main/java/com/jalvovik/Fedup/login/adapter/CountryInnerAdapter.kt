/*
 * Binds each Country to a row of the country-code list, showing its name passed through
 * NumberFormatter and its number after a plus sign, so number 86 reads +86.
 */
package com.jalvovik.Fedup.login.adapter

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.login.model.Country

import helper.NumberFormatter

class CountryInnerAdapter(data: MutableList<Country>?) : BaseQuickAdapter<Country, BaseViewHolder>(R.layout.item_contry_code_layout,data){


    override fun convert(helper: BaseViewHolder, item: Country) {

        LogUtils.d("getLayoutPosition--  " + helper.adapterPosition)
        helper.setText(R.id.tv_key, NumberFormatter.format(item.name))
        helper.setText(R.id.tv_value, "+" + item.number)
    }
}

/*
 * Shows the daily sign-in cards, highlighting the single position held in selectedIndex and
 * checking each item's icon from its is_sign flag.
 */
package com.jalvovik.Fedup.mine.adapter

import android.widget.CheckedTextView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.SignInListInfo

class SignInAdapter(list: MutableList<SignInListInfo>) : BaseQuickAdapter<SignInListInfo,BaseViewHolder>(
    R.layout.item_sign_in,list){

    /**
     * The setter turns a 1-based day into a 0-based index capped at 8: 3 stores 2, 12 stores 8,
     * and 0 stores -1, which matches no row. The initializer bypasses the setter, so the first row
     * starts selected.
     */
    var selectedIndex = 0
    set(value){
        when{
            value-1>8 ->{
                field = 8
            }
            else->{
                field = value-1
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SignInListInfo) {
        item?.apply {
            val ctvDayNumber = holder.getView<CheckedTextView>(R.id.ct_day_number)
            val ctvIcon = holder.getView<CheckedTextView>(R.id.ctv_icon)
            val ctvAddIntegral = holder.getView<CheckedTextView>(R.id.ctv_integral_number)
            val llBackgroud = holder.getView<LinearLayout>(R.id.ll_background)
            ctvDayNumber.text = describe
            ctvAddIntegral.text = "+$integral"
            // Assigning selectedIndex does not redraw rows; the adapter must be notified before
            // the highlight moves.
            val selected = selectedIndex == holder.adapterPosition
            ctvDayNumber.isChecked = selected
            // The icon follows is_sign alone, so a signed day keeps its checked icon whether or
            // not it is selected.
            ctvIcon.isChecked = is_sign
            ctvAddIntegral.isChecked = selected
            llBackgroud.setBackgroundResource(if(selected) R.drawable.bg_signed_item else R.drawable.bg_unsign_item)
        }
    }


}

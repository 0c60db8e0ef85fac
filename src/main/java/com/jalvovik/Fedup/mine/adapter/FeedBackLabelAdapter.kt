/*
 * Shows feedback labels as checkable text items whose checked state comes from each
 * FeedbackLabelInfo, while taps on the text go to the adapter's child-click listener.
 */
package com.jalvovik.Fedup.mine.adapter

import android.widget.CheckedTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.FeedbackLabelInfo

class FeedBackLabelAdapter(listData: MutableList<FeedbackLabelInfo>): BaseQuickAdapter<FeedbackLabelInfo,BaseViewHolder>(R.layout.item_feedback_label,listData){
    init {
        // Registering this id is what makes BaseQuickAdapter pass clicks on ctv_content to the
        // item-child click listener.
        addChildClickViewIds(R.id.ctv_content)
    }


    override fun convert(holder: BaseViewHolder, info: FeedbackLabelInfo) {
        info?.let {
            val ctv = holder.getView<CheckedTextView>(R.id.ctv_content)
            // Setting isChecked from the model on every bind stops a recycled view from showing
            // another label's state.
            ctv.isChecked = it.checked
            holder.setText(R.id.ctv_content,it.name)
        }
    }
}

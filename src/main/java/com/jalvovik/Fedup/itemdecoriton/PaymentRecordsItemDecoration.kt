/*
 * Adds 30dp of bottom space under the last payment record so the list does not end flush with its
 * container; other items keep the default zero offsets.
 */
package com.jalvovik.Fedup.itemdecoriton

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils

class PaymentRecordsItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, parent, state)
        // The !! needs an adapter attached before layout runs; without one this throws
        // NullPointerException.
        val count = parent.adapter!!.itemCount
        val position = parent.getChildAdapterPosition(view)
        val itemOffsets = SizeUtils.dp2px(30f)
        if (parent.getChildAdapterPosition(view) == count - 1) {
            LogUtils.d("getItemOffsets---333---" + position)
            rect.bottom = itemOffsets
        }
    }
}

/*
 * Adds 30dp of space below the last flight item only; every other item keeps the zero offsets left
 * by super.
 */
package com.jalvovik.Fedup.itemdecoriton

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class FlightListItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, parent, state)
        val count = parent.adapter!!.itemCount
        val position = parent.getChildAdapterPosition(view)
        val itemOffsets = SizeUtils.dp2px(30f)
        // Only the last item has position count - 1; with 5 flights, position 4 gets the bottom
        // inset.
        if (parent.getChildAdapterPosition(view) == count - 1) {
            rect.bottom = itemOffsets
        }
    }

}

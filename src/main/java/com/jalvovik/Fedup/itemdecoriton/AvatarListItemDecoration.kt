/*
 * Pulls each avatar after the first 15dp to the left by giving it a negative left inset, so
 * neighbouring avatars overlap while the item at adapter position 0 keeps its normal place.
 */
package com.jalvovik.Fedup.itemdecoriton

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils

class AvatarListItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, parent, state)
        val count = parent.adapter!!.itemCount
        val position = parent.getChildAdapterPosition(view)
        // dp2px converts to pixels for the screen density, so the overlap stays 15dp on every
        // device; a negative inset pulls the item left.
        val itemOffsets = SizeUtils.dp2px(-15f)
        LogUtils.d("getItemOffsets---position---" + itemOffsets)
        // every avatar after the first overlaps the previous one
        if (position != 0) {
            rect.left = itemOffsets
        }
    }
}

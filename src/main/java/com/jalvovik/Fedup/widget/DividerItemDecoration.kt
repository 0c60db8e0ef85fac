/*
 * Extends MaterialDividerItemDecoration with a switch that is on by default. When it is off,
 * adapter position 0 loses both its offset and its drawn divider, and every other item is left to
 * the parent class.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * Material divider that can also leave out the divider of the first item.
 */
class DividerItemDecoration(context: Context, orientation: Int) : MaterialDividerItemDecoration(context, orientation) {

    private var firstItemDecorated = true

    fun setFirstItemDecorated(decorated: Boolean) {
        firstItemDecorated = decorated
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view whose position is unknown,
        // so such a view keeps the normal offset.
        if (!firstItemDecorated && parent.getChildAdapterPosition(view) == 0) {
            outRect.setEmpty()
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
    }

    /**
     * This override and getItemOffsets must agree; skipping only one of them leaves either a gap
     * without a line or a line without space.
     */
    override fun shouldDrawDivider(position: Int, adapter: RecyclerView.Adapter<*>?): Boolean {
        if (!firstItemDecorated && position == 0) {
            return false
        }
        return super.shouldDrawDivider(position, adapter)
    }
}

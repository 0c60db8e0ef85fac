/*
 * Item decoration that adds gaps between cells of a RecyclerView laid out by a GridLayoutManager.
 * For each item it reads the span count from the layout manager and derives row and column from
 * the adapter position. It gives each cell one gap on each axis, then zeroes the gap on the first
 * line and on the last span so the grid's outer edges stay flush.
 */
package app.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration @JvmOverloads constructor(
    private val horizontalSpacing: Int = 0,
    private val verticalSpacing: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * Overwritten from the layout manager on every getItemOffsets call, so a value set from
     * outside does not last.
     */
    var spanCount = 0


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The cast requires a GridLayoutManager; any other layout manager throws
        // ClassCastException.
        val layoutManager = parent.layoutManager as GridLayoutManager
        spanCount = layoutManager.spanCount
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position keep the zero offsets set by super.
        if (position != RecyclerView.NO_POSITION) {
            //当前是第几行
            val rows = position / spanCount
            //当前列
            val cols = position % spanCount
            if ((parent.layoutManager as GridLayoutManager).orientation == GridLayoutManager.VERTICAL) {
                // Vertical grid: gap above and to the right, e.g. with 3 spans position 4 is row
                // 1, column 1, so top = verticalSpacing and right = horizontalSpacing.
                outRect[0, verticalSpacing, horizontalSpacing] = 0
                //第一行顶部和最后一列右侧设置为0
                if (rows == 0) {
                    outRect.top = 0
                }
                if (cols == spanCount - 1) {
                    outRect.right = 0
                }
            } else if ((parent.layoutManager as GridLayoutManager).orientation == GridLayoutManager.HORIZONTAL) {
                // Horizontal grid: gap on the left and at the bottom, zeroed for the first group
                // of spanCount items and for the last span.
                outRect[horizontalSpacing, 0, 0] = verticalSpacing
                //第一列左侧和最后一行底部设置为0
                if (rows == 0) {
                    outRect.left = 0
                }
                if (cols == spanCount - 1) {
                    outRect.bottom = 0
                }
            }
        }
    }
}

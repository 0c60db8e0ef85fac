/*
 * A LinearLayoutManager that is vertical by default and routes smoothScrollToPosition through
 * SpeedScroller, so programmatic smooth scrolls run at that scroller's fixed pace.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollSpeedLinearLayoutManger: LinearLayoutManager {
    constructor(context: Context) : this(context, RecyclerView.VERTICAL,false)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // A fresh scroller is made for each request and aimed at the given adapter position.
        val linearSmoothScroller = SpeedScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }


}

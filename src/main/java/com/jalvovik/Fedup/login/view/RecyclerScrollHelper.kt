/*
 * Scrolls a RecyclerView with a LinearLayoutManager so that a given adapter position ends up at
 * the top. It picks a method by comparing the target with the positions of the first and last
 * attached children. The two top-level vars hold state for the whole file and are set only when
 * the target lies past the last child.
 */
package com.jalvovik.Fedup.login.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

var targetPosition = 0
var isPendingScroll = false

fun scrollToPosition(mRecyclerView: RecyclerView, position: Int) {
    val firstVisiblePosition: Int = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
    val lastVisiblePosition: Int = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))

    if (position < firstVisiblePosition) {
        val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, 0)

    } else if (position <= lastVisiblePosition) {
        // Child index of the target, e.g. first visible 10 and position 13 give child 3, whose top
        // offset is the distance passed to smoothScrollBy.
        val movePosition = position - firstVisiblePosition
        if (movePosition in 0..<mRecyclerView.childCount) {
            val top = mRecyclerView.getChildAt(movePosition).top
            mRecyclerView.smoothScrollBy(0, top)

        }


    } else {
        // 目标在可见范围之后：先跳转过去，并记录待处理的滚动
        val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, 0)
        targetPosition = position
        isPendingScroll = true


    }
}

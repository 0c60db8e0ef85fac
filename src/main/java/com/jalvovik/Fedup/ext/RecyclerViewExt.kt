package com.jalvovik.Fedup.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * [setupRecyclerView] with nested scrolling switched by isScroll.
 */
fun RecyclerView.init(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    isScroll: Boolean = true
): RecyclerView = setupRecyclerView(adapter, layoutManager).apply {
    isNestedScrollingEnabled = isScroll
}

/**
 * A vertical list with the given adapter.
 */
fun RecyclerView.setupRecyclerViewDefault(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    isScroll: Boolean = true
): RecyclerView = init(adapter, layoutManager, isScroll)

/**
 * [addMaterialDivider] with its insets given as margins in pt; marginHorizontal sets both sides.
 */
fun RecyclerView.addMaterialDividerDefault(
    marginStart: Float = 0F,
    marginEnd: Float = 0F,
    marginHorizontal: Float = 0F,
    showLast: Boolean = false
): RecyclerView = addMaterialDivider(
    insetStart = if (marginHorizontal > 0) marginHorizontal else marginStart,
    insetEnd = if (marginHorizontal > 0) marginHorizontal else marginEnd,
    lastItemDecorated = showLast
)

/**
 * Gives the layout the classic "load more" footer.
 */
fun RefreshLayout.initFooter(): RefreshLayout = setRefreshFooter(ClassicsFooter(layout.context))

package com.jalvovik.Fedup.attachment.view.widget

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ListAdapter

/**
 * A vertical LinearLayout that shows every row of its adapter at once, for short lists placed
 * inside a scrolling page. The rows are rebuilt whenever the adapter reports a change.
 */
class LinearListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val observer = object : DataSetObserver() {
        override fun onChanged() = fillRows()
        override fun onInvalidated() = fillRows()
    }

    var adapter: ListAdapter? = null
        set(value) {
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            fillRows()
        }

    init {
        orientation = VERTICAL
    }

    private fun fillRows() {
        removeAllViews()
        val rows = adapter ?: return
        for (i in 0 until rows.count) {
            addView(rows.getView(i, null, this))
        }
    }
}

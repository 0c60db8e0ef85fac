/*
 * Feeds TagCloudView its tags by position; notifyDataSetChanged calls the one listener the view
 * registers, which rebuilds every tag view.
 */
package com.jalvovik.core.custom_view.tagcloudlib.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Supplies the tag views of a TagCloudView and their weights.
 */
abstract class TagCloudBaseAdapter {

    private var onDataSetChanged: (() -> Unit)? = null

    abstract fun getCount(): Int
    abstract fun getItem(position: Int): Any
    abstract fun getWeight(position: Int): Int
    abstract fun getView(context: Context, position: Int, root: ViewGroup?): View
    /**
     * As TagCloudView calls it, maxWeight is this tag's weight divided by the largest weight, or 0
     * when the largest weight is not positive.
     */
    abstract fun updateColor(view: View?, position: Int, maxWeight: Float)

    internal fun setOnDataSetChangedListener(listener: (() -> Unit)?) {
        onDataSetChanged = listener
    }

    fun notifyDataSetChanged() {
        onDataSetChanged?.invoke()
    }
}

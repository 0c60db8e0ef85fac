/*
 * Holds a fixed tag list and lets callers plug in, through setters or the build block, how each
 * tag view is created, whether a tag starts selected, and what runs on a selection change or a
 * reset. Every hook is optional: with no creator createTagView returns null, with no checker
 * isTagSelected reports false, and with no listeners reset and onSelectedChanged do nothing.
 */
package app.ui.tagflow

import android.view.View
import com.smallmarker.tagflowlayout.TagFlowLayout

class TagFlowAdapter<T>(private val tagList: List<T>) {

    private var selectedChecker: ((position: Int, tag: T) -> Boolean)? = null
    private var selectedListener: ((selected: Boolean, position: Int, tag: View) -> Unit)? = null
    private var resetListener: (() -> Unit)? = null
    private var viewCreator: ((TagFlowLayout, Int, T) -> View)? = null

    fun getCount(): Int = tagList.size

    fun getItem(position: Int): T = tagList[position]

    fun createTagView(parent: TagFlowLayout, position: Int, t: T): View? = viewCreator?.invoke(parent, position, t)

    fun isTagSelected(position: Int, t: T): Boolean = selectedChecker?.invoke(position, t) ?: false

    fun reset() { resetListener?.invoke() }

    fun onSelectedChanged(selected: Boolean, position: Int, view: View) {
        selectedListener?.invoke(selected, position, view)
    }

    fun setSelectedChecker(callback: (position: Int, tag: T) -> Boolean) { selectedChecker = callback }

    fun setSelectedChangedListener(callBack: (selected: Boolean, position: Int, tag: View) -> Unit) {
        selectedListener = callBack
    }

    fun setResetListener(callback: () -> Unit) { resetListener = callback }

    fun setViewCreator(callback: (parent: TagFlowLayout, position: Int, t: T) -> View) {
        viewCreator = callback
    }

    companion object {
        /**
         * Creates the adapter and runs the configuration block on it before returning it, so every
         * hook is set first, e.g. build(tags) { setViewCreator { parent, pos, t -> ... } }.
         */
        fun <T> build(tagList: List<T>, function: TagFlowAdapter<T>.() -> Unit): TagFlowAdapter<T> = TagFlowAdapter(tagList).also(function)
    }
}

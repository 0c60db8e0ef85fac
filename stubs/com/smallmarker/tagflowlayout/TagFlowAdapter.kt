/* Stand-in for the smallmarker TagFlowLayout library (not served by the registry): only the members this app calls.
 * Kotlin, because callers configure it with a receiver lambda: TagFlowAdapter.create(list) { setView { parent, position, t -> view } }. */
package com.smallmarker.tagflowlayout

import android.view.View

class TagFlowAdapter<T>(private val data: List<T>) {

    private var viewCreator: ((parent: TagFlowLayout, position: Int, t: T) -> View)? = null
    private var selectedChecker: ((position: Int, t: T) -> Boolean)? = null
    internal var layout: TagFlowLayout? = null

    /** Builds the view of one tag. */
    fun setView(creator: (parent: TagFlowLayout, position: Int, t: T) -> View) {
        viewCreator = creator
    }

    /** Decides which tags start checked when the adapter is laid out. */
    fun setSelectedChecker(checker: (position: Int, t: T) -> Boolean) {
        selectedChecker = checker
    }

    fun getItem(position: Int): T = data[position]

    /** Rebuilds the tag views from the (changed) list. */
    fun notifyDataChanged() {
        layout?.populate()
    }

    internal val count: Int
        get() = data.size

    internal fun createView(parent: TagFlowLayout, position: Int): View {
        val creator = viewCreator ?: throw IllegalStateException("TagFlowAdapter.setView was not called")
        return creator(parent, position, data[position])
    }

    internal fun isSelected(position: Int): Boolean = selectedChecker?.invoke(position, data[position]) ?: false

    companion object {
        @JvmStatic
        fun <T> create(data: List<T>, block: TagFlowAdapter<T>.() -> Unit): TagFlowAdapter<T> =
            TagFlowAdapter(data).apply(block)
    }
}

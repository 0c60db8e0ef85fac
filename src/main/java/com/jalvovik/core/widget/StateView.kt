package com.jalvovik.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import com.jalvovik.core.R

/**
 * The page state (an image, a hint and a retry button) laid over a page's content. It starts as
 * its host sets it and is hidden again on retry or restore.
 */
class StateView : CustomView {

    lateinit var tvHint: TextView
    lateinit var ivHint: ImageView
    private lateinit var unbinder: Unbinder

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.widget_state_view

    override fun createContentView(): View {
        val view = inflater.inflate(layoutId, this, true)
        unbinder = StateView_ViewBinding(this, view)
        return view
    }

    fun isShowing(): Boolean = visibility == VISIBLE

    fun hide() {
        visibility = GONE
    }

    /** Gives the page its content back. */
    fun restore() {
        hide()
    }

    /** The retry button. */
    fun onClick(view: View) {
        restore()
    }
}

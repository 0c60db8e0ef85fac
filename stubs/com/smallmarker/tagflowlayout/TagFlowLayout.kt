/* Stand-in for the smallmarker TagFlowLayout library (not served by the registry): only the members this app calls.
 * A ViewGroup that lays its tag views out in rows that wrap at the available width. Tapping a tag reports the
 * click; when a checked-changed listener is set, a tap also checks that tag (single choice; tapping the checked
 * tag unchecks it) and the checked positions are reported. Kotlin, so that it can use TagFlowAdapter's internals. */
package com.smallmarker.tagflowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import java.util.TreeSet

class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var tagClickListener: ((view: View, position: Int, parent: TagFlowLayout) -> Unit)? = null
    private var checkedChangedListener: ((layout: TagFlowLayout, selectedPositions: List<Int>) -> Unit)? = null
    private val checked = TreeSet<Int>()

    var adapter: TagFlowAdapter<*>? = null
        set(value) {
            field?.layout = null
            field = value
            value?.layout = this
            populate()
        }

    fun setOnTagClickListener(listener: (view: View, position: Int, parent: TagFlowLayout) -> Unit) {
        tagClickListener = listener
    }

    fun setCheckedChangedListener(listener: (layout: TagFlowLayout, selectedPositions: List<Int>) -> Unit) {
        checkedChangedListener = listener
    }

    internal fun populate() {
        removeAllViews()
        checked.clear()
        val current = adapter ?: return
        for (position in 0 until current.count) {
            val child = current.createView(this, position)
            if (current.isSelected(position)) {
                checked.add(position)
                child.isSelected = true
            }
            child.setOnClickListener { onTagClicked(it, position) }
            addView(child)
        }
    }

    private fun onTagClicked(view: View, position: Int) {
        val listener = checkedChangedListener
        if (listener != null) {
            if (checked.contains(position)) {
                checked.remove(position)
            } else {
                checked.clear()
                checked.add(position)
            }
            for (i in 0 until childCount) {
                getChildAt(i).isSelected = checked.contains(i)
            }
            listener(this, checked.toList())
        }
        tagClickListener?.invoke(view, position, this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val available = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var maxLineWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lineWidth > 0 && lineWidth + w > available) {
                maxLineWidth = maxOf(maxLineWidth, lineWidth)
                totalHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
        }
        maxLineWidth = maxOf(maxLineWidth, lineWidth)
        totalHeight += lineHeight
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize
        else resolveSize(maxLineWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val width = r - l
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > paddingLeft && x + w > right) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            val childLeft = if (rtl) width - left - child.measuredWidth else left
            child.layout(childLeft, top, childLeft + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}

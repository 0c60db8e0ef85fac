/*
 * Rebuilds all its children from the adapter whenever the adapter is replaced or reports a change.
 * It then places child i of n at angle 2πi/n around the view's centre, at a distance between the
 * full radius (weight 0) and half of it (largest weight). Each tap goes to the single tag click
 * listener together with the tag's position.
 */
package com.jalvovik.core.custom_view.tagcloudlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Lays out its adapter's tag views around a circle, the heavier tags nearer the centre.
 */
class TagCloudView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    var adapter: TagCloudBaseAdapter? = null
        set(value) {
            // Unhooks the old adapter, so its later notifications no longer rebuild this view.
            field?.setOnDataSetChangedListener(null)
            field = value
            value?.setOnDataSetChangedListener { reload() }
            reload()
        }

    private var onTagClickListener: ((TagCloudView, View, Int) -> Unit)? = null

    /** Hears a tap on a tag: the cloud, the tag's view and its position. */
    fun setOnTagClickListener(listener: (parent: TagCloudView, view: View, position: Int) -> Unit) {
        onTagClickListener = listener
    }

    private fun reload() {
        removeAllViews()
        val tags = adapter ?: return
        val maxWeight = (0 until tags.getCount()).maxOfOrNull { tags.getWeight(it) } ?: 0
        for (i in 0 until tags.getCount()) {
            val view = tags.getView(context, i, this)
            tags.updateColor(view, i, if (maxWeight > 0) tags.getWeight(i).toFloat() / maxWeight else 0f)
            // The listener is read at tap time, so a listener set after reload still reaches
            // existing tags.
            view.setOnClickListener { onTagClickListener?.invoke(this, it, i) }
            addView(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val tags = adapter ?: return
        val cx = (r - l) / 2
        val cy = (b - t) / 2
        // Child i is treated as adapter position i, which holds because reload adds the views in
        // that order. Clamping to 1 keeps the division below from going by zero when every weight
        // is 0 or less.
        val maxWeight = (0 until childCount).maxOfOrNull { tags.getWeight(it) }?.coerceAtLeast(1) ?: 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Example: with min(cx, cy) = 200 and a largest weight of 10, weight 10 gives 100,
            // weight 5 gives 150 and weight 0 gives 200.
            val radius = min(cx, cy) * (1f - 0.5f * tags.getWeight(i) / maxWeight)
            val angle = 2 * Math.PI * i / childCount
            val x = cx + (radius * cos(angle)).toInt() - child.measuredWidth / 2
            val y = cy + (radius * sin(angle)).toInt() - child.measuredHeight / 2
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }
}

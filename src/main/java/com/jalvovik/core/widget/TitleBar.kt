/*
 * Builds a 48dp bar from TitleBarBinding, whose children are placed with RelativeLayout params.
 * Theme attributes read once in init set the bar and title colours, and tint the back button and
 * right text when the theme gives a title colour. The right text and right icon share one click
 * listener, and rightVisible shows only one of them at a time. onMeasure measures twice: the first
 * pass finds the widths of the side views, then the title gets a margin and padding that centre
 * its text. Many methods are aliases that forward to one implementation, so behaviour lives in the
 * forwarded-to method.
 */
package com.jalvovik.core.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.binding.TitleBarBinding
import com.jalvovik.core.R
import kotlin.math.abs
import kotlin.math.ceil

/**
 * The title bar that the base activities put above the page: a back button on the left, the
 * title in the middle, and on the right a text button, an icon button or views the page adds.
 * Every setter returns the bar, so calls can be chained. The back button finishes the activity
 * unless a back listener is set.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached at construction, before init runs, so every view the init block
     * touches already exists.
     */
    private val binding = TitleBarBinding.inflate(android.view.LayoutInflater.from(context), this, true)

    /** Called on a click on the back button instead of finishing the activity. */
    var leftClickListener: ((View) -> Unit)? = null

    /** Called on a click on the right text or icon. */
    var rightClickListener: ((View) -> Unit)? = null

    /** Whether the right text or icon is shown. */
    var rightVisible: Boolean
        get() = binding.tvTitleBarRight.visibility == VISIBLE || binding.ivCommonShare.visibility == VISIBLE
        set(value) {
            // Hiding hides both end views. Showing makes the icon visible when the right text is
            // empty and the text visible otherwise, and leaves the other view's visibility as it
            // was. The getter is true if either one is visible.
            if (!value) {
                binding.tvTitleBarRight.visibility = GONE
                binding.ivCommonShare.visibility = GONE
            } else if (binding.tvTitleBarRight.text.isNullOrEmpty()) {
                binding.ivCommonShare.visibility = VISIBLE
            } else {
                binding.tvTitleBarRight.visibility = VISIBLE
            }
        }

    init {
        // 48dp in px; at density 3 this is 144, which gives a side padding of 36 px.
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        val padding = height / 4
        binding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
        binding.root.setPadding(padding, 0, padding, 0)
        // The screen's theme may give the bar and its title other colours than white and black.
        val colours = context.obtainStyledAttributes(intArrayOf(R.attr.titleBarColor, R.attr.titleBarTitleColor))
        setBackgroundColor(colours.getColor(0, Color.WHITE))
        // Null rather than black when the theme sets no title colour, so the back button and right
        // text are tinted only when the theme asks for it.
        val themedTitleColor = if (colours.hasValue(1)) colours.getColor(1, Color.BLACK) else null
        colours.recycle()

        binding.ivTitleBarBack.layoutParams = rule(RelativeLayout.ALIGN_PARENT_START)
        binding.ivTitleBarBack.gravity = Gravity.CENTER
        // Half the bar height as a minimum width: 144 - 2 × 36 = 72 px at density 3.
        binding.ivTitleBarBack.minWidth = height - 2 * padding
        binding.ivTitleBarBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.black_back_icon, 0, 0, 0)
        binding.ivTitleBarBack.setOnClickListener { v ->
            val listener = leftClickListener
            // A set leftClickListener replaces the default completely. Without one, the back press
            // goes to the activity only when the context is an Activity; otherwise the tap does
            // nothing.
            if (listener != null) listener(v) else (context as? Activity)?.onBackPressed()
        }

        binding.tvTitle.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.END_OF, binding.ivTitleBarBack.id)
            addRule(RelativeLayout.CENTER_VERTICAL)
            // When the back button is GONE, END_OF falls back to the parent, so the title then
            // starts at the bar's start edge.
            alignWithParent = true
        }
        binding.tvTitle.gravity = Gravity.CENTER
        binding.tvTitle.setTextColor(themedTitleColor ?: Color.BLACK)
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        binding.tvTitle.maxLines = 1
        binding.tvTitle.ellipsize = TextUtils.TruncateAt.END

        binding.tvTitleBarRight.layoutParams = rule(RelativeLayout.ALIGN_PARENT_END)
        binding.tvTitleBarRight.gravity = Gravity.CENTER
        binding.tvTitleBarRight.visibility = GONE
        binding.tvTitleBarRight.setOnClickListener { v -> rightClickListener?.invoke(v) }
        // The back drawable and right text are recoloured only for a themed title colour;
        // otherwise they keep their defaults.
        themedTitleColor?.let {
            tintBackButton(it)
            binding.tvTitleBarRight.setTextColor(it)
        }

        // Takes the same end position as the right text; rightVisible shows only one of the two.
        binding.ivCommonShare.layoutParams = rule(RelativeLayout.ALIGN_PARENT_END)
        binding.ivCommonShare.gravity = Gravity.CENTER
        binding.ivCommonShare.visibility = GONE
        binding.ivCommonShare.setOnClickListener { v -> rightClickListener?.invoke(v) }
    }

    /**
     * The title takes the room between the back button and the views at the bar's end, and its
     * text stands in the middle of the bar as far as that room allows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val back = binding.ivTitleBarBack
        // A GONE back button takes no room, and the title then starts at the parent edge.
        val start = if (back.visibility == GONE) 0 else back.measuredWidth
        var end = 0
        for (i in 0 until binding.root.childCount) {
            val child = binding.root.getChildAt(i)
            // end is the widest visible side view, not the sum, because views aligned to the
            // parent end share one spot.
            if (child !== back && child !== binding.tvTitle && child.visibility != GONE) end = maxOf(end, child.measuredWidth)
        }
        val room = binding.root.measuredWidth - binding.root.paddingLeft - binding.root.paddingRight - start - end
        val text = ceil(Layout.getDesiredWidth(binding.tvTitle.text, binding.tvTitle.paint)).toInt()
        // Example: start 72, end 0, room 900, text 300 gives balance min(72, 600) = 72, which
        // centres the text. With text 860, balance is min(72, 40) = 40, so the text centres only
        // as far as it can before it would be cut.
        val balance = minOf(abs(start - end), (room - text).coerceAtLeast(0))
        (binding.tvTitle.layoutParams as RelativeLayout.LayoutParams).rightMargin = end
        // The padding goes on the side of the narrower neighbour, which offsets the wider one;
        // equal sides get no padding.
        binding.tvTitle.setPadding(if (end > start) balance else 0, 0, if (start > end) balance else 0, 0)
        // Measures again so the new margin and padding take part in this layout pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Wrap-content width, full height, vertically centred, plus the given alignment verb.
     */
    private fun rule(verb: Int) = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT
    ).apply {
        addRule(verb)
        addRule(RelativeLayout.CENTER_VERTICAL)
    }

    // title

    fun setTitle(title: CharSequence?): TitleBar = apply { binding.tvTitle.text = title }

    /**
     * getText keeps any styling in the string resource.
     */
    fun setTitle(@StringRes titleRes: Int): TitleBar = setTitle(context.getText(titleRes))

    fun setTitleRes(@StringRes titleRes: Int): TitleBar = setTitle(titleRes)

    fun setTitleText(title: CharSequence?): TitleBar = setTitle(title)

    fun setTitleText(@StringRes titleRes: Int): TitleBar = setTitle(titleRes)

    fun setToolbarTitle(@StringRes titleRes: Int): TitleBar = setTitle(titleRes)

    fun setTitleColor(@ColorInt color: Int): TitleBar = apply { binding.tvTitle.setTextColor(color) }

    fun setWhiteTitle(): TitleBar = setTitleColor(Color.WHITE)

    fun setTitleSize(sp: Float): TitleBar = apply { binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp) }

    // background

    fun setBarBackgroundColor(@ColorInt color: Int): TitleBar = apply { setBackgroundColor(color) }

    fun setBarColor(@ColorInt color: Int): TitleBar = setBarBackgroundColor(color)

    fun setBackgroundColorRes(@ColorRes colorRes: Int): TitleBar =
        setBarBackgroundColor(ContextCompat.getColor(context, colorRes))

    fun setColorRes(@ColorRes colorRes: Int): TitleBar = setBackgroundColorRes(colorRes)

    fun setTitleBarColor(@ColorRes colorRes: Int): TitleBar = setBackgroundColorRes(colorRes)

    fun setRootBackground(@ColorRes colorRes: Int): TitleBar = setBackgroundColorRes(colorRes)

    /** White background, black title and back button. */
    fun applyDefaultStyle(): TitleBar {
        setBarBackgroundColor(Color.WHITE)
        setLeftIconColor(android.R.color.black)
        // setLeftIconColor recolours both the back button's text and its drawable.
        return setTitleColor(Color.BLACK)
    }

    // back button

    fun setLeftImage(@DrawableRes drawableRes: Int): TitleBar = apply {
        // Also makes the back button visible again after hideBackButton. The new drawable comes
        // untinted, so any earlier tint is lost.
        binding.ivTitleBarBack.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
        binding.ivTitleBarBack.visibility = VISIBLE
    }

    /** A drawable for the back button; -1 hides it. */
    fun setLeftIcon(@DrawableRes drawableRes: Int): TitleBar =
        if (drawableRes == -1) hideBackButton() else setLeftImage(drawableRes)

    fun setLeftIconColor(@ColorRes colorRes: Int): TitleBar = tintBackButton(ContextCompat.getColor(context, colorRes))

    private fun tintBackButton(@ColorInt color: Int): TitleBar = apply {
        binding.ivTitleBarBack.setTextColor(color)
        // Index 0 is the start drawable; without one, only the text colour changes. mutate keeps
        // the tint from reaching other users of the same drawable.
        binding.ivTitleBarBack.compoundDrawablesRelative[0]?.let {
            val tinted = DrawableCompat.wrap(it.mutate())
            DrawableCompat.setTint(tinted, color)
            binding.ivTitleBarBack.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null)
        }
    }

    fun setWhiteBackIcon(): TitleBar = setLeftIconColor(android.R.color.white)

    fun hideBackButton(): TitleBar = apply { binding.ivTitleBarBack.visibility = GONE }

    /**
     * Replaces the default back behaviour for this bar.
     */
    fun setOnBackClick(listener: OnClickListener): TitleBar = apply { leftClickListener = { listener.onClick(it) } }

    fun setOnBackListener(listener: OnClickListener): TitleBar = setOnBackClick(listener)

    fun setOnBackClickListener(listener: OnClickListener): TitleBar = setOnBackClick(listener)

    // right side

    fun setRightText(text: CharSequence?): TitleBar = apply {
        binding.tvTitleBarRight.text = text
        // Null or empty text hides the text button; the right icon is not touched.
        binding.tvTitleBarRight.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setRightText(@StringRes textRes: Int): TitleBar = setRightText(context.getText(textRes))

    fun showRightText(@StringRes textRes: Int): TitleBar = setRightText(textRes)

    fun setRightTitle(@StringRes textRes: Int): TitleBar = setRightText(textRes)

    fun setRightTextColor(@ColorInt color: Int): TitleBar = apply { binding.tvTitleBarRight.setTextColor(color) }

    fun setRightEnabled(enabled: Boolean): TitleBar = apply { binding.tvTitleBarRight.isEnabled = enabled }

    fun setRightTextSize(sp: Float): TitleBar =
        apply { binding.tvTitleBarRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp) }

    fun setRightBackground(@DrawableRes drawableRes: Int): TitleBar =
        apply { binding.tvTitleBarRight.setBackgroundResource(drawableRes) }

    /** Size of the right text button in px. */
    fun setRightSize(width: Int, height: Int): TitleBar = apply {
        // Changes the params set in init in place and sets them again, so the view asks for a new
        // layout.
        binding.tvTitleBarRight.layoutParams = binding.tvTitleBarRight.layoutParams.also {
            it.width = width
            it.height = height
        }
    }

    /** A right text button with its click action. */
    fun setRightButton(text: CharSequence?, listener: OnClickListener): TitleBar =
        setRightText(text).setOnRightClickListener(listener)

    /**
     * Does not change visibility; the icon starts GONE, so call setRightIconVisible or
     * rightVisible to show it.
     */
    fun setRightIcon(@DrawableRes drawableRes: Int): TitleBar =
        apply { binding.ivCommonShare.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0) }

    fun setRightIconVisible(visible: Boolean): TitleBar =
        apply { binding.ivCommonShare.visibility = if (visible) VISIBLE else GONE }

    /**
     * One listener serves both the right text and the right icon, and it replaces any earlier one.
     */
    fun setOnRightClickListener(listener: OnClickListener): TitleBar =
        apply { rightClickListener = { listener.onClick(it) } }

    fun setRightClickListener(listener: OnClickListener): TitleBar = setOnRightClickListener(listener)

    fun setOnRightIconClick(listener: OnClickListener): TitleBar = setOnRightClickListener(listener)

    fun withRightText(@StringRes textRes: Int): TitleBar = setRightText(textRes)

    fun withRightTextSize(sp: Float): TitleBar = setRightTextSize(sp)

    fun withRightTextColor(@ColorInt color: Int): TitleBar = setRightTextColor(color)

    fun withRightClick(listener: OnClickListener): TitleBar = setOnRightClickListener(listener)

    /** Hides the right text and icon. */
    fun hideMenu(): TitleBar = apply { rightVisible = false }

    /** Adds a view of the page's own to the bar; its layout params place it. */
    fun addRightView(view: View): TitleBar = apply {
        // A view without RelativeLayout params is placed at the end like the built-in buttons.
        // While visible, it counts toward the end width in onMeasure.
        if (view.layoutParams !is RelativeLayout.LayoutParams) view.layoutParams = rule(RelativeLayout.ALIGN_PARENT_END)
        binding.root.addView(view)
    }

    fun addActionView(view: View): TitleBar = addRightView(view)

    fun addCustomView(view: View): TitleBar = addRightView(view)
}

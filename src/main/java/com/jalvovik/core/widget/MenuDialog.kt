/*
 * A popup menu: a RecyclerView of icon-and-title rows plus an arrow image. initViews binds the
 * views and attaches an empty adapter, setMenus and setItemClickListener fill it, setAlignment
 * picks the popup gravity and matching scale animations, and showAtAnchor opens it. At layout time
 * onPopupLayout reads the gravity back and moves and rotates the arrow to the matching edge. The
 * setters return the dialog through apply, so calls can be chained.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.core.R
import com.jalvovik.core.base.BaseDialog
import com.jalvovik.core.model.MenuItemData
import com.google.android.material.divider.MaterialDividerItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class MenuDialog(context: Context) : BaseDialog(context) {

    lateinit var mIvArrow: ImageView
    lateinit var mRecyclerView: RecyclerView
    /**
     * These lateinit fields are only assigned in initViews, so setMenus and setItemClickListener
     * need it to have run first.
     */
    lateinit var mAdapter: MenuAdapter

    override fun getLayoutId(): Int {
        return R.layout.dialog_menu_layout
    }

    override fun initViews() {
        mIvArrow = findViewById(R.id.iv_arrow)
        mRecyclerView = findViewById(R.id.rv_menu)
        mAdapter = MenuAdapter(ArrayList<MenuItemData>())
        val itemDecoration = MaterialDividerItemDecoration(mRecyclerView.context, MaterialDividerItemDecoration.VERTICAL)
        // The divider is 1pt converted to pixels, and isLastItemDecorated false leaves no line
        // under the last row.
        itemDecoration.dividerThickness = AutoSizeUtils.pt2px(mRecyclerView.context, 1f)
        itemDecoration.setDividerColorResource(mRecyclerView.context, R.color.colorDivider)
        itemDecoration.isLastItemDecorated = false

        mRecyclerView.addItemDecoration(itemDecoration)

        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        mRecyclerView.adapter = mAdapter
    }

    /**
     * Only the two horizontally centred gravities change the animations, and the second swaps
     * ScaleConfig.BOTTOM_TO_TOP and ScaleConfig.TOP_TO_BOTTOM relative to the first. Any other value leaves the animations as they were.
     */
    fun setAlignment(alignment:Int) = apply {
        if (alignment < 0) {
            setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
        // Matching is exact: TOP|CENTER_HORIZONTAL is 48|1 = 49 and BOTTOM|CENTER_HORIZONTAL is
        // 80|1 = 81, so 49 combined with any further flag matches neither case.
        when (alignment) {
            Gravity.TOP or Gravity.CENTER_HORIZONTAL -> {
                setShowAnimation(AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP).toShow())
                // The duration is applied after the animation is installed, by reading it back
                // through showAnimation.
                showAnimation.duration = getAnimDuration()
                setDismissAnimation(AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM).toDismiss())
                dismissAnimation.duration = getAnimDuration()
            }
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL -> {
                setShowAnimation(AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM).toShow())
                showAnimation.duration = getAnimDuration()
                setDismissAnimation(AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP).toDismiss())
                dismissAnimation.duration = getAnimDuration()
            }
        }
        // The gravity is stored whatever its value, including values that matched no animation
        // case; onPopupLayout reads it back as popupGravity.
        setPopupGravity(alignment)
    }

    /**
     * These defaults match the pairing setAlignment uses for TOP|CENTER_HORIZONTAL: scale
     * bottom-to-top on show and top-to-bottom on dismiss.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP).toShow().apply {
                duration = getAnimDuration()
            }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .toDismiss().apply {
                duration = getAnimDuration()
            }
    }

    fun setMenus(menus: ArrayList<MenuItemData>) = apply {
        // setNewInstance replaces the adapter's whole list with the one given.
        mAdapter.setNewInstance(menus)
    }

    fun setItemClickListener(listener: com.chad.library.adapter.base.listener.OnItemClickListener) = apply {
        mAdapter.setOnItemClickListener(listener)
    }

    /**
     * This does nothing while isShowing() returns true.
     */
    fun showAtAnchor(anchorView: View) = apply {
        if (!isShowing())
            showPopupWindow(anchorView)
    }

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        val gravity = popupGravity
        // Each axis is masked separately: gravity 81 gives 81 and 0x70 = 0x50, which is BOTTOM,
        // and 81 and 0x07 = 1, which is CENTER_HORIZONTAL.
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> {
                LogUtils.d("AAATOP")
                mIvArrow.visibility = View.VISIBLE
                val popupHeight = popupRect.height()
                // For TOP the arrow goes to the popup's bottom edge, unrotated: a popup height of
                // 300 and an arrow height of 20 give translationY 280.
                mIvArrow.translationY = (popupHeight - mIvArrow.height).toFloat()
                mIvArrow.rotation = 0f
            }

            Gravity.BOTTOM -> {
                LogUtils.d("AAABOTTOM")
                mIvArrow.visibility = View.VISIBLE
                mIvArrow.translationY = 0f
                // For BOTTOM the arrow stays at the top edge and is flipped 180 degrees.
                mIvArrow.rotation = 180f
            }

            Gravity.CENTER_VERTICAL -> {
                val popupHeight = popupRect.height()
                // The centre case halves with shr 1 and leaves visibility unchanged: (300 - 20)
                // shr 1 = 140.
                mIvArrow.translationY = ((popupHeight - mIvArrow.height) shr 1).toFloat()
            }
        }

        when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> {
                LogUtils.d("AAALEFT")
                mIvArrow.visibility = View.VISIBLE
                val popupWidth = popupRect.width()
                // The arrow is placed two arrow widths in from the right edge: a width of 200 and
                // an arrow of 20 give 160.
                mIvArrow.translationX = (popupWidth - mIvArrow.width - mIvArrow.width).toFloat()
            }

            Gravity.RIGHT -> {
                LogUtils.d("AAARIGHT")
                mIvArrow.visibility = View.VISIBLE
                // Mirrors the LEFT case: one arrow width in from the left edge, so 20 for a 20px
                // arrow.
                mIvArrow.translationX = mIvArrow.width.toFloat()
            }

            Gravity.CENTER_HORIZONTAL->{
                val popupWidth = popupRect.width()
                mIvArrow.translationX = ((popupWidth - mIvArrow.width) shr 1).toFloat()
            }
        }
    }

    inner class MenuAdapter(menus: MutableList<MenuItemData>) :
        BaseQuickAdapter<MenuItemData, BaseViewHolder>(
            R.layout.item_dialog_menu,
            menus
        ) {
        override fun convert(holder: BaseViewHolder, item: MenuItemData) {
            val iconTextView = holder.getView<IconFontView>(R.id.tv_icon)
            iconTextView.setText(item.iconTextId)
            // Only a non-empty iconTtfName changes the font; otherwise the row keeps the typeface
            // its view already has.
            if (item.iconTtfName?.isNotEmpty() == true) {
                iconTextView.setTtfName(item.iconTtfName!!)
            }
            holder.setText(R.id.tv_icon, item.iconTextId)
            holder.setText(R.id.tv_name, context.getString(item.titleResId))
        }

    }
}

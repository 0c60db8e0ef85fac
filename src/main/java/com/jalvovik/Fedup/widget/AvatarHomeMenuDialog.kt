/*
 * A popup menu that lists MenuItemData rows through its inner adapter, with dividers and scale
 * animations. Its setters return the dialog so calls can be chained. mAdapter is lateinit and is
 * created in initViews, so setMenus and setOnMenuItemClickListener depend on initViews having run.
 * setAnimationGravity can replace the default animations, and showAnchoredTo opens the popup next
 * to a given view.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.core.base.BaseDialog
import com.jalvovik.core.model.MenuItemData
import com.jalvovik.core.widget.IconFontView
import com.google.android.material.divider.MaterialDividerItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class AvatarHomeMenuDialog(context: Context) : BaseDialog(context) {

    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mAdapter: MenuAdapter

    override fun initViews() {

        mRecyclerView = findViewById(R.id.recycler)

        mAdapter = MenuAdapter(ArrayList())
        val recyclerView = mRecyclerView
        // 1pt 分割线，左右各缩进 20pt，最后一项不绘制
        val decoration = MaterialDividerItemDecoration(recyclerView.context, MaterialDividerItemDecoration.VERTICAL)
        // AutoSizeUtils.pt2px converts the pt sizes into pixels for the current screen.
        decoration.setDividerThickness(AutoSizeUtils.pt2px(recyclerView.context, 1f))
        decoration.setDividerInsetStart(AutoSizeUtils.pt2px(recyclerView.context, 20f))
        decoration.setDividerInsetEnd(AutoSizeUtils.pt2px(recyclerView.context, 20f))
        decoration.setDividerColorResource(recyclerView.context, R.color.divider)
        decoration.setLastItemDecorated(false)
        recyclerView.addItemDecoration(decoration)
        // setHasFixedSize tells RecyclerView that the list's own size does not depend on its
        // content, which skips some layout passes.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_avatar_home_menu

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {

    }

    /**
     * The default show animation lasts a fixed 100 ms, while the dismiss animation takes
     * getAnimDuration().
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP)
            .toShow()
            .apply { duration = 100L }
    }

    override fun onCreateDismissAnimation(): Animation {

        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .toDismiss()
            .apply { duration = getAnimDuration() }
    }

    fun setAnimationGravity(gravity: Int): AvatarHomeMenuDialog {

        if (gravity < 0) {
            setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }

        // Only TOP|CENTER_HORIZONTAL and BOTTOM|CENTER_HORIZONTAL enter a branch. Any other value,
        // negative ones included, leaves the animations as they were. The two branches differ only
        // in that ScaleConfig.BOTTOM_TO_TOP and ScaleConfig.TOP_TO_BOTTOM trade places.
        when (gravity) {
            Gravity.TOP or Gravity.CENTER_HORIZONTAL -> {
                setShowAnimation(
                    AnimationHelper.asAnimation()
                        .withScale(ScaleConfig.BOTTOM_TO_TOP)
                        .toDismiss()
                )
                showAnimation.duration = getAnimDuration()
                setDismissAnimation(
                    AnimationHelper.asAnimation()
                        .withScale(ScaleConfig.TOP_TO_BOTTOM)
                        .toShow()
                )
                dismissAnimation.duration = getAnimDuration()
            }
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL -> {
                setShowAnimation(
                    AnimationHelper.asAnimation()
                        .withScale(ScaleConfig.TOP_TO_BOTTOM)
                        .toDismiss()
                )
                showAnimation.duration = getAnimDuration()
                setDismissAnimation(
                    AnimationHelper.asAnimation()
                        .withScale(ScaleConfig.BOTTOM_TO_TOP)
                        .toShow()
                )
                dismissAnimation.duration = getAnimDuration()
            }
        }

        // Whatever value was passed is set as the popup gravity last, after any change to the
        // animations.
        setPopupGravity(gravity)

        return this
    }

    fun setMenus(menus: ArrayList<MenuItemData>): AvatarHomeMenuDialog {
        // setNewInstance hands this list to the adapter as its data and refreshes the rows.
        mAdapter.setNewInstance(menus)
        return this
    }

    fun setOnMenuItemClickListener(listener: OnItemClickListener): AvatarHomeMenuDialog {

        mAdapter.setOnItemClickListener(listener)

        return this
    }

    fun showAnchoredTo(anchorView: View): AvatarHomeMenuDialog {

        // The isShowing check means repeated calls while the menu is open do not show it again.
        if (!this.isShowing()) {
            showPopupWindow(anchorView)
        }

        return this
    }


    inner class MenuAdapter(menus: MutableList<MenuItemData>) : BaseQuickAdapter<MenuItemData, BaseViewHolder>(R.layout.item_menu, menus) {

        override fun convert(helper: BaseViewHolder, item: MenuItemData) {

            val iconView = helper.getView<IconFontView>(R.id.btn_icon)

            iconView.setText(item.iconTextId)

            // The font is changed only for a non-null, non-empty TTF name; otherwise the icon view
            // keeps its current font.
            item.iconTtfName?.takeIf { it.isNotEmpty() }?.let {

                iconView.setTtfName(it)
            }

            // The title text is looked up from titleResId on each bind.
            helper.setText(R.id.btn_icon, item.iconTextId)
                ?.setText(R.id.text_title, context.getString(item.titleResId))
        }
    }
}

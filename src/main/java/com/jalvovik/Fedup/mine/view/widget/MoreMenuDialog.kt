/*
 * A slide-in popup menu: each entry in mMenus becomes one row in the menuItemsLayout container,
 * and the rows slide in from the right one after another. Tapping a row dismisses the popup and
 * then passes the row view, its index and its title string to the listener given through
 * setItemClickListener. The close icon and taps on the background run animateItemsOut instead.
 * That slides every row off to the right and dismisses the popup only when the last row's
 * animation ends. The constructor builds everything through initView, which must set the container
 * before addMenuItems fills it.
 */
package com.jalvovik.Fedup.mine.view.widget

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalvovik.Fedup.R
import com.jalvovik.core.model.MenuItemData
import com.jalvovik.core.widget.IconFontImageView

import me.jessyan.autosize.utils.AutoSizeUtils

import razerdp.basepopup.BasePopupWindow

class MoreMenuDialog(context: Context, val mMenus: List<MenuItemData>) :
    BasePopupWindow(context) {

    /**
     * Set in initView during construction, so the other methods can use it right away.
     */
    private lateinit var ll_more_menu: LinearLayout

    init {
        initView()
    }

    /**
     * Each row moves right by its own width over 200 ms, starting index * 50 ms later, so row 3
     * starts at 150 ms.
     */
    private fun animateItemsOut() {
        val childCount = ll_more_menu.childCount
        for (index in 0 until childCount) {
            val animationBuilder = ll_more_menu.getChildAt(index).animate()
            animationBuilder.translationX(ll_more_menu.getChildAt(index).width.toFloat())
                .setDuration(200)
                .interpolator = DecelerateInterpolator()
            animationBuilder.startDelay = Math.abs(index * animationBuilder.duration / 4)
            // Only the last row gets the listener, since its start delay is the longest and all
            // rows share one duration; with no rows, nothing calls dismiss.
            if (index == ll_more_menu.childCount - 1) {
                animationBuilder.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Cancelling or repeating does nothing, so only a finished last animation
                        // closes the popup.
                        dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
            }
            animationBuilder.start()
        }
    }

    /**
     * While this is null, tapping a row only dismisses the popup.
     */
    private var itemClickListener: ((v: View, position: Int, title: String) -> Unit)? = null

    private fun initView() {
        setContentView(createPopupById(R.layout.dialog_mine_more_menu))
        ll_more_menu = findViewById<LinearLayout>(R.id.menuItemsLayout)
        addMenuItems()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { animateItemsOut() }
        // Row clicks are handled by the rows themselves, so this catches taps on the rest of the
        // content.
        getContentView().setOnClickListener { animateItemsOut() }
    }

    /**
     * Public and not cleared first, so each call appends another full set of rows.
     */
    fun addMenuItems() {
        for ((index, _) in mMenus.withIndex()) {
            val layoutInflater = LayoutInflater.from(getContext())
            val inflate =
                layoutInflater.inflate(R.layout.dialog_mine_more_item, null)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.bottomMargin = AutoSizeUtils.pt2px(inflate.context, 8F)
            inflate.layoutParams = layoutParams
            val ivImgId: IconFontImageView = inflate.findViewById<IconFontImageView>(R.id.ivItemIconText)!!
            // Throws if an item has no iconImgId.
            ivImgId.setIconByResource(mMenus[index].iconImgId!!, mMenus[index].iconTextId)

            val tvTitle: TextView = inflate.findViewById<TextView>(R.id.tvItemTitle)!!
            tvTitle.text = getContext().getString(mMenus[index].titleResId)

            inflate.setOnClickListener {
                // The popup is dismissed before the listener runs; the title is read again from
                // its resource.
                dismiss()
                itemClickListener?.invoke(it, index, getContext().getString(mMenus[index].titleResId))
            }

            // Each row starts 142 pt to the right and slides back to 0.
            inflate.translationX = AutoSizeUtils.pt2px(getContext(), 142F).toFloat()
            inflate.animate().translationX(0F).setDuration(200).interpolator =
                DecelerateInterpolator()
            // animate() returns the same animator for a view, so the 200 ms set above is read
            // here, giving a delay of index * 50 ms.
            val animationBuilder = inflate.animate()
            animationBuilder.startDelay = Math.abs(index * animationBuilder.duration / 4)
            animationBuilder.start()

            ll_more_menu.addView(inflate)
        }
    }

    fun setItemClickListener(itemClickListener: (v: View, position: Int, title: String) -> Unit) {
        this.itemClickListener = itemClickListener
    }
}

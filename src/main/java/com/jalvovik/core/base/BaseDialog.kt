/*
 * Base for popup dialogs built on BasePopupWindow: it inflates the subclass layout in its own
 * constructor, calls initViews once the content view is created, and gives fade-in and fade-out
 * animations whose length comes from animDuration. It also offers helpers for colors, strings,
 * click binding and cancel behavior, plus a show call that skips a dialog already showing.
 */
package com.jalvovik.core.base

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

abstract class BaseDialog(context: Context): BasePopupWindow(context) {
    /**
     * Milliseconds; read whenever one of these animations is built, so setAnimDuration only
     * affects animations created after it.
     */
    private var animDuration: Long = 200
    fun resolveColor(@ColorRes i: Int): Int {
        // Uses the popup's context, so the color follows that context's theme and configuration.
        return ContextCompat.getColor(context, i)
    }

    fun getAnimDuration(): Long {
        return animDuration;
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow().apply {
            duration = animDuration
        }
    }

    @LayoutRes
    abstract fun getLayoutId():Int

    abstract fun initViews()

    fun resolveString(@StringRes i: Int): String {
        return context.getString(i)
    }

    /**
     * 入口初始化
     */
    fun initContentView() {
        setContentView(getLayoutId())
    }

    /**
     * Runs in the base constructor, so getLayoutId is called before the subclass's own property
     * initializers have run and must not depend on them.
     */
    init {
        initContentView()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss().apply {
            duration = animDuration
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        this.setKeyboardAdaptive(true)
        // initViews runs only after super.onViewCreated and setKeyboardAdaptive(true).
        initViews()
    }

    fun setCancelable(cancelable: Boolean = false): BaseDialog {
        // The same flag goes to both setOutSideDismiss and setBackPressEnable. With no argument, both get false.
        this.setOutSideDismiss(cancelable)
        this.setBackPressEnable(cancelable)
        return this
    }

    fun setAnimDuration(duration: Long) {
        this.animDuration = duration
    }

    /**
     * Every id gets the same listener, which can tell the views apart only by the View it
     * receives.
     */
    fun bindClickListeners(viewIds: IntArray, onClick: View.OnClickListener) {
        for (viewId in viewIds)
            findViewById<View>(viewId).setOnClickListener(onClick)
    }

    open fun showIfHidden(): BaseDialog {
        // showPopupWindow is called only while not showing, so repeated calls do not call it again.
        if (!this.isShowing) {
            this.showPopupWindow()
        }
        return this
    }
}

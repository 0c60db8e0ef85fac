/*
 * Builds a SimpleDialog from one fixed full-screen layout with 200 ms fade animations, then looks
 * up its child views once and makes itself the click listener for the root, cancel, not-concerned,
 * confirm and close views. Chained setters change those views or store callbacks and return the
 * builder. show() or refreshContentVisibility() puts the dialog on screen. onClick dismisses the
 * dialog first and then calls the stored callback matching the tapped id. A view missing from the
 * layout stays null for the builder's whole life, so its setters do nothing.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.routes.ImageArrays
import lib.shared.core.util.ImageLoader
import app.common2.KeyboardUtils2
import app.common2.TextViewUtils

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.core.R

import me.jessyan.autosize.utils.AutoSizeUtils

import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * The constructor is private, so callers obtain instances through Factory.create.
 */
class DialogBuilder private constructor(private val context: Context) : View.OnClickListener {
    /**
     * Set in init and never cleared, so the methods that use !! on it rely on init having run.
     */
    private var dialog: SimpleDialog? = null

    private var rootLayout: FrameLayout? = null
    private var contentLayout: RelativeLayout? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null
    private var notConcernedButton: TextView? = null
    private var topImage: ImageView? = null
    private var closeText: TextView? = null
    private var closeIcon: ImageView? = null
    private var textContentView: TextView? = null
    private var serviceTipsContainer: LinearLayout? = null
    /**
     * Called on every root tap only after setCancelOnTouchOutside has replaced the root's
     * listener. Before that, root taps reach onClick, which has no branch for the root id.
     */
    private var rootClickListener: (() -> Unit)? = null

    private var cancelListener: ((v: View) -> Unit)? = null
    private var confirmListener: ((v: View) -> Unit)? = null
    private var dismissListener: ((v: View) -> Unit)? = null

    /**
     * The companion is named Factory, and its factory property returns the companion itself.
     */
    companion object Factory {
        val factory: Factory get() = this

        fun create(context: Context): DialogBuilder {
            return DialogBuilder(context)
        }
    }

    /**
     * The field initializer has just set dialog to null, so this branch always builds the dialog.
     * bindViews must come after it because findDialogView returns null while the dialog or its
     * contentView is missing.
     */
    init {
        if (dialog == null) {
            dialog = SimpleDialog.Builder
                .create(context)
                .setLayoutResId(getLayoutId())
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setAnimations(
                    AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss(),
                    AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
                )
                .setDismissOnClick(true)
                .setGravity(Gravity.CENTER)
                .setDuration(200)
                .build()
        }
        //绑定视图
        bindViews()
    }

    fun setCancelColorDimen(@ColorRes colorId: Int): DialogBuilder {
        return setCancelColorRes(colorId)
    }

    /**
     * The Runnable goes to the dialog's own dismiss callback. This is separate from
     * dismissListener, which fires only for the close and not-concerned taps.
     */
    fun setActionCallback(callback: Runnable): DialogBuilder {
        dialog?.run {
            setDismissCallback(callback)
        }
        return this
    }

    fun setConfirmListener(listener: ((v: View) -> Unit)?): DialogBuilder {
        this.confirmListener = listener
        return this
    }

    fun setConfirmText(@StringRes resId: Int): DialogBuilder {
        confirmButton?.setText(resId)
        return this
    }

    fun setConfirmText(text: String): DialogBuilder {
        // An empty string leaves the label empty, unlike setContentText(String), which substitutes
        // "Error".
        confirmButton?.text = if (TextUtils.isEmpty(text)) "" else text
        return this
    }

    fun setConfirmColorRes(colorId: Int): DialogBuilder {
        confirmButton?.run {
            setTextColor(ContextCompat.getColor(this@DialogBuilder.context, colorId))
        }
        return this
    }

    fun setConfirmColorDimen(@ColorRes colorId: Int): DialogBuilder {
        return setConfirmColorRes(colorId)
    }

    fun getContentView(): TextView? {
        return contentView
    }

    /**
     * Takes a packed color value, not a resource id.
     */
    fun setRootBackground(@ColorInt color: Int): DialogBuilder {
        rootLayout?.run {
            setBackgroundColor(color)
        }

        return this
    }

    fun getContext(): Context {
        return context
    }

    @LayoutRes
    fun getLayoutId(): Int {
        return R.layout.dialog_medium_layout
    }

    fun setRootClickListener(clickRootViewListener: (() -> Unit)): DialogBuilder {
        rootClickListener = clickRootViewListener
        return this
    }

    fun setContentGravity(gravity: Int): DialogBuilder {
        contentView?.setGravity(gravity)
        return this
    }

    /**
     * Shows the service tips container and fills it with four string resources; the second and
     * fourth use a fixed highlight color. It also narrows the content block with 30pt side margins
     * and relabels the confirm button. The cast needs the content layout to have FrameLayout
     * params.
     */
    fun showServiceTips(): DialogBuilder {
        serviceTipsContainer?.visibility = View.VISIBLE
        textContentView?.run {
            // Each setForegroundColor colors only the append just before it, and create() applies
            // the built text to the bound TextView.
            SpanUtils.with(this).apply {
                run {
                    append(getString(R.string.you_need_pay))
                    append(getString(R.string.you_need_pay_money)).setForegroundColor(Color.parseColor("#418fea"))
                    append(getString(R.string.you_need_pay_example))
                    append(getString(R.string.you_need_pay_money2)).setForegroundColor(Color.parseColor("#418fea"))
                }
            }.create()
        }
        (contentLayout?.layoutParams as FrameLayout.LayoutParams).run {
            marginStart = AutoSizeUtils.pt2px(context, 30f)
            // The end margin copies the converted start margin so the content stays centered.
            marginEnd = marginStart
        }
        confirmButton?.run {
            setText(getString(R.string.i_have_understood))
        }
        return this
    }

    fun setTopImage(position: Int): DialogBuilder {
        // position indexes the shared image resource id array and must lie within its bounds; the
        // raw resource is decoded to a bitmap on each call.
        topImage?.let { it1 -> it1.setImageBitmap(ImageLoader.decodeRawResource(context, ImageArrays.getImageResIds()[position])) }
        return this
    }

    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * 绑定所有视图
     */
    fun bindViews() {
        rootLayout = findDialogView(R.id.fl_root)
        contentLayout = findDialogView(R.id.fl_dialog_content)
        titleView = findDialogView(R.id.tv_title)
        contentView = findDialogView(R.id.tv_content)
        confirmButton = findDialogView(R.id.tv_confirm)
        cancelButton = findDialogView(R.id.tv_cancel)
        notConcernedButton = findDialogView(R.id.tv_not_concerned)
        topImage = findDialogView(R.id.iv_top)
        closeText = findDialogView(R.id.tv_close)
        closeIcon = findDialogView(R.id.iv_close2)
        textContentView = findDialogView(R.id.text_content)
        serviceTipsContainer = findDialogView(R.id.ll_service_tips_container)

        // Null views are skipped, so ids absent from the layout get no listener.
        setClickListeners(
            rootLayout,
            cancelButton,
            notConcernedButton,
            confirmButton,
            closeText,
            closeIcon
        )
    }

    fun isShowing(): Boolean {
        return dialog!!.isShowing()
    }

    fun setCancelListener(listener: ((v: View) -> Unit)?): DialogBuilder {
        this.cancelListener = listener
        return this
    }

    fun setCancelText(@StringRes resId: Int): DialogBuilder {
        cancelButton?.setText(resId)
        return this
    }

    fun setCancelText(text: String): DialogBuilder {
        cancelButton?.text = if (TextUtils.isEmpty(text)) "" else text
        return this
    }

    fun setCancelColorRes(colorId: Int): DialogBuilder {
        cancelButton?.run {
            setTextColor(ContextCompat.getColor(this@DialogBuilder.context, colorId))
        }
        return this
    }

    fun setCloseIconVisible(visible: Boolean): DialogBuilder {
        closeIcon?.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setCloseVisible(visible: Boolean): DialogBuilder {
        closeText?.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 不再关注
     */
    fun setNotConcernedVisible(): DialogBuilder {
        notConcernedButton?.visibility = View.VISIBLE
        return this
    }

    /**
     * 设置内容标题文字内容
     *
     * @param resId R.string.xxx
     */
    fun setTitleText(@StringRes resId: Int): DialogBuilder {
        titleView?.setText(resId)
        return this
    }

    fun setTitleText(text: String): DialogBuilder {
        titleView?.text = if (TextUtils.isEmpty(text)) "" else text
        return this
    }

    fun setTitleColorRes(colorId: Int): DialogBuilder {
        titleView?.setTextColor(ContextCompat.getColor(context, colorId))
        return this
    }

    fun setTitleColorDimen(@ColorRes colorId: Int): DialogBuilder {
        return setTitleColor(ContextCompat.getColor(context, colorId))
    }

    fun setTitleColor(colorInt: Int): DialogBuilder {
        titleView?.setTextColor(colorInt)
        return this
    }

    /**
     * The root listener runs first on each root tap. With false, the tap keeps the dialog open,
     * locks outside-dismiss and back press again, and hides the soft keyboard. With true, the tap
     * dismisses without animation.
     */
    private fun handleRootClick(cancelOnTouchOutside: Boolean, view: View) {
        /**
         * 如果根布局点击
         */
        rootClickListener?.invoke()
        LogUtils.d("cancelOnTouchOutside--333--" + cancelOnTouchOutside)

        if (!cancelOnTouchOutside) {
            dialog!!.setOutSideDismiss(false)
            dialog!!.setBackPressEnable(false)
            KeyboardUtils2.hideKeyboard(context, rootLayout!!.rootView)
        } else {
            dismiss()
        }

    }

    /**
     * 设置点击外部是否能够取消Dialog
     */
    fun setCancelOnTouchOutside(cancelOnTouchOutside: Boolean = true): DialogBuilder {

        // Locks are applied at once, so neither an outside tap nor back press closes the dialog
        // even before any root tap. Passing true later does not unlock flags set by an earlier
        // false.
        if (!cancelOnTouchOutside) {
            dialog!!.setOutSideDismiss(false)
            dialog!!.setBackPressEnable(false)
        }
        // Replaces the builder's onClick on the root, so root taps go to handleRootClick instead.
        rootLayout!!.setOnClickListener { view -> handleRootClick(cancelOnTouchOutside, view) }
        return this
    }

    fun setDismissListener(listener: ((v: View) -> Unit)?): DialogBuilder {
        this.dismissListener = listener
        return this
    }

    fun setContentText(@StringRes resId: Int): DialogBuilder {
        contentView?.setText(resId)
        return this
    }

    /**
     * 内容文本
     */
    fun setContentText(text: String): DialogBuilder {
        // Empty text shows the literal "Error" rather than a blank body.
        contentView?.text = if (TextUtils.isEmpty(text)) "Error" else text
        return this
    }

    /**
     * Kept as given with its spans, with no empty-text substitution.
     */
    fun setContentText(text: SpannableString): DialogBuilder {
        contentView?.text = text
        return this
    }

    fun setContentColorDimen(@ColorRes resId: Int): DialogBuilder {
        contentView?.setTextColor(ContextCompat.getColor(context, resId))
        return this
    }

    private fun setClickListeners(vararg views: View?) {
        for (view in views) {
            view?.setOnClickListener(this)
        }
    }

    /**
     * Applies only the setBackPressEnable(false) call of setCancelOnTouchOutside(false); the root click listener
     * is left as it is.
     */
    fun disableOutsideTouch(): DialogBuilder {
        dialog?.setBackPressEnable(false)
        return this
    }

    /**
     * Dismisses without animation; every onClick branch goes through here.
     */
    fun dismiss(): DialogBuilder {
        return dismissWithAnimation(false)
    }

    fun dismissWithAnimation(animation: Boolean): DialogBuilder {
        dialog?.dismiss(animation)
        return this
    }

    fun show(): DialogBuilder {
        // Blur is switched on at every call, but show() runs only when the dialog is not already
        // showing, so repeated calls do not show it twice.
        dialog?.setBlurBackgroundEnable(true)
        if (!isShowing()) {
            dialog?.show()
        }
        return this
    }

    /**
     * 控制提示文本
     */
    fun refreshContentVisibility(): DialogBuilder {

        // Hides the title or content when its text is empty after trimming; for example, a title
        // of "  " becomes GONE. It never makes either view visible again.
        if (TextViewUtils.isTrimmedEmpty(titleView!!)) {
            titleView?.visibility = View.GONE
        }

        if (TextViewUtils.isTrimmedEmpty(contentView!!)) {
            contentView?.visibility = View.GONE
        }

        // Shows the dialog like show() does, but leaves the blur setting untouched.
        if (!isShowing()) {
            dialog?.run {
                show()
            }
        }


        return this
    }

    fun updateCancelVisibility(visible: Boolean) {
        cancelButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCancelVisible(visible: Boolean): DialogBuilder {
        updateCancelVisibility(visible)
        return this
    }

    fun updateTitleVisibility(visible: Boolean) {
        titleView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitleVisible(visible: Boolean): DialogBuilder {
        updateTitleVisibility(visible)
        return this
    }

    /**
     * Each branch dismisses before calling its listener. Close text, close icon and not-concerned
     * all share dismissListener, which receives the tapped view so callers can tell them apart by
     * id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                dismiss()
                cancelListener?.invoke(view)
            }

            R.id.tv_close, R.id.iv_close2 -> {
                dismiss()
                dismissListener?.invoke(view)
            }

            R.id.tv_not_concerned -> {
                dismiss()
                dismissListener?.invoke(view)
            }

            R.id.tv_confirm -> {
                dismiss()
                confirmListener?.invoke(view)

            }

        }
    }

    /**
     * 获取弹窗视图控件
     */
    fun <T : View> findDialogView(id: Int): T? {
        // T is taken from the field the result is assigned to, so the view with that id must be of
        // that type. The result is null when the id is absent or the dialog has no content view
        // yet.
        return if (null != dialog && null != dialog!!.contentView) {
            dialog!!.contentView!!.findViewById(id)
        } else null
    }


}

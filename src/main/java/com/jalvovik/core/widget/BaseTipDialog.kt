/*
 * Base for tip popups. The subclass supplies the layout, and this class wires the shared top icon,
 * confirm button and close button once the content view is created, then hands off to
 * onContentBound. Show and dismiss use 200 ms fades, and the setters return the dialog so calls
 * can be chained.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import lib.shared.core.util.ImageLoader
import com.jalvovik.core.ResourceIds
import androidx.annotation.StringRes
import app.routes.ImageArrays
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

abstract class BaseTipDialog(context: Context) : BasePopupWindow(context), View.OnClickListener {

    protected var ivTop: ImageView? = null
    private var confirmListener: ((View) -> Unit)? = null
    private var tvClose: TextView? = null

    init {
        initPopup()
    }

    private fun initPopup() {
        // Runs from init, so getLayoutId must not depend on subclass properties, which are not yet
        // set at that point.
        setContentView(getLayoutId())
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        ivTop = findViewById(ResourceIds.id.iv_top)
        // Each view is looked up with a safe call, so a layout may omit the icon, confirm or close
        // view; the matching setters then do nothing.
        findViewById<View>(ResourceIds.id.tv_confirm)?.setOnClickListener(this)
        tvClose = findViewById(ResourceIds.id.tv_close)
        tvClose?.setOnClickListener(this)
        // Runs after the shared views are bound, so subclasses can already use ivTop here.
        onContentBound()
    }

    fun getStringRes(@StringRes id: Int): String = getContext().getString(id)

    override fun onClick(v: View) {
        when (v.id) {
            ResourceIds.id.tv_close -> dismiss()
            ResourceIds.id.tv_confirm -> {
                // Dismissal is requested before the confirm callback runs; the close button only
                // dismisses.
                dismiss()
                confirmListener?.invoke(v)
            }
        }
    }

    abstract fun getLayoutId(): Int

    //绑定view
    abstract fun onContentBound()

    //出现动画
    override fun onCreateShowAnimation(): Animation? {
        val scaleAnimation =
            AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN)
                .toShow()
        scaleAnimation.duration = 200
        return scaleAnimation
    }

    //消失动画
    override fun onCreateDismissAnimation(): Animation? {
        val scaleAnimation =
            AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT)
                .toDismiss()
        scaleAnimation.duration = 200
        return scaleAnimation
    }

    //确定按钮回调
    fun setOnConfirmListener(block: ((View) -> Unit)?): BaseTipDialog {
        confirmListener = block
        return this
    }

    //设置返回键是否可以关闭
    fun setCancelable(isBackCancel: Boolean = false): BaseTipDialog {
        // The default false makes the popup ignore both outside taps and the back key.
        setOutSideDismiss(isBackCancel)
        setBackPressEnable(isBackCancel)
        return this
    }

    //设置顶部图标
    fun setIconIndex(
        iconIndex: Int
    ): BaseTipDialog {
        // iconIndex must be a valid index into ImageArrays.getData(); when there is no iv_top the
        // whole call, index lookup included, is skipped.
        ivTop?.setImageBitmap(
            ImageLoader.getBitmap(getContext(), ImageArrays.getData()[iconIndex])
        )
        return this
    }

    //显示当前的弹窗
    fun showIfHidden(): BaseTipDialog {
        // K1 is called only while isShowing() is false, so repeated calls do not repeat it.
        if (!isShowing()) {
            showPopupWindow()
        }
        return this
    }

    fun showClose(isShow: Boolean = true) {
        tvClose?.apply {
            // GONE rather than INVISIBLE, so a hidden close button takes no layout space.
            visibility = if (isShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}

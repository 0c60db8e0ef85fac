/*
 * Builds app dialogs through DialogBuilder chains that each end in refreshContentVisibility, and a
 * legal dialog through ShowLayerDialog. Most public functions are thin wrappers that fill defaults
 * and forward to showSizedMessage, showTitledMessage, showCancelableMessage or
 * showDialogWithButtons, where the left button goes to the cancel slot and the right button to
 * confirm. A value of -1 for rootBackground or contentGravity means the builder keeps its own
 * setting. canClick keeps one timestamp shared by all callers as a tap throttle.
 */
package com.jalvovik.Fedup.util

import android.content.Context
import android.view.View
import app.common2.AnalyticsTracker
import androidx.annotation.StringRes
import com.jalvovik.Fedup.MyApp
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.model.LegalBean
import com.jalvovik.Fedup.widget.ShowLayerDialog
import com.jalvovik.core.widget.DialogBuilder

/**
 * 通用对话框工具类
 */
object DialogHelper {

    /**
     * Resolves text through the MyApp instance rather than through a passed Context.
     */
    fun getResString(@StringRes resId:Int): String {
        return MyApp.getInstance().getString(resId)
    }

    /**
     * 快速显示带两个按钮的 Dialog
     */
    fun showDialog(
        context: Context,
        content: String,
        leftText: String,
        rightText: String,
        leftClickListener: (View) -> Unit
    ) {
        // Passes 1 as topImage and gives the confirm button no listener, so only the left button
        // runs leftClickListener.
        showDialogWithButtons(context, content, leftText, rightText, leftClickListener, null, 1)
    }

    /**
     * 显示带按钮和自定义点击事件的 Dialog
     */
    fun showDialogWithButtons(
        context: Context,
        content: String,
        leftText: String,
        rightText: String,
        leftClickListener: ((View) -> Unit)?,
        rightClickListener: ((View) -> Unit)?,
        topImage:Int = 0
    ) {
        // setCancelVisible(true) asks for the left button in every call, and null listeners are
        // passed to the builder as they are.
        DialogBuilder.create(context)
            .setContentText(content)
            .setCancelVisible(true)
            .setCancelText(leftText)
            .setConfirmText(rightText)
            .setCancelListener(leftClickListener)
            .setConfirmListener(rightClickListener)
            .setTopImage(topImage)
            .refreshContentVisibility()
    }


    /**
     *  展示法律相关对话框
     */
    fun showLegalDialog(context: Context, bean:LegalBean?){
        // bean may be null and is handed to bindLegal unchanged, and showIfHidden runs only after
        // binding.
        ShowLayerDialog.create(context).apply {
            bindLegal(bean)
            showIfHidden()
        }
    }


    /**
     * 显示一个需要计费的提示对话框，包含关闭按钮和“已了解”按钮
     */
    fun showFeeDialog(
        context: Context,
        topImage:Int
    ){
        // Shows a close control and a fixed title from R.string.fee_above_text, with no content
        // text set here.
        DialogBuilder.create(context)
            .setTopImage(topImage)
            .setTitleText(R.string.fee_above_text)
            .setCloseVisible(true)
            .showServiceTips()
            .setDismissListener { view ->
                logCloseFeeClick(view)
             }
            .setConfirmListener { view ->
                logUnderstoodFeeClick(view)
            }
           .refreshContentVisibility()
    }

    /**
     * 记录用户点击关闭服务费说明的事件
     */
    private fun logCloseFeeClick(view: View) {
        AnalyticsTracker.instance.trackEvent("用户点击关闭服务费说明")
    }

    /**
     * 记录用户点击“已了解”服务费说明的事件
     */
    private fun logUnderstoodFeeClick(view: View) {
        AnalyticsTracker.instance.trackEvent("用户点击已了解服务费说明")
    }

    /**
     * 显示信息
     */
    fun showResMessage(topImage:Int, @StringRes msgRes:Int, context: Context, btntext: String = context.getString(R.string.determine)) {
        // msgRes is resolved through the application instance, while the default button text comes
        // from the passed context.
        showSizedMessage(topImage,getResString(msgRes), context,btntext)
    }
    fun showSizedMessage(topImage:Int, msg: String, context: Context, btntext: String = context.getString(R.string.determine), rootBackground:Int = -1) {
       val builder =  DialogBuilder.create(context)
            .setContentText(msg)
            .setConfirmText(btntext)
            .setTopImage(topImage)
        // -1 is the default and means no background override.
        if (rootBackground!=-1){
            builder.setRootBackground(rootBackground)
        }
        builder
            .refreshContentVisibility()
    }

    /**
     * 有内容文本显示
     */
    fun showMessage(context: Context, topImage: Int,  msg: String, contentGravity:Int) {
        // Forwards with no click listener and with cancel on outside touch enabled.
        showCancelableMessage(context, topImage, msg, null, true, contentGravity)
    }

    /**
     * 显示带标题的消息对话框
     */
    fun showTitledMessage(
        context: Context,
        topImage: Int,
        msg: String,
        title: String = "",
        btntext: String = context.getString(R.string.determine)
    ) {
        // title defaults to an empty string and is set on the builder even then.
        DialogBuilder.create(context)
            .setTitleText(title)
            .setContentText(msg)
            .setConfirmText(btntext)
            .setTopImage(topImage)
            .refreshContentVisibility()
    }


    /**
     * 显示有点击事件的消息对话框
     */
    fun showClickableMessage(
        context: Context,
        topImage: Int,
        msg: String,
        clickListener: ((View) -> Unit)?,
        contentGravity:Int = -1,
        btntext: String = context.getString(R.string.determine)
    ) {
        val builder =DialogBuilder.create(context)
            .setContentText(msg)
            .setConfirmText(btntext)
            .setTopImage(topImage)
            // The confirm listener is set even when it is null.
            builder.setConfirmListener(clickListener)
                if (contentGravity!=-1){
                    builder.setContentGravity(contentGravity)
                }
                builder
            .refreshContentVisibility()
    }

    /**
     * 显示有点击事件的消息对话框
     */
    fun showCancelableMessage(
        context: Context,
        topImage: Int,
        msg: String,
        clickListener: ((View) -> Unit)?,
        cancelOnTouchOutside: Boolean = true,
        contentGravity:Int = -1,
        btntext: String = context.getString(R.string.determine)
    ) {
        // Unlike showClickableMessage, this chain also sets whether a touch outside cancels the
        // dialog, which defaults to true.
        val builder = DialogBuilder.create(context)
            .setCancelOnTouchOutside(cancelOnTouchOutside)
            .setContentText(msg)
            .setConfirmText(btntext)
            .setTopImage(topImage)
            .setConfirmListener(clickListener)
        // Gravity is applied only for values other than -1.
        if (contentGravity!=-1){
            builder.setContentGravity(contentGravity)
        }
        builder.refreshContentVisibility()
    }
    /**
     * 显示信息，type 为顶部图片
     */
    fun showMessage(type: Int, message: String, context: Context) = showSizedMessage(type, message, context)

    /**
     * 显示错误信息
     */
    fun showErrorMessage(type: Int, message: String, context: Context) = showSizedMessage(type, message, context)

    /**
     * 显示提示，topImage 为顶部图片
     */
    fun showAlert(context: Context, topImage: Int, msg: String) = showSizedMessage(topImage, msg, context)

    /**
     * 显示带标题的信息
     */
    fun showInfoDialog(context: Context, topImage: Int, title: String, content: String, btntext: String) =
        showTitledMessage(context, topImage, content, title, btntext)

    /**
     * 显示确认对话框，确认按钮执行 onConfirm
     */
    fun showConfirmDialog(
        context: Context,
        content: String,
        confirmText: String,
        cancelText: String,
        onConfirm: (View) -> Unit
    ) = showDialogWithButtons(context, content, cancelText, confirmText, null, onConfirm)

    // 上一次允许点击的时间戳
    private var lastClickTime = 0L

    /**
     * 距上一次允许的点击不足 500 毫秒时返回 false
     */
    fun canClick(): Boolean {
        // Example: an allowed tap at 1000 ms stores 1000; a call at 1300 returns false without
        // updating the stored time, and a call at 1600 returns true.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 500) return false
        lastClickTime = currentTime
        return true
    }
}

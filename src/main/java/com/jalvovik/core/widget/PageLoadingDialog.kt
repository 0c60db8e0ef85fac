/*
 * Shows a full-window page loading view in a dialog, owned by an Activity, that cannot be
 * cancelled. The constructor inflates the content, sizes it to the activity window and sets dark
 * status bar text. Show calls showLoading on the view before displaying the dialog, and dismiss
 * calls hideLoading before closing it.
 */
package com.jalvovik.core.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Display
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.ResourceIds
import com.gyf.immersionbar.ImmersionBar

class PageLoadingDialog(val ownerContext: Context) : Dialog(ownerContext, ResourceIds.style.dialog_dim) {

    /**
     * This cast throws ClassCastException during construction if ownerContext is not an Activity.
     */
    val activity = ownerContext as Activity

    var pageLoadingView: RealPageLoadingView? = null

    init {
        initView()
    }

    @RequiresApi(api = 21)
    fun getDisplay(): Display {
        @Suppress("DEPRECATION")
        val defaultDisplay = activity.windowManager.defaultDisplay
        return defaultDisplay
    }

    fun initView() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val rootView =
            LayoutInflater.from(context).inflate(ResourceIds.layout.widget_page_loading_view, null)
        pageLoadingView = rootView.findViewById(ResourceIds.id.rplv)
        setContentView(rootView)
        // Size the dialog to cover the whole activity window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the window metrics bounds give the activity window size; older
            // versions fall back to the deprecated Display width and height.
            val bounds = activity.windowManager.currentWindowMetrics.bounds
            window?.attributes?.height = bounds.height()
            window?.attributes?.width = bounds.width()
        } else {
            val defaultDisplay = getDisplay()
            @Suppress("DEPRECATION")
            window?.attributes?.height = defaultDisplay.height
            @Suppress("DEPRECATION")
            window?.attributes?.width = defaultDisplay.width
        }
        // Goes through the override below, so both the back button and outside touches are
        // disabled.
        setCancelable(false)
        ImmersionBar.with(activity).statusBarDarkFont(true, 0.2f).init()
    }

    override fun dismiss() {
        // Pairs with showLoading in show.
        pageLoadingView?.hideLoading()
        super.dismiss()
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        super.setCanceledOnTouchOutside(flag)
    }

    override fun show() {
        // When the activity is finishing, the loading view is not started and the dialog is not
        // shown.
        if (activity.isFinishing) {
            LogUtils.d("PageLoadingView--show----111--")
            return
        } else {
            LogUtils.d("PageLoadingView--show----222--")
            pageLoadingView?.showLoading()
            LogUtils.d("PageLoadingView--show----333--")
            super.show()
        }
    }
}

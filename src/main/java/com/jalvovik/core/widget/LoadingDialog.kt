/*
 * Dialog that shows a loading indicator inflated from dialog_loading when the dialog is first
 * created.
 */
package com.jalvovik.core.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.jalvovik.core.ResourceIds
import com.wang.avi.AVLoadingIndicatorView

class LoadingDialog(context: Context) : Dialog(context, ResourceIds.style.LoadingDialogStyle) {

    var indicatorView: AVLoadingIndicatorView? = null

    /**
     * Has no effect until onCreate has run, because indicatorView stays null before then.
     */
    fun setIndicatorColor(color: Int) {
        indicatorView?.setIndicatorColor(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.layout.dialog_loading)
        indicatorView = findViewById(ResourceIds.id.loading_view)
    }
}

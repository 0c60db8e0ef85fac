/*
 * Dialog that shows a web page inside the rl_wv_content container and closes from closeBtn.
 * loadUrl builds a new AgentWeb on every call and returns the dialog for chaining. It must run
 * after initViews has set mRelativeLayout.
 */
package com.jalvovik.Fedup.community.view.widget

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.jalvovik.Fedup.R
import com.jalvovik.core.base.BaseDialog
import com.just.agentweb.AgentWeb

class WebViewDialog(context: Context) : BaseDialog(context) {

    private lateinit var mRelativeLayout: RelativeLayout

    private var mWebUrl: String = ""

    /**
     * Set only by loadUrl.
     */
    private lateinit var agentWeb: AgentWeb

    override fun getLayoutId(): Int {
        return R.layout.webview_dialog
    }

    override fun initViews() {
        mRelativeLayout = findViewById(R.id.rl_wv_content)

        bindClickListeners(intArrayOf(R.id.closeBtn)){
            onCloseClick(it)
        }
    }

    private fun onCloseClick(v:View) {
        dismiss()
    }

    fun loadUrl(webUrl: String) : WebViewDialog{
        mWebUrl = webUrl

        // The -1, -1 layout params are MATCH_PARENT, so the web view fills the container.
        agentWeb = AgentWeb.with(context)
            .setAgentWebParent(mRelativeLayout, RelativeLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
            .useDefaultIndicator(0, 0)// 使用默认进度条
            .createAgentWeb()
            .ready()
            .go(mWebUrl)

        return this
    }
}

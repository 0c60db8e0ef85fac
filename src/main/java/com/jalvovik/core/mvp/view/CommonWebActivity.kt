/*
 * Shows a web page inside an AgentWeb view under a title bar. The route and the launch extras set
 * the URL, the title and how sharing works. initViews sets up the title bar and the share action
 * first, then builds the AgentWeb instance. That instance stays null when the URL is blank, so the
 * lifecycle, key and back handlers all check for null before they use it. The page client applies
 * the mixed-content and DOM storage settings again at each page start and changes the title for
 * some URLs. getCachedView keeps a small map from view id to view.
 */
package com.jalvovik.core.mvp.view

import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.core.R
import com.jalvovik.core.model.ShareData
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient

import app.common.base.web.JsInterfaceBridge
import app.common.base.util.ShareHelper

import java.util.HashMap

import kotlin.jvm.JvmField

@Route(path = "/common/web")
class CommonWebActivity : BaseActivity() {

    @Autowired(name = "url")
    @JvmField
    var webUrl: String? = null

    @Autowired(name = "title")
    @JvmField
    var pageTitle: String? = ""

    @JvmField
    @Autowired
    var hasShareButton = false

    @JvmField
    @Autowired
    var isCommonShare: Boolean = true


    @Autowired
    @JvmField
    var mShareData: ShareData? = null

    private var agentWeb: AgentWeb? = null
    private var webReady = false

    val isWebReady: Boolean
        get() = webReady

    private val webViewClient = object : WebViewClient() {

        // Uses agentWeb!!, so it depends on initAgentWeb having assigned agentWeb before any page
        // starts.
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                agentWeb!!.agentWebSettings.webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            agentWeb!!.agentWebSettings.webSettings.domStorageEnabled = true
            LogUtils.d("--onPageStarted---000--" + url)
            // Matches anywhere in the URL, so a query string that contains the word also changes
            // the title. If both words appear, the title set second wins.
            if (url.contains("exclusiveGoods")){
                titleBar.setTitle("专属好物")
            }
            if (url.contains("fillAddress")){
                titleBar.setTitle("填写地址")
            }

        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            LogUtils.d("onReceivedSslError--" + error)
            // Calls the base client after logging, so the default SSL handling is unchanged.
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            LogUtils.d("shouldOverrideUrlLoading--request---000--" + request?.url)
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * This client drops progress callbacks.
     */
    private val webChromeClient = NoOpChromeClient()

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun onDestroy() {
        // The web lifecycle runs before the activity's own onDestroy, so the web view is torn down
        // first.
        if (agentWeb?.webLifeCycle != null) {
            (agentWeb?.webLifeCycle)?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb gets the first chance at each key event. Only keys it does not handle, or any
        // key when there is no web view, reach the activity.
        return if (agentWeb != null && agentWeb!!.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        if (agentWeb?.webLifeCycle != null) {
            (agentWeb?.webLifeCycle)?.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (agentWeb?.webLifeCycle != null) {
            (agentWeb?.webLifeCycle)?.onResume()
        }
        super.onResume()
    }

    override fun initViews() {
        // A null or empty title falls back to a fixed name. Back moves through the page history
        // while it can, and closes the activity when there is no history or no web view.
        titleBar.setTitle(if (TextUtils.isEmpty(pageTitle)) "Example App" else pageTitle).setOnBackListener { view ->
            if (agentWeb?.webCreator?.webView?.canGoBack() == true) {
                agentWeb?.back()
            } else {
                finish()
            }
        }.setRightIconVisible(hasShareButton).setRightIcon(R.mipmap.share_black)
        // The click listener is set only when the share icon is shown. isCommonShare with
        // mShareData shares that data; isCommonShare without data shares the default content;
        // otherwise the page URL is shared, or "" if the URL is null.
        if (hasShareButton) {
            titleBar.setOnRightClickListener { v ->
                if (isCommonShare) {
                    if (mShareData != null) {
                        ShareHelper.shareContent(this@CommonWebActivity, mShareData!!)
                    } else {
                        ShareHelper.shareDefault(this@CommonWebActivity)
                    }
                } else {
                    ShareHelper.shareUrl(this@CommonWebActivity, webUrl ?: "")
                }
            }
        }
        val container = findViewById<FrameLayout>(R.id.fl_container)
        initAgentWeb(container)
    }

    private fun initAgentWeb(container: ViewGroup) {

        // A null, empty or whitespace-only URL returns here and leaves agentWeb null, so no web
        // view is created.
        if (StringUtils.isTrimEmpty(webUrl)){
            return
        }
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(0, 0)
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(webUrl)
        if (agentWeb == null) {
            return
        }

        // Gives page scripts a JsInterfaceBridge under the name "android". This happens after go()
        // has started the load.
        agentWeb!!.jsInterfaceHolder.addJavaObject("android", JsInterfaceBridge(this))
        val mWebParentLayout = agentWeb!!.webCreator.webParentLayout
        mWebParentLayout.setBackgroundColor(Color.WHITE)
        agentWeb!!.webCreator.webView.setBackgroundColor(Color.WHITE)
        // Overview mode together with a wide viewport fits the page's width to the screen.
        agentWeb!!.agentWebSettings.webSettings.setLoadWithOverviewMode(true)
        agentWeb!!.agentWebSettings.webSettings.useWideViewPort = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            agentWeb!!.agentWebSettings.webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        agentWeb!!.agentWebSettings.webSettings.domStorageEnabled = true
    }

    /**
     * Created on first use and filled lazily by getCachedView.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null entry counts the same as a missing key, so an id that failed before is looked up
        // again with findViewById on each call.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
}

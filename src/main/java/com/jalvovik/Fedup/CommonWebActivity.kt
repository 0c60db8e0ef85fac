/*
 * Shows a URL in an AgentWeb WebView, using either the shared title bar or the in-layout frame
 * title depending on frameTitle. loadUrl adds the app language to html URLs, builds the AgentWeb
 * inside leftContainer and tunes its settings. The webViewClient answers main-frame errors and
 * renderer crashes by showing the toolbar, whose actionText reloads through loadUrl. GET requests
 * are fetched with OkHttp while interceptRequests stays true. Lifecycle callbacks and key events
 * are forwarded to the AgentWeb whenever one exists.
 */
package com.jalvovik.Fedup

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import app.common2.AnalyticsTracker
import app.databinding.ActionBarBinding
import base.BaseViewModel
import language.LanguageUtils2
import color.ColorUtils2
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.util.JsBridge
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.Fedup.widget.share.ShareType
import com.jalvovik.core.model.ShareData
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.HttpURLConnection
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

class CommonWebActivity : BaseVbActivity<BaseViewModel, ActionBarBinding>() {

    /**
     * Page to load. When it is null or empty, loadUrl does nothing and the container stays empty.
     */
    @JvmField
    var url: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var mShareData: ShareData? = null

    /**
     * When true, binding.titleText and backIcon serve as the header and isTitleBarEnabled returns
     * false.
     */
    @JvmField
    var frameTitle: Boolean = false

    @JvmField
    var openZoom: Boolean = false

    /**
     * 0 gives a color of -1, which as an ARGB int is opaque white; any other value gives one fixed
     * color resource, not the value itself.
     */
    @JvmField
    var webViewBg: Int = 0

    /**
     * Null before loadUrl and again after a main-frame error or a renderer crash, so every use
     * goes through a safe call.
     */
    private var agentWeb: AgentWeb? = null

    @JvmField
    var mShareType: ShareType = ShareType.NONE

    /**
     * Starts true and is only ever set to false. Once a matching host is seen, every later request
     * in this activity uses normal WebView loading.
     */
    private var interceptRequests = true

    override fun createImmersionBar(): ImmersionBar {
        // Adds a top margin to rightContainer so the frame title clears the status bar.
        return super.createImmersionBar().titleBarMarginTop(binding.rightContainer)
    }

    override fun initViews() {
        if (!frameTitle) {
            binding.rightContainer.visibility = View.GONE
            titleBar?.run {
                setTitle(if (TextUtils.isEmpty(title)) getString(2131820658) else title)
                    .setOnBackClick { goBack() }
                    .setRightIconVisible(mShareType != ShareType.NONE)
            }
        } else {
            binding.titleText.text =
                if (TextUtils.isEmpty(title)) getString(2131820658) else title
            binding.rightContainer.visibility = View.VISIBLE
            binding.backIcon.setOnClickListener { goBack() }
        }

        // EXAMPLE shares url with the share content. Other non-NONE types share mShareData if it
        // is set, and the home page otherwise.
        if (mShareType != ShareType.NONE) {
            titleBar?.run {
                setOnRightIconClick(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (mShareType == ShareType.EXAMPLE) {
                            ShareHelper.shareExample(this@CommonWebActivity, url ?: "", mShareData?.content)
                        } else if (null != mShareData) {
                            ShareHelper.shareData(this@CommonWebActivity, mShareData!!)
                        } else {
                            ShareHelper.shareHome(this@CommonWebActivity)
                        }
                    }
                })
            }
        }

        loadUrl()
        // Retry hides the error toolbar and calls loadUrl again, which builds a new AgentWeb.
        binding.actionText.setOnClickListener {
            binding.toolbar.visibility = View.GONE
            loadUrl()
        }
    }

    override fun getLayoutId(): Int {
        return 2131492998
    }

    override fun isTitleBarEnabled(): Boolean {
        return !frameTitle
    }

    /**
     * 返回
     */
    fun goBack() {
        // Steps back through WebView history while there is any, and finishes the activity
        // otherwise.
        if (null != agentWeb?.webCreator?.webView && agentWeb?.webCreator?.webView?.canGoBack()!!) {
            agentWeb?.back()
            // Restores the frame title that shouldOverrideUrlLoading blanks for these two titles.
            if (title == getString(2131821003) || title == getString(2131820892)) {
                binding.titleText.text =
                    if (TextUtils.isEmpty(title)) getString(2131820658) else title
            }
        } else {
            finish()
        }
    }

    private fun loadUrl() {
        if (!TextUtils.isEmpty(url)) {
            var sb: StringBuilder? = null
            url?.let { ss ->
                sb = StringBuilder(ss)
                // The check is a substring match anywhere in the URL. For example, "a/b.html"
                // becomes "a/b.html?l=xx" and "a/b.html?p=1" becomes "a/b.html?p=1&l=xx".
                if (sb!!.contains("html")) {
                    sb!!.append(if (sb!!.contains("?")) "&" else "?").append("l=")
                        .append(LanguageUtils2.getLanguage())
                }
            }

            // Every call builds a fresh AgentWeb in leftContainer and starts loading the built URL
            // at once.
            val webview: AgentWeb? = AgentWeb.with(this)
                .setAgentWebParent(
                    binding.leftContainer,
                    FrameLayout.LayoutParams(-1, -1)
                )
                .useDefaultIndicator(ColorUtils2.getColor(this@CommonWebActivity, 2131099703))
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(sb.toString())
            agentWeb = webview
            agentWeb?.let {
                // Pages reach JsBridge through the JavaScript global "android".
                it.jsInterfaceHolder.addJavaObject("android", JsBridge(this@CommonWebActivity))
                val webView = it.webCreator.webView
                webView.setBackgroundColor(if (0 == webViewBg) -1 else ColorUtils2.getColor(webView.context, 2131100757))
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                it.webCreator.webParentLayout.setBackgroundColor(if (0 == webViewBg) -1 else ColorUtils2.getColor(this@CommonWebActivity, 2131100757))
                // With these two settings together, a page is laid out at its viewport width and
                // zoomed out to fit the screen.
                it.agentWebSettings.webSettings.setLoadWithOverviewMode(true)
                it.agentWebSettings.webSettings.useWideViewPort = true
                it.agentWebSettings.webSettings.setSupportZoom(openZoom)
                it.agentWebSettings.webSettings.builtInZoomControls = openZoom
                it.agentWebSettings.webSettings.domStorageEnabled = true
                it.agentWebSettings.webSettings.loadsImagesAutomatically = true
                it.agentWebSettings.webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Analytics events are sent only after the user has agreed.
            if (UserPreferences.isAppAgree()) {
                AnalyticsTracker.getInstance().trackEvent("Webview加载完页面")
            }
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            LogUtils.d("onPageStarted:" + url)
            // Any page started on this host turns off OkHttp interception for the rest of the
            // activity.
            if (url != null && url.contains("mp.weixin.qq.com")) {
                interceptRequests = false
            }
            // The title resource is chosen from the URL path, and exclusiveGoods is checked before
            // fillAddress.
            if (url != null && url.contains("exclusiveGoods")) {
                titleBar?.setTitleRes(2131820996)
            }else if (url != null && url.contains("fillAddress")) {
                titleBar?.setTitleRes(2131821015)
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // A failed sub-resource such as an image is ignored. A null request still counts as a
            // main-frame failure here.
            if (request?.isForMainFrame == false) {
                return
            }
            if (UserPreferences.isAppAgree()) {
                AnalyticsTracker.getInstance().trackEvent("Webview加载页面失败")
            }
            LogUtils.e("http error:" + error)
            // Shows the retry toolbar and drops the AgentWeb, so lifecycle forwarding stops until
            // the retry builds a new one.
            binding.toolbar.visibility = View.VISIBLE
            agentWeb?.destroy()
            agentWeb = null
        }

        //安全证书有问题的处理方案：
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // With no handler, the dialog is not shown at all.
            if (handler == null) {
                return
            }
            val builder =
                AlertDialog.Builder(this@CommonWebActivity)
            builder.setMessage("ssl证书验证失败")
            // A page whose certificate fails is never loaded: either button cancels it.
            builder.setPositiveButton(
                2131820895
            ) { dialogInterface, i -> handler.cancel() }
            builder.setNegativeButton(2131820772) { dialog, i -> handler.cancel() }
            // The back key also cancels the handler, so dismissing the dialog never leaves the
            // load pending.
            builder.setOnKeyListener(SslDialogKeyListener(handler))
            builder.create().show()
        }

        private inner class SslDialogKeyListener(private val handler: SslErrorHandler) :
            DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-up of back is handled; every other key event returns false and
                // keeps its default handling.
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel()
                        dialog.dismiss()
                        return true
                    }
                }
                return false
            }
        }

        // GET 请求改由 HttpClient 加载
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            val url = request.url.toString()
            // Reaching this host turns interception off, and this request already goes to default
            // loading.
            if (url.contains("beian.miit.gov.cn")) {
                interceptRequests = false
            }
            val method = request.method
            if (method == "GET" && interceptRequests) {
                try {
                    val okHttpResponse = buildOkHttpCall(request, url).execute()
                    val contentType = okHttpResponse.body?.contentType()?.toString()
                    // The raw header wins, and the body's parsed content type is the fallback.
                    var mimeType = okHttpResponse.header("Content-Type", contentType)
                    // Example: "Text/HTML; charset=UTF-8" becomes "text/html; charset=utf-8", then
                    // "text/html; ", and finally "text/html".
                    mimeType = (mimeType ?: "").lowercase(Locale.ROOT)
                    if (mimeType.contains("charset=utf-8")) {
                        mimeType = mimeType.replace("charset=utf-8", "")
                    }
                    if (mimeType.contains(";")) {
                        mimeType = mimeType.substringBefore(";").trim()
                    }
                    val responseCode = okHttpResponse.code
                    // Any status other than 200, such as 204 or 304, closes the response and falls
                    // through, so the WebView fetches the URL itself.
                    if (!okHttpResponse.isSuccessful || responseCode != HttpURLConnection.HTTP_OK) {
                        okHttpResponse.close()
                    }else {
                        val body = okHttpResponse.body
                        // Null when the Content-Type has no charset, which leaves the WebView to
                        // choose an encoding.
                        val encoding = body?.contentType()?.charset()?.name()
                        return if (null != body) WebResourceResponse(mimeType, encoding, body.byteStream()) else null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        private fun buildOkHttpCall(
            request: WebResourceRequest,
            url: String
        ): Call {
            // A new client is built for each intercepted request, with a 10 s connect timeout and
            // 60 s read and write timeouts.
            var httpClient = OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build()
            val requestBuilder = Request.Builder().url(url)
            requestBuilder.addHeader("Referer", "app.example")
            // The WebView's own headers are appended after the fixed Referer.
            for ((key, value) in request.requestHeaders) {
                requestBuilder.addHeader(key, value)
            }
            val method = request.method
            // A null body is accepted because only GET requests reach this method.
            return httpClient.newCall(requestBuilder.method(method, null).build())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            var tmp_url: String? = request?.url?.toString()
            LogUtils.d("shouldOverrideUrlLoading--request--" + tmp_url)
            // Blanks the frame title either for rank links under one title or for the
            // record-filing host.
            if (title == getString(2131821003) && tmp_url != null && tmp_url.contains("rank=")
                || tmp_url != null && tmp_url.contains("beian.miit.gov.cn")){
                binding.titleText.text = ""
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        // The crash is counted as a load failure in analytics.
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            if (UserPreferences.isAppAgree()) {
                AnalyticsTracker.getInstance().trackEvent("Webview加载页面失败")
            }
            if (Build.VERSION.SDK_INT < 26) {
                return false
            }

            // Returning true tells the WebView the renderer crash was handled. The dead view is
            // destroyed and the retry toolbar shown.
            binding.toolbar.visibility = View.VISIBLE
            agentWeb?.destroy()
            agentWeb = null
            return true
        }
    }

    override fun onDestroy() {
        // The WebView is torn down before the activity's own teardown.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb consumes the key first, for example the back key while history exists;
        // otherwise the activity handles it.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }


}

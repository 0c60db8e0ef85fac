/*
 * Shows a payment page in a WebView and hands the payment to the WeChat or Alipay app.
 * payMethodPosition picks the app: 0 means WeChat and any other value means Alipay. The
 * WebViewClient catches every link the page opens and passes it to startWechatPay or startAlipay,
 * so the WebView does not navigate by itself. Alipay reports back through a PayTask callback.
 * WeChat reports nothing, so startWechatPay sets waitingForPayResult and onResume treats the next
 * return to this screen as the end of payment. Both paths end in navigateToResult, which routes or
 * posts an event according to mState and then finishes the activity.
 */
package com.jalvovik.Fedup

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import app.databinding.WebViewBinding
import app.mine.viewmodel.OrderStatusViewModel
import app.common2.AppInstallChecker

import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.event.OpenBlackGoldStatusEvent
import com.jalvovik.core.util.APPS
import com.therouter.router.Autowired

import router.Router

import org.greenrobot.eventbus.EventBus

import okhttp3.OkHttpClient

import toast.ToastUtils

import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class PayWebViewActivity : BaseVbActivity<OrderStatusViewModel,WebViewBinding>() {
    override fun getLayoutId(): Int = R.layout.web_view

    override fun initViews() {
        initWebView()
    }

    /**
     * Passed on unchanged to the result page and to OpenBlackGoldStatusEvent; this class does
     * nothing else with it.
     */
    @JvmField
    @Autowired
  var mBlackGold =0

    /**
     * Chooses the ending in navigateToResult: 2 or 3 opens the payment result page, 1 posts
     * OpenBlackGoldStatusEvent, and any other value only finishes.
     */
    @JvmField
    @Autowired
    var mState = 0
    /**
     * 0 selects the WeChat branch in every check here: the URL suffix, the Referer refetch, link
     * handling and onResume. Any other value takes the Alipay branch, not only PAY_METHOD_ALIPAY.
     */
    @JvmField
    @Autowired
  var payMethodPosition = 0
    @JvmField
    @Autowired
    var orderId:String=""
    @JvmField
    @Autowired
    var orderNo:String=""
    /**
     * The starting page. Besides the first load, startAlipay reloads it when PayTask does not take
     * a link.
     */
    @JvmField
    @Autowired
   var url: String = ""
    /**
     * Set only after the WeChat intent starts and cleared in onResume, so the result step runs
     * once, on the first resume after leaving for WeChat.
     */
    var waitingForPayResult=false

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        LogUtils.d("initWv-----$url")
        // The clients are attached before loadUrl, so the very first navigations already go
        // through shouldOverrideUrlLoading and shouldInterceptRequest.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.webChromeClient = chromeClient
        binding.webView.webViewClient = webViewClient
        // Example: for a url "u?id=7", WeChat loads "u?id=7&redirect_url=payment.example".
        if (payMethodPosition == 0) {
            // 微信支付时在URL链接上拼接回跳地址
            binding.webView.loadUrl(url+ "&redirect_url=" + domain)
        } else {
            binding.webView.loadUrl(url)
        }
    }


    /**
     * The redirect_url value added in initWebView and the Referer header in shouldInterceptRequest
     * both come from this one value.
     */
    private val domain: String = "payment.example"

    /**
     * Shows a toast and returns when Alipay is not installed. payInterceptorWithUrl reports
     * whether it took the link. When it did not, the url field is reloaded, not urlStr, because
     * shouldOverrideUrlLoading has already blocked the link itself.
     */
    private fun startAlipay( urlStr: String ,webView: WebView?){
        if(!AppInstallChecker.isAppInstalled(APPS.ALIPAY)){
            ToastUtils.show(R.string.alisdk_remote_msp_inner_fail)
            return
        }
        val result: Boolean = PayTask(this).payInterceptorWithUrl(
             urlStr , true
        ) { payResult -> onAlipayResult(webView, payResult) }
        if (!result) {
            webView?.loadUrl(url)
        }
    }


    /**
     * The local url is Alipay's return URL and shadows the field. When it is empty nothing is
     * loaded, but navigateToResult runs either way, whatever resultCode holds.
     */
    private fun onAlipayResult(webView: WebView?, result: H5PayResultModel) {
        val url = result.getReturnUrl()
        LogUtils.d("aliPay--00--" + result.getReturnUrl() + " code:" + result.resultCode)
        if (!TextUtils.isEmpty(url)) {
            // runOnUiThread runs the load on the main thread, whichever thread delivers the
            // callback.
            runOnUiThread(Runnable { webView?.loadUrl(url) })
        }
        navigateToResult()
    }

    /**
     * mState picks the next step. After that, RESULT_OK is set and the activity closes in every
     * case, including an mState that matches no branch.
     */
    private fun navigateToResult() {
        when(mState){
            2,3->{
                // The result page gets the same four values this activity was opened with.
                Router.build("/mine/payment_result")
                    ?.withString("orderNo" , orderNo)
                    ?.withInt("mState" , mState)
                    ?.withString("orderId",orderId)
                    ?.withInt("mBlackGold" , mBlackGold)
                    ?.navigation(this)
            }
            1->{
                 EventBus.getDefault().post(OpenBlackGoldStatusEvent(orderNo,mBlackGold))
            }
        }
        setResult(RESULT_OK)
        finish()
    }


  /**
   * Attaches a WebChromeClient; progress updates are ignored.
   */
  private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // The back key also ends in cancel, and no path calls proceed, so a page whose certificate
        // fails is never shown.
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            // 创建一个警告对话框的构建器，传入当前的Activity上下文
            val builder = AlertDialog.Builder(this@PayWebViewActivity)
            // 设置对话框的消息文本
            builder.setMessage("ssl证书验证失败")
            // 设置对话框的确定按钮文本和点击事件监听器: a page whose certificate fails is never
            // loaded, so either button cancels it.
            builder.setPositiveButton(
                R.string.btn_ok
            ) { dialog, which -> handler.cancel() }
            // 设置对话框的取消按钮文本和点击事件监听器
            builder.setNegativeButton(
                R.string.txt_cancel
            ) { dialog, which -> handler.cancel() }
            // 创建一个DialogInterface.OnKeyListener实例，用于处理返回键事件
            val keyListener: DialogInterface.OnKeyListener =
            object : DialogInterface.OnKeyListener {
                // 当对话框检测到按键事件时触发
                override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                    // 如果按下的是返回键
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        // 取消SSL错误处理并关闭对话框
                        handler.cancel()
                        dialog.dismiss()
                        // 返回true表示已处理返回键事件
                        return true
                    }
                    // 返回false表示未处理该事件
                    return false
                }
            }
            // 设置对话框的按键监听器
            builder.setOnKeyListener(keyListener)
            // 创建并显示对话框
            val dialog = builder.create()
            dialog.show()
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // This runs on a WebView worker thread rather than the main thread, so the blocking
            // execute call below can be made here.
            val urlPro: String = request.url.toString()
            // Returning null, for non-http schemes or after a failure, lets the WebView fetch the
            // request itself. Alipay keeps the default behavior.
            if (payMethodPosition == 0) {
                // 微信支付时带上Referer头重新请求http(s)资源
                if (urlPro.startsWith("http:") || urlPro.startsWith("https:")) {
                    try {
                        val b: Request.Builder = Request.Builder()
                            .url(urlPro)
                        val referer: String = domain
                        // A new client is made for each request, and the call is synchronous.
                        val client = OkHttpClient()
                        b.addHeader("Referer", referer)
                        val request: Request = b.build()
                        val s = client.newCall(request)
                        val execute: Response = s.execute()
                        // The header value, or "utf-8" when the header is absent, is passed as the
                        // encoding argument; the MIME type is left null.
                        val encoding: String? = execute.header("content-encoding", "utf-8")
                        // The !! throws when there is no body; the catch below logs it and the
                        // method returns null.
                        val body: ResponseBody = execute.body!!
                        return WebResourceResponse(null, encoding, body.byteStream())
                    } catch (exception: Exception) {
                        LogUtils.e("shouldInterceptRequest Exception:" + exception.message)
                    }
                }
                return null
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val urlToPay = request?.url.toString()
            LogUtils.d("shouldOverrideUrlLoading---request--00---$urlToPay")
            // Every branch returns true, so the WebView never follows a link itself. It falls
            // through to false only when something throws.
            try {
                if (payMethodPosition != 0) {
                    // "https" also starts with "http", so only http(s) links pass this check.
                    // Links with any other scheme are dropped without opening anything.
                    if (!urlToPay.startsWith("http") && !urlToPay.startsWith(
                            "https"
                        )
                    ) {
                        return true
                    }
                    // 支付宝支付交由PayTask拦截处理
                    startAlipay(urlToPay, view)
                    return true
                }
                // Every link goes to startWechatPay, which acts only on the WeChat pay scheme; any
                // other link is swallowed.
                startWechatPay(urlToPay)
                return true
            } catch (e: Exception) {
            }
            return false
        }
    }

    /**
     * Shows a toast and returns when WeChat is not installed. The pay URL is sent as an
     * ACTION_VIEW intent, which Android resolves to the app registered for that scheme.
     */
    private fun startWechatPay( urlStr: String) {
        if(!AppInstallChecker.isAppInstalled(APPS.WECHAT)){
            ToastUtils.show(R.string.wxsdk_remote_msp_inner_fail)
            return
        }
        if (urlStr.startsWith("weixin://wap/pay?")) {
            val ali = Intent(Intent.ACTION_VIEW)
            ali.data = Uri.parse(urlStr)
            startActivity(ali)
            // Set after startActivity, so that returning from WeChat ends the flow in onResume.
            waitingForPayResult = true
        }
    }

    override fun onBackPressed() {
        // Back walks the WebView history first and closes the screen only when there is no
        // history.
        if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Child views are removed before destroy. Any Throwable from either call is swallowed,
            // so it does not propagate out of onDestroy.
            binding.webView.removeAllViews()
            binding.webView.destroy()
        } catch (e: Throwable) {

        }
    }

    override fun onPause() {
        super.onPause()
        // The WebView is paused together with the activity, and it is resumed in onResume.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // This runs only for WeChat, on the first resume after the pay intent. The flag is cleared
        // after navigateToResult, which has already called finish.
        if (payMethodPosition == 0 && waitingForPayResult) {
            navigateToResult()
            waitingForPayResult = false
        }
    }

    companion object {
        /**
         * Names for the payMethodPosition values. The checks above compare with the literal 0
         * instead.
         */
        const val PAY_METHOD_WECHAT = 0
        const val PAY_METHOD_ALIPAY = 1
    }

}

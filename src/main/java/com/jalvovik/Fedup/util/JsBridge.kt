/*
 * Exposes methods that page script in a WebView can call by name once this object is added to it,
 * and WebView runs those calls on its own background thread. The context is held weakly. When it
 * has been collected, navigation is skipped, and finishing happens only when that context is an
 * Activity. The methods route to app screens through Router, show toasts and log analytics events.
 */
package com.jalvovik.Fedup.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.jalvovik.Fedup.R
import app.common2.AnalyticsTracker as Analytics
import org.json.JSONObject
import router.Router
import toast.ToastUtils
import java.lang.ref.WeakReference

/**
 * JS交互
 */
class JsBridge {

    /**
     * Weak, so that a reference from the WebView to this bridge does not keep the Activity alive.
     */
    private var contextRef: WeakReference<Context>? = null

    constructor(context: Context) {
        contextRef = WeakReference(context)
    }

    @JavascriptInterface
    fun ToApp() {
        val context = contextRef?.get()
        if (context is Activity) {
            context.finish()
        }
    }

    @JavascriptInterface
    fun onList() {
        // The route chain is built first; if the context is gone, `?: return` leaves the method
        // before navigate runs.
        Router.route("/login/main")
            ?.withInt("currentIndex", 1)
            ?.prepare()
            ?.navigate(contextRef?.get() ?: return)
    }

    /**
     * 跳转到发布帖子页面
     */
    @JavascriptInterface
    fun onPost(data: String) {
        // JSONObject throws on malformed data; optString and optInt fall back to "" and 0 when the
        // keys tp or td are missing.
        val jsonObject = JSONObject(data)
        Router.route("/community/publish")
            ?.withString("mTopicName", jsonObject.optString("tp", ""))
            ?.withInt("mTopicId", jsonObject.optInt("td", 0))
            ?.navigate(contextRef?.get() ?: return)
    }

    @JavascriptInterface
    fun onSurvey(message: String) {
        val context = contextRef?.get() ?: return
        // An empty message means the survey was completed; otherwise the message is parsed as JSON
        // and its message field is shown.
        if (TextUtils.isEmpty(message)) {
            Analytics.getInstance().trackEvent("用户完成问卷填写")
            ToastUtils.showRes(R.string.survey_filled)
        } else {
            ToastUtils.show(JSONObject(message).optString("message"))
        }
        if (context is Activity) {
            context.finish()
        }
    }

    @JavascriptInterface
    fun ticketOnly(message: String) {
        Router.route("/login/main")
            ?.withInt("currentIndex", 2)
            ?.withString("fromName", "banner")
            ?.prepare()
            ?.navigate(contextRef?.get() ?: return)
        // Tracked only when navigation went ahead, because a collected context returns earlier and
        // skips this event.
        Analytics.getInstance()
            .trackEvent("用户点击机票价格不符Banner进入立即投诉")
    }

}

/*
 * Renders its text as a blue, non-underlined link. A tap logs the text as an analytics event when
 * it is non-empty, opens the in-app web route with the agreement's url after a fixed prefix, and
 * then runs the optional click callback.
 */
package com.jalvovik.core.widget

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import com.jalvovik.core.R

import router.Router
import app.common2.AnalyticsTracker
import app.common2.ResourceHelper

import java.lang.ref.WeakReference

/**
 * 协议链接点击跳转
 */
class AgreementLinkSpan(
    context: Context,
    private val url: AgreementUrl? = null,
    private val text: String? = null
) : ClickableSpan() {
    /**
     * Held weakly so the span does not keep the Context alive; navigation casts it to Activity, so
     * it must be an Activity still alive at tap time.
     */
    private var contextRef: WeakReference<Context> = WeakReference(context)
    private var viewClick: ((View) -> Unit)? = null

    constructor(
        context: Context,
        url: AgreementUrl? = null,
        text: String? = null,
        viewClick: (View) -> Unit
    ) : this(context, url, text) {
        this.viewClick = viewClick
    }

    override fun onClick(widget: View) {
        url?.let {
            if (!TextUtils.isEmpty(text)) {
                AnalyticsTracker.getInstance().trackEvent(text!!)
            }
            val builder = Router.build("/login/web")
            builder?.withString("url", "https://app.example/web/" + it.url)
                ?.navigate(contextRef.get() as Activity)
        }
        // Runs whether or not url is null, after any navigation has started.
        viewClick?.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ResourceHelper.getColor(R.color.colorCommBlue)
        ds.isUnderlineText = false
    }
}

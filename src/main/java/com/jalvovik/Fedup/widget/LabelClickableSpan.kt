/*
 * Makes a run of text act as a tag link, drawn in the hint colour with no underline. A tap logs an
 * analytics event with the label name and routes to the hot list for that label. It does nothing
 * when not authorized, when built with isClickable false, or for one fixed label name.
 */
package com.jalvovik.Fedup.widget

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.view.fragment.RoastTabFragment
import app.common2.AnalyticsTracker
import app.common2.ResourceHelper
import router.Router
import java.lang.ref.WeakReference

/**
 * isClickable defaults to true, so only callers that pass false get a label that draws as a link
 * but does not respond.
 */
class LabelClickableSpan(mContext: Context, private val labelId:String , private val labelName: String, private val isClickable: Boolean = true):ClickableSpan() {

    private var contextRef: WeakReference<Context> = WeakReference(mContext)

    override fun onClick(widget: View) {
        if (!RoastTabFragment.authorized){
            return
        }
        if (!isClickable){
            return
        }
        if ("牛转钱坤" == labelName){
            return
        }
        // The event map carries only the label name; the id is sent solely through the route
        // parameters.
        val params = HashMap<String,String>()
        params["标签名"] = labelName
        AnalyticsTracker.lazyInstance.trackEventMap(" 吐槽标签被点击",params)
        Router.route("/roast/roast_hot")
            ?.addParam("labelId",labelId)?.addParam("labelName",labelName)?.navigate(contextRef.get() as Activity)
    }
    override fun updateDrawState(ds: TextPaint) {
        // 设置超链接文字的颜色
        ds.color = ResourceHelper.getColor(R.color.text_hint)
        // 去掉下划线
        ds.isUnderlineText = false
    }
}

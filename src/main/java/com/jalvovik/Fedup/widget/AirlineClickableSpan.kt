/*
 * Makes a run of text act as an airline link, drawn in the hint colour with no underline. A tap
 * routes to the airline info screen with the airline's id and name, unless
 * RoastTabFragment.authorized is false or the name equals one fixed value.
 */
package com.jalvovik.Fedup.widget

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.view.fragment.RoastTabFragment
import app.common2.ResourceHelper
import router.Router
import java.lang.ref.WeakReference

class AirlineClickableSpan(mContext: Context, private val airCompanyId:String , private val airCompanyName: String):ClickableSpan() {

    /**
     * Held weakly so the span does not keep the Context alive; onClick casts whatever it holds to
     * Activity.
     */
    private var contextRef: WeakReference<Context> = WeakReference(mContext)

    override fun onClick(widget: View) {
        if (!RoastTabFragment.authorized){
            return
        }
        if ("ExampleAir" == airCompanyName){
            return
        }
        Router.route("/roast/airline_info")
            ?.addParam("airline_id",airCompanyId)?.addParam("airline_name",airCompanyName)?.navigate(contextRef.get() as Activity)
    }
    override fun updateDrawState(ds: TextPaint) {
        // 设置超链接文字的颜色
        ds.color = ResourceHelper.getColor(R.color.text_hint)
        // 去掉下划线
        ds.isUnderlineText = false
    }
}

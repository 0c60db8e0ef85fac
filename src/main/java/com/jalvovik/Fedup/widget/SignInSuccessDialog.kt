/*
 * Confirms a successful sign-in. create builds the dialog and immediately fills in the day count
 * and bonus points, which cannot change afterwards. The dialog slides in and out with 200 ms
 * animations, and the cancel button records an analytics event before dismissing.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.common2.AnalyticsTracker
import com.jalvovik.Fedup.R
import com.jalvovik.core.base.BaseDialog

class SignInSuccessDialog private constructor(
    context: Context,
    private val days: Int,
    private val bonusPoints: Int
) : BaseDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_sign_in_done

    override fun onCreateShowAnimation(): Animation? {
        // This duration replaces whatever the animation resource declares; the dismiss animation
        // below does the same.
        return AnimationUtils.loadAnimation(context, R.anim.d2u_in).apply {
            duration = 200L
        }
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.d2u_out).apply {
            duration = 200L
        }
    }
    override fun initViews() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent("用户今日已成功签到")
            dismiss()
        }
    }

    private fun updateTexts() {
        val dayTv = findViewById<TextView>(R.id.tv_0)
        val pointTv = findViewById<TextView>(R.id.tv_2)
        // days is substituted into the dialog_sign_in format string, so a pattern containing %d
        // with days 3 shows 3 in its place.
        val pointStr = String.format(resolveString(R.string.dialog_sign_in), days)
        dayTv.text = pointStr
        // With bonusPoints 10 this reads "+10" followed directly by the points string.
        pointTv.text = "+${bonusPoints}${resolveString(R.string.points)}"
    }

    companion object {
        fun create(context: Context, days: Int, bonusPoints: Int) = SignInSuccessDialog(context, days, bonusPoints).apply {
            updateTexts()
        }
    }
}

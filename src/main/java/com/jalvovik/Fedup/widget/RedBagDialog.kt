/*
 * Plays a Lottie animation whose localized asset is chosen by setLocalizedAnimation. Tapping the
 * animation routes to the red bag screen with the list passed to create. The close icon dismisses
 * the dialog and then runs the callback stored by setCallback.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.ext.setLocalizedAnimation
import com.jalvovik.core.base.BaseDialog
import router.Router

class RedBagDialog private constructor(context: Context, private var redBags: List<String>) : BaseDialog(context) {

    private var callback: (() -> Unit)? = null
    /**
     * Kept so that dismiss can cancel the animation on both close paths.
     */
    private var animationView: LottieAnimationView? = null

    override fun getLayoutId(): Int = R.layout.dialog_red_bag

    override fun initViews() {
        setCancelable()

        val view = findViewById<LottieAnimationView>(R.id.redbag)!!
        view.setLocalizedAnimation("hongbaoCN.json", "hongbaoEN.json")

        view.setOnClickListener {
            // 打开红包
            Router.build("/roast/roast_red_bag")
                ?.putArrayList("redbagList", redBags as ArrayList<String>)
                ?.navigate(context)

            // Opening the red bag does not invoke the callback; only the close icon does.
            dismiss()

        }
        animationView = view
        findViewById<View>(R.id.icon_close).setOnClickListener {

            dismiss()
            callback?.invoke()
        }
    }

    companion object {
        fun create(context: Context, data: List<String>) = RedBagDialog(context, data)
    }

    override fun dismiss() {
        // Stops the animation before the base dismissal on every close path.
        animationView?.cancelAnimation()
        super.dismiss()
    }

    fun setCallback(callback: (() -> Unit)) {
        this.callback = callback
    }
}

/*
 * Bottom sheet for choosing how to pay. Three checkboxes act as one single-choice group through
 * their change listeners, and tapping a row's text toggles its box. Pay checks WeChat, then
 * Alipay, then proxy payment, and passes 0, 1 or 2 to payMethodClick. With no box checked it shows
 * a toast and stays open. Analytics events are sent on show, on close and on the WeChat and Alipay
 * choices, and the sheet slides in from and out to the bottom.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.CheckBox
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.head.view.activity.AvatarDetailActivity
import com.jalvovik.core.base.BaseDialog
import com.jalvovik.core.util.APPS
import app.common2.AnalyticsTracker as Analytics
import app.common2.AppInstallChecker
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import toast.showToast

/**
 * 支付方式选择弹窗
 */
class PayMethodDialog(
    context: Context,
    private val payMethodClick: (payMethod: Int) -> Unit,
) : BaseDialog(context) {

    /**
     * Assigned in initViews; reading them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var cbWeChat: CheckBox
    private lateinit var cbAli: CheckBox
    private lateinit var cbProxyPay: CheckBox

    override fun getLayoutId() = R.layout.dialog_pay_method

    override fun initViews() {
        cbWeChat = findViewById(R.id.wechat_checkbox)
        cbAli = findViewById(R.id.alipay_checkbox)
        cbProxyPay = findViewById(R.id.proxy_pay_checkbox)

        bindClickListeners(intArrayOf(
            R.id.cancel,
            R.id.wechat_text,
            R.id.alipay_text,
            R.id.proxy_pay_text,
            R.id.pay
        )) { button ->
            when (button.id) {
                R.id.cancel -> {
                    Analytics.getInstance().trackEvent("用户点击关闭支付方式界面")
                    dismiss()
                }

                // Flipping a box here also runs its change listener below, which unchecks the
                // other two when this one turns on.
                R.id.wechat_text -> cbWeChat.isChecked = !cbWeChat.isChecked
                R.id.alipay_text -> cbAli.isChecked = !cbAli.isChecked
                R.id.proxy_pay_text -> cbProxyPay.isChecked = !cbProxyPay.isChecked

                R.id.pay -> {
                    // Branch order decides only when more than one box is checked, for example
                    // through the layout's initial state.
                    when {
                        cbWeChat.isChecked -> {
                            payByWeChat()
                            Analytics.getInstance().trackEvent("用户选择了WX支付")
                            dismiss()
                        }
                        cbAli.isChecked -> {
                            payByAlipay()
                            Analytics.getInstance().trackEvent("用户选择了ALP支付")
                            dismiss()


                        }
                        cbProxyPay.isChecked -> {
                            payByProxy()
                            dismiss()
                        }
                        else -> showToast(R.string.choose_pay_method)
                    }
                }
            }
        }

        // Checking any box clears the other two. Those clears arrive with isChecked false and do
        // nothing, so the listeners cannot loop.
        cbWeChat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cbAli.isChecked = false
                cbProxyPay.isChecked = false
            }
        }
        cbAli.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cbWeChat.isChecked = false
                cbProxyPay.isChecked = false
            }
        }
        cbProxyPay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cbWeChat.isChecked = false
                cbAli.isChecked = false
            }
        }
    }

    /**
     * 微信支付
     */
    fun payByWeChat() {
        // Payment goes ahead only when WeChat is installed; otherwise a toast is shown and
        // payMethodClick is not called.
        if (!AppInstallChecker.isAppInstalled(APPS.WECHAT)) {
            showToast(R.string.wx_not_installed)
            return
        }
        payMethodClick.invoke(0)
    }

    /**
     * 支付宝支付
     */
    fun payByAlipay() {
        // Same installation gate as WeChat, reporting 1 on success.
        if (!AppInstallChecker.isAppInstalled(APPS.ALIPAY)) {
            showToast(R.string.alipay_not_installed)
            return
        }
        payMethodClick.invoke(1)
    }

    /**
     * 代办支付
     */
    fun payByProxy() {
        // Proxy payment has no app to check and always reports 2.
        payMethodClick.invoke(2)
    }

    /**
     * By default WeChat and Alipay rows are shown and proxy payment is hidden. Only the text rows'
     * visibility is set, and the dialog is returned for chaining.
     */
    fun setPayMethodsVisible(showWeChat: Boolean = true,showAlipay: Boolean = true,showProxy: Boolean = false): PayMethodDialog {

        findViewById<View>(R.id.wechat_text).visibility = if (showWeChat) View.VISIBLE else View.GONE
        findViewById<View>(R.id.alipay_text).visibility = if (showAlipay) View.VISIBLE else View.GONE
        findViewById<View>(R.id.proxy_pay_text).visibility = if (showProxy) View.VISIBLE else View.GONE

        return this
    }

    /**
     * The tracked event name depends on whether the host context is AvatarDetailActivity; showing
     * itself is left to the base class.
     */
    override fun showIfHidden(): BaseDialog {
        if(context is AvatarDetailActivity){
            Analytics.getInstance().trackEvent("用户进入头像选择支付方式页面")

        }else{
            Analytics.getInstance().trackEvent("用户进入选择支付方式页面")

        }
        return super.showIfHidden()
    }

    /**
     * Show and dismiss animations share the base dialog's duration, so both slides take the same
     * time.
     */
    override fun onCreateShowAnimation(): Animation? = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM)
        .toShow()
        .apply { duration = getAnimDuration() }

    override fun onCreateDismissAnimation(): Animation? = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.TO_BOTTOM)
        .toDismiss()
        .apply { duration = getAnimDuration() }
}

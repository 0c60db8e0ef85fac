/*
 * Shows the account cancellation notice and holds the apply button back for ten seconds. initViews
 * sets the title, builds the rules link text, gives the button its disabled-style background and
 * starts the countdown. Each tick writes the remaining seconds into the label, and finishing
 * restores the plain label, enables the button and swaps in the active background. A tap then
 * requires the agreement checkbox; otherwise a dialog asks the user to read and agree. On success
 * it logs an event and routes to step two, and onDestroy cancels the timer so it stops updating
 * the views.
 */
package com.jalvovik.Fedup.mine.view.activity

import android.os.CountDownTimer
import app.common2.AnalyticsTracker
import app.databinding.NestedScrollBinding
import app.ui.util.setOnClickListeners
import base.BaseViewModel
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.AgreementLinkSpan
import com.jalvovik.core.widget.AgreementUrl
import router.Router
import color.ColorUtils2

class CancellationAccountActivity : BaseVbActivity<BaseViewModel, NestedScrollBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_cancellation_account

    val countDownTimer = object : CountDownTimer(10 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors, so 9400 ms shows 9s. A tick with less than 1000 ms left
            // gives 0 and takes the else branch, which enables the button before onFinish runs.
            val time = millisUntilFinished / 1000
            if (time > 0) {
                binding.contentText.text = getString(R.string.Apply_Cancelation) + "（${time}s）"
            } else {
                binding.contentText.apply {
                    setText(R.string.Apply_Cancelation)
                    isEnabled = true
                    background = ColorUtils2.getDrawable(this@CancellationAccountActivity, R.drawable.ic_bt_btn_shap_drawable)
                }
            }
        }

        override fun onFinish() {
            binding.contentText.apply {
                setText(R.string.Apply_Cancelation)
                isEnabled = true
                background = ColorUtils2.getDrawable(this@CancellationAccountActivity, R.drawable.ic_bt_btn_shap_drawable)
            }
        }
    }

    override fun initViews() {

        titleBar?.setTitleRes(R.string.Cancelation_of_Account)

        initAgreementText()

        binding.contentText.background = ColorUtils2.getDrawable(this, R.drawable.ic_bt_btn_start_disable_shap_drawable)

        countDownTimer.start()
    }

    override fun initData() {

        setOnClickListeners(arrayOf(R.id.contentText)) {
            // 1。判断是否勾选
            if (!binding.checkIcon.isChecked) {
                DialogHelper.showResMessage(0, R.string.Please_Read_Agree, this)
                return@setOnClickListeners
            }

            AnalyticsTracker.instance.trackEvent("用户已了解注销流程且点击申请注销账号")

            // 2.跳转到下一页面
            Router.build("/mine/cancellation_account_step2")
                ?.navigate(this)
        }
    }

    fun initAgreementText() {
        // Only the Rules text carries the click span, because setClickSpan applies to the segment
        // appended last.
        SpanUtils.with(binding.messageText)
            .append(getString(R.string.Complaint_Content))
            .append(getString(R.string.Rules))
            .setClickSpan(AgreementLinkSpan(this, AgreementUrl.DEACTIVATION_RULE))
            .create()
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }
}

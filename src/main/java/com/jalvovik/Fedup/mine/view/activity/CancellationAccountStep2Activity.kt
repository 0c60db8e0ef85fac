/*
 * Runs the second step of account cancellation, where the user gets an SMS code and confirms
 * deleting the account. The code button calls sendVerifyCode, which goes through
 * verifyCodeViewModel; its codeLiveData starts a countdown on success or shows an error. The next
 * button calls confirmCancel, which checks the code, asks for confirmation and then submits
 * through mViewModel. mViewModel.result shows either a success dialog, whose confirm button logs
 * the user out and returns to the welcome route, or an error dialog.
 */
package com.jalvovik.Fedup.mine.view.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.appwidget.AppWidgetWorker
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.login.model.ParamLoginVerifyCode
import com.jalvovik.Fedup.mine.param.ParamCancellationAccount
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.CodeCountDownTimer
import com.jalvovik.core.widget.DialogBuilder
import com.jyn.vcview.VerificationCodeView
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.TextHelper
import color.ColorUtils2
import app.databinding.PwdInputBinding
import app.ui.util.getTextViewText as inputText
import app.ui.util.setOnClickListeners
import language.LanguageUtils2
import request.parseState
import app.login.VerifyCodeViewModel
import app.mine.viewmodel.CancellationAccountViewModel
import router.Router

/**
 * The listener callbacks and confirmCancel both write verifyCode, and confirmCancel's read of the
 * field is the one used for submission.
 */
class CancellationAccountStep2Activity : BaseVbActivity<CancellationAccountViewModel, PwdInputBinding>(), VerificationCodeView.OnCodeFinishListener {

    /**
     * A separate view model from mViewModel, so its loading state is hooked up on its own in
     * initViews.
     */
    private val verifyCodeViewModel: VerifyCodeViewModel by viewModels()
    /**
     * Both values are read once when the activity is built and are sent as stored; only the tip
     * text decrypts them.
     */
    private val phone: String = UserPreferences.phoneNum
    private val areaCode: String = UserPreferences.areaNo
    /**
     * One instance is reused, and every field is overwritten on each confirmed submission.
     */
    private val cancelParam = ParamCancellationAccount()
    private var verifyCode = ""
    private var countDownTimer: CodeCountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.pwd_input
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        titleBar?.setTitle(R.string.user_confirm_cancel_account_title)
        // Shows the shared loading UI while a code request is running.
        addLoadingObserve(verifyCodeViewModel)
        AnalyticsTracker.getInstance().trackEvent("用户进入注销账户获取验证码页面")
        val decrypt = AesCipher.getInstance().decrypt(UserPreferences.phoneNum)
        val decrypt1 = AesCipher.getInstance().decrypt(UserPreferences.areaNo)
        val mun = getString(R.string.verification_code_tip_3)
        val num = getString(R.string.verification_code_tip_1)
        // The tip text is ordered differently depending on the language
        if (LanguageUtils2.isEnglish(this)) {
            // SpanUtils colours the segment appended just before setForegroundColor, so only the
            // "+area code and masked number" part is highlighted; in English it follows the
            // verification_code_tip_3 text.
            SpanUtils.with(binding.textThree)
                .append(mun)
                .append("+$decrypt1${TextHelper.maskName(decrypt)} ")
                .setForegroundColor(ColorUtils2.getColor(this, R.color.colorOne))
                .create()
        } else {
            // Other languages put the number between verification_code_tip_1 and
            // verification_code_tip_3.
            SpanUtils.with(binding.textThree)
                .append(num)
                .append("+$decrypt1${TextHelper.maskName(decrypt)} ")
                .setForegroundColor(ColorUtils2.getColor(this, R.color.colorOne))
                .append(mun)
                .create()
        }
        // 60000 ms with a 1000 ms interval gives 60 one-second ticks shown in textOne; it is only
        // created here and started when a code send succeeds.
        countDownTimer = CodeCountDownTimer(60000, 1000, binding.textOne)
    }

    override fun initData() {
        setOnClickListeners(R.id.tvNext, R.id.tvGetVerificationCode) {
            when(it.id) {
                R.id.tvNext -> confirmCancel()
                R.id.tvGetVerificationCode -> sendVerifyCode()
            }
        }
    }

    override fun onPreInit() {
        mViewModel.result.observe(this) {
            parseState(it, {
                AnalyticsTracker.getInstance().trackEvent("注销账户成功")
                DialogBuilder.create(this)
                    .setCloseVisible(true)
                    .setConfirmListener {
                        // Clears the stored session first, then closes every activity, routes to
                        // welcome, refreshes the app widget and finishes this screen.
                        UserPreferences.logout()
                        ActivityUtils.finishAllActivities()
                        Router.build("/login/welcome")?.start(this)
                        AppWidgetWorker.sendUpdateBroadcast(this.applicationContext)
                        finish()
                    }
                    .setContentText(R.string.personal_confirmed_cancel_tip_2)
                    .setTopImage(3)
                    .refreshContentVisibility()
            }, {
                AnalyticsTracker.getInstance().trackEvent("注销账户失败")
                DialogBuilder.create(this)
                    .setContentText(it.errorMsg)
                    .setTopImage(2)
                    .refreshContentVisibility()
            })
        }
        // The countdown starts only after the server accepts the send, so a failed send shows a
        // message instead of a countdown.
        verifyCodeViewModel.codeLiveData.observe(this) {
            parseState(it, {
                countDownTimer?.start()
            }, {
                DialogHelper.showSizedMessage(0, it.errorMsg, this)
            })
        }
    }

    private fun sendVerifyCode() {
        AnalyticsTracker.getInstance().trackEvent("用户注销账号点击发送验证码")
        val codeParam = ParamLoginVerifyCode()
        codeParam.phone = phone
        codeParam.code = areaCode
        codeParam.type = 4
        verifyCodeViewModel.sendVerifyCode(codeParam)
    }

    private fun confirmCancel() {
        // Reads the input field directly and replaces any value the listener callbacks stored.
        verifyCode = binding.pwdInput.inputText()
        // An empty code only shows a prompt, and nothing is sent.
        if (TextUtils.isEmpty(verifyCode)) {
            DialogBuilder.create(this)
                .setContentText(R.string.input_verification_code_tip_1)
                .setTopImage(0)
                .refreshContentVisibility()
        } else {
            DialogBuilder.create(this)
                .setContentText(R.string.user_confirm_cancel_account_tip)
                .setCancelVisible(true)
                .setCancelText(R.string.cancel)
                .setConfirmText(R.string.user_account_cancel)
                .setConfirmListener {
                    // The request is filled in and sent only after the user confirms the second
                    // dialog.
                    cancelParam.deactivation = true
                    cancelParam.ident_code = verifyCode
                    cancelParam.phone = phone
                    cancelParam.area_code = areaCode
                    mViewModel.submitCancellation(cancelParam)
                }
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }

    override fun onDestroy() {
        // Releasing and then clearing the timer means later observer calls such as
        // countDownTimer?.start() do nothing after destruction.
        countDownTimer?.release()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onTextChange(view: View, content: String) {
        verifyCode = content
    }

    override fun onComplete(view: View, content: String) {
        verifyCode = content
    }

}

/*
 * Lets a signed-in user change the login password with an SMS code. initViews shows a highlighted
 * masked number and builds a 60-second timer, initData wires the two buttons, and each button
 * calls a view model. A successful code request starts the timer. A successful update stores the
 * returned user and closes the screen. Errors from either request show the server message in a
 * dialog, and onDestroy releases the timer.
 */
package com.jalvovik.Fedup.mine.view.activity

import androidx.activity.viewModels
import color.ColorUtils2 as ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.setPasswordVisible
import com.jalvovik.Fedup.login.model.ParamLoginVerifyCode
import com.jalvovik.Fedup.login.model.ParamUpdatePassword
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.LoginHelper
import com.jalvovik.core.widget.CodeCountDownTimer
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.TextHelper
import app.common2.Validator
import app.databinding.ItemEditCheckBinding
import language.LanguageUtils2 as LanguageUtils
import request.handleResult
import app.login.UpdatePasswordViewModel
import app.login.VerifyCodeViewModel
import toast.toastOnSuccess
import app.ui.util.getEditText
import app.ui.util.setOnClickListeners

/**
 * 描述：修改密码界面
 */
class ChangePasswordActivity : BaseVbActivity<UpdatePasswordViewModel, ItemEditCheckBinding>() {

    /**
     * A second view model, separate from the screen's main one, that carries only the
     * verification-code request and its result.
     */
    private val verifyCodeViewModel by viewModels<VerifyCodeViewModel>()

    /**
     * Null until initViews builds it and again after onDestroy, so every use goes through ?. and
     * is skipped while it is null.
     */
    private var countDownTimer: CodeCountDownTimer? = null

    //电话号码
    private val phone = UserPreferences.getPhoneNum()
    //区号
    private val areaCode = UserPreferences.getAreaNo()

    override fun onPreInit() {
        // A success with a null user does nothing, so the screen stays open with no message.
        mViewModel.updateResult.observe(this) {
            handleResult(it, onSuccess = { user ->
                if (user == null) return@handleResult
                toastOnSuccess(R.string.tv_setting_changed)
                //保存用户信息
                LoginHelper.restoreUser(user)
                finish()
            }, onError = { e ->
                DialogHelper.showSizedMessage(
                    0,
                    msg = e.errorMsg,
                    context = this
                )
            })
        }

        // Only a successful send starts the countdown, so a failed send leaves the timer idle.
        verifyCodeViewModel.codeLiveData.observe(this) {
            handleResult(
                it,
                onSuccess = {
                    countDownTimer?.start()
                },
                onError = { e ->
                    DialogHelper.showSizedMessage(
                        0,
                        msg = e.errorMsg,
                        context = this
                    )
                },
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_edit_check
    }

    override fun initViews() {
        titleBar?.setTitleRes(R.string.tv_change_password)

        // The stored phone and area values are decrypted here only for display; the request
        // methods send the fields holding the stored values unchanged.
        val phone = AesCipher.getInstance().decrypt(UserPreferences.getPhoneNum())
        val area = AesCipher.getInstance().decrypt(UserPreferences.getAreaNo())
        // The English text puts the highlighted number before hint 1, and the other branch places
        // it between hint 0 and hint 1. The trailing space separates the number from the text
        // after it.
        if (LanguageUtils.isEnglish(this)) {
            SpanUtils.with(mBinding.hintText)
                .append(getString(R.string.tv_sms_hint_1))
                .append("+" + area + TextHelper.maskName(phone) + " ")
                .setForegroundColor(ColorUtils.getColor(this, R.color.nj_color_4772F3))
                .create()
        } else {
            SpanUtils.with(mBinding.hintText)
                .append(getString(R.string.tv_sms_hint_0))
                .append("+" + area + TextHelper.maskName(phone) + " ")
                .setForegroundColor(ColorUtils.getColor(this, R.color.nj_color_4772F3))
                .append(getString(R.string.tv_sms_hint_1))
                .create()
        }
        // 60000 ms in 1000 ms steps gives 60 ticks, drawn into titleText. The timer is built here
        // but started only on a successful code send.
        countDownTimer = CodeCountDownTimer(60000L, 1000L, mBinding.titleText)

        mBinding.checkBox.setOnCheckedChangeListener { view, isChecked ->
            val editText = mBinding.inputEdit
            editText.setPasswordVisible(isChecked)
        }
    }

    override fun initData() {
        AnalyticsTracker.getLazyInstance().trackEvent("修改登录密码")
        setOnClickListeners(R.id.tvGetVerificationCode,R.id.tvNext) { view ->
            when (view.id) {
                R.id.tvGetVerificationCode -> requestVerifyCode()
                R.id.tvNext -> submitPassword()
            }
        }
    }

    /**
     * Sends the phone and area values as stored, with request type 3, and the answer arrives
     * through codeLiveData.
     */
    private fun requestVerifyCode() {
        val params = ParamLoginVerifyCode().apply {
            phone = this@ChangePasswordActivity.phone
            code = areaCode
            type = 3
        }
        verifyCodeViewModel.sendVerifyCode(params)
    }

    /**
     * Checks run in order: empty code, empty password, then password strength. The first failure
     * shows its message and returns, so no request is sent.
     */
    private fun submitPassword() {
        val code = mBinding.extraEdit.getEditText()
        if (code.isEmpty()) {
            DialogHelper.showResMessage(
                0,
                msgRes = R.string.tv_input_verification_code_hint,
                context = this
            )
            return
        }

        val password = mBinding.inputEdit.getEditText()
        if (password.isEmpty()) {
            DialogHelper.showResMessage(
                0,
                msgRes = R.string.tv_input_password_hint,
                context = this
            )
            return
        }
        if (!Validator.isStrongPassword(password)) {
            DialogHelper.showResMessage(
                0,
                msgRes = R.string.tv_check_password_hint,
                context = this
            )
            return
        }

        // Only the password is encrypted. The phone and area code go as stored and the code as
        // typed.
        val params = ParamUpdatePassword().apply {
            phone = this@ChangePasswordActivity.phone
            ident_code = code
            this.code = areaCode
            this.password = AesCipher.getInstance().encrypt(password)
        }
        mViewModel.updatePassword(params)
    }

    /**
     * The reference is cleared after release so any later ?. call on it is skipped.
     */
    override fun onDestroy() {
        countDownTimer?.release()
        countDownTimer = null
        super.onDestroy()
    }
}

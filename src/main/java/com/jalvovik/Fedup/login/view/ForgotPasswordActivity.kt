/*
 * Lets a user reset a forgotten password with a phone number, country code, SMS code and new
 * password, then routes them on according to the returned profile. Two view models split the work:
 * codeViewModel sends the reset code, and the base viewModel submits the new password. onPreInit
 * subscribes to both results, so it must run before either request fires. The country-picker
 * result writes the dial code into phoneLabel, and both requests read it back from there. The
 * countdown on nameLabel starts only after a successful send and is released when the activity is
 * destroyed.
 */
package com.jalvovik.Fedup.login.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.setPasswordVisible
import com.jalvovik.Fedup.login.model.Country
import com.jalvovik.Fedup.login.model.ParamLoginVerifyCode
import com.jalvovik.Fedup.login.model.ParamRegister
import com.jalvovik.Fedup.login.model.ParamUpdatePassword
import com.jalvovik.Fedup.login.model.User
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.LoginHelper
import com.jalvovik.core.widget.CodeCountDownTimer
import app.databinding.LoginFormBinding
import request.handleResult
import router.Router
import net.elrarix.ApiResult
import toast.ToastUtils
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.TextHelper
import app.ui.util.getEditText
import app.ui.util.setOnClickListeners
import app.login.UpdatePasswordViewModel
import app.login.VerifyCodeViewModel

// <editor-fold defaultstate="collapsed" desc="注释：根据手机号和重置码修改密码">
// </editor-fold>
class ForgotPasswordActivity : BaseVbActivity<UpdatePasswordViewModel, LoginFormBinding>() {
    /**
     * Handles only the send-code request; the password update goes through viewModel.
     */
    val codeViewModel: VerifyCodeViewModel by viewModels()
    /**
     * Null until initViews runs and again after onDestroy, so every use goes through a safe call.
     */
    var countDownTimer: CodeCountDownTimer? = null

    override fun initViews() {
        titleBar?.setTitle(R.string.forgottenPasswordTitle)
        // Built with 60000 and 1000 and bound to nameLabel; nothing starts it here, only the
        // send-code success handler does.
        countDownTimer = CodeCountDownTimer(60000, 1000, binding.nameLabel)
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.nameEdit.setPasswordVisible(isChecked)
        }
        // Registers the second view model with the base activity, alongside the one it already
        // owns.
        bindViewModel(codeViewModel)

        AnalyticsTracker.get().trackEvent("用户进入忘记密码页面")
    }

    override fun initData() {
        // One listener serves all three views and dispatches on the clicked view's id.
        setOnClickListeners(R.id.sendCode, R.id.confirm, R.id.phoneLabel) {
            when (it.id) {
                R.id.confirm ->
                    resetPassword()

                R.id.sendCode ->
                    sendVerifyCode()

                // Request code 1 must match the check in onActivityResult, or the chosen country
                // is never applied.
                R.id.phoneLabel ->
                    Router.get("/login/country_code")?.navigate(this, 1)
            }
        }
    }

    /**
     * Maps null to an empty string; otherwise returns what the AES cipher instance's decrypt gives
     * for the content. The update observer uses this to test the returned email for emptiness.
     */
    fun encrypt(content: String?): String {
        return if (content == null) "" else {
            AesCipher.getInstance().decrypt(content!!)
        }
    }

    // <editor-fold defaultstate="collapsed" desc="注释：发送'重置验证码'">
// </editor-fold>
    fun sendVerifyCode() {
        var mobile: String = binding.phoneEdit.getEditText()

        // Only an empty phone is rejected here; the number's format is not checked before sending.
        if (mobile.isEmpty()) {
            var msg = getString(R.string.errorMobile)
            DialogHelper.showMessage(0, msg, this)
            return
        }

        // phoneLabel holds "+" followed by the country number, as written in onActivityResult, so
        // the plus is stripped before encryption.
        var code = TextHelper.stripPlusSign(binding.phoneLabel)

        var param_loginVerify = ParamLoginVerifyCode()
        param_loginVerify.phone = AesCipher.getInstance().encrypt(mobile)
        param_loginVerify.code = AesCipher.getInstance().encrypt(code)
        // The request type is sent as the fixed value 3.
        param_loginVerify.type = 3

        this.codeViewModel.sendVerifyCode(param_loginVerify)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and cancelled picks; an OK result without a "codeBean"
        // country only shows a toast.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val bean = data?.getParcelableExtra<Country>("codeBean")
            if (bean != null) {
                // For example, a country whose number is 44 makes the label read "+44".
                binding.phoneLabel.text = "+" + bean.number
            } else {
                ToastUtils.showToast("error")
            }

        }
    }

    override fun onDestroy() {
        // Releases the timer before super so its pending ticks stop touching the view.
        countDownTimer?.release()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onPreInit() {
        // Keeps an explicit activity reference so the nested lambdas don't resolve this to the
        // lambda or observer.
        val forgotPasswordActivity = this
        viewModel.updateResult.observe(this) { result: ApiResult<User> ->
            forgotPasswordActivity.handleResult(result, onSuccess = { user: User? ->
                if (user == null) {
                    // A successful response with no user ends handling silently, with no toast and
                    // no navigation.
                    return@handleResult
                }
                AnalyticsTracker.get().trackEvent("用户从登录进入忘记密码页面修改密码成功")
                LoginHelper.restoreUser(user)
                if (!TextUtils.isEmpty(forgotPasswordActivity.encrypt(user.email)) && !TextUtils.isEmpty(user.name)) {
                    // A user with both email and name is done: the activity closes. A user missing
                    // either goes to the full-info page with phone and area code prefilled and
                    // mType 1.
                    ToastUtils.showToast(R.string.tip_updatePasswordSuccess)
                    forgotPasswordActivity.finish()
                } else {
                    Router.get("/login/register_full_info")
                        ?.withExtra("paramRegister", ParamRegister().also {
                            it.phone = user.phone
                            it.area_code = user.area_code
                        })
                        ?.withExtra("mType", 1)
                        ?.navigate(forgotPasswordActivity);
                }
            })
        }
        // Only a successful send starts the countdown; an error shows its message, or an empty
        // string if it has none.
        codeViewModel.codeLiveData.observe(this) { result: ApiResult<String> ->
            forgotPasswordActivity.handleResult(result, onSuccess = {
                forgotPasswordActivity.countDownTimer?.start()
            }, onError = { e ->
                DialogHelper.showMessage(
                    0,
                    e.errorMsg ?: "",
                    forgotPasswordActivity
                )
            })
        }
    }

    // <editor-fold defaultstate="collapsed" desc="注释：验证重置密码接口">
// </editor-fold>
    fun resetPassword() {
        // The three fields are checked in order (phone, code, password), and only the first empty
        // one is reported.
        var mobile: String = binding.phoneEdit.getEditText()

        if (mobile.isEmpty()) {
            var msg = getString(R.string.errorMobile)
            DialogHelper.showMessage(0, msg, this)
            return
        }

        var code: String = binding.codeEdit.getEditText()

        if (code.isEmpty()) {
            var msg = getString(R.string.errorCode)
            DialogHelper.showMessage(0, msg, this)
            return
        }

        var password: String = binding.nameEdit.getEditText()

        if (password.isEmpty()) {
            var msg = getString(R.string.errorPassword)
            DialogHelper.showMessage(0, msg, this)
            return
        }

        var cc = TextHelper.stripPlusSign(binding.phoneLabel)

        var param = ParamUpdatePassword()
        param.phone = AesCipher.getInstance().encrypt(mobile)
        // The SMS code is sent as typed, while the phone, country code and password are each
        // passed through AesCipher encrypt.
        param.ident_code = code
        param.code = AesCipher.getInstance().encrypt(cc)
        param.password = AesCipher.getInstance().encrypt(password)

        this.viewModel.updatePassword(param)
    }

    override fun getLayoutId(): Int {
        return R.layout.login_form
    }
}

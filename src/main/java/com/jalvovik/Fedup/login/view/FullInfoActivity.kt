/*
 * Collects a user's name and email and either completes an existing account's profile or finishes
 * a pending registration, depending on mType. With mType 1 it calls submitFullInfo, and back logs
 * the user out and returns to login. Otherwise it adds the fields to paramRegister and calls
 * registerAndLogin. Both result observers clear the task and open the main screen on success and
 * show a dialog on error.
 */
package com.jalvovik.Fedup.login.view

import android.view.KeyEvent
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.login.model.ParamRegister
import com.jalvovik.Fedup.login.param.ParamsFullInfo
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.LoginHelper
import com.jalvovik.Fedup.util.ShareHelper3
import app.databinding.EditInputBinding
import request.handleResult
import router.Router
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.Validator
import app.ui.util.getTrimmedEditText
import app.ui.util.setOnClickListeners
import app.login.LoginViewModel

class FullInfoActivity : BaseVbActivity<LoginViewModel, EditInputBinding>() {
    /**
     * The registration draft whose phone and area code are filled in by earlier pages; the
     * register path does nothing while it is null.
     */
    @JvmField
    var paramRegister: ParamRegister? = null
    /**
     * A value of 1 selects the profile-completion path; ForgotPasswordActivity passes exactly 1
     * for users missing an email or name.
     */
    @JvmField
    var mType = 0

    override fun initViews() {
        if (mType == 1) {
            binding.tvPropRightTitle.setText(R.string.getuiPushFullInfo)
            AnalyticsTracker.get().trackEvent("用户进入补充个人信息页面")
        } else {
            AnalyticsTracker.get().trackEvent("用户进入注册补充个人信息页面")
        }
        titleBar?.hideMenu()
        setOnClickListeners(R.id.complete) {
            submit()
        }
    }

    override fun onBackPressed() {
        // In completion mode, leaving clears the stored login and shared accounts so an incomplete
        // profile doesn't stay signed in.
        if (mType == 1) {
            UserPreferences.logout()
            ShareHelper3.removeAllAccounts()
            Router.get("/login/login")?.clearTask()?.navigate(this)
        }
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Sends the back key through onBackPressed so the logout also runs for hardware back
        // presses in completion mode.
        if (keyCode == KeyEvent.KEYCODE_BACK && mType == 1) {
            onBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPreInit() {
        viewModel.fullInfoResult.observe(this) {
            handleResult(it, onSuccess = {
                AnalyticsTracker.get().trackEvent("用户补充个人信息成功")
                Router.get("/login/main")?.clearTask()?.navigate(this)
            }, onError = {
                DialogHelper.showMessage(0, it.errorMsg, this)
            })
        }
        viewModel.registerResult.observe(this) {
            handleResult(it, onSuccess = { loginBean ->
                if (loginBean != null) {
                    // A successful registration is stored as a login before the task is cleared
                    // for the main screen.
                    LoginHelper.onLoginSuccess(loginBean)
                    AnalyticsTracker.get().trackEvent("账号注册")
                    Router.get("/login/main")?.clearTask()?.navigate(this)
                }
            }, onError = {
                DialogHelper.showMessage(0, it.errorMsg, this)
            })
        }
    }

    private fun submit() {
        val name = binding.propertyInput.getTrimmedEditText()
        // Rejects names of one character or less and any name containing a digit: "A" and "Al2"
        // fail, "Al" passes.
        if (name.length <= 1 || Validator.containsDigit(name)) {
            DialogHelper.showMessage(0, getString(R.string.errorName2), this)
            return
        }

        val email = binding.etTitlePrompt.getTrimmedEditText() //邮箱

        if (email.isEmpty()) {
            DialogHelper.showMessage(0, getString(R.string.errorEmail), this)
            return
        }
        if (!Validator.isEmail(email)) {
            DialogHelper.showMessage(0, getString(R.string.errorEmailFormat), this)
            return
        }

        if (mType == 1) {
            val param = ParamsFullInfo()
            param.name = name
            param.email = email
            // In this path the email is sent unencrypted, whereas updateRegisterInfo encrypts it.
            viewModel.submitFullInfo(param)
        } else {
            updateRegisterInfo(name, email)
        }
    }

    fun updateRegisterInfo(name: String, email: String) {
        paramRegister?.let {
            it.name = name
            // Sets deactivation to false and encrypts the email before sending the whole draft to
            // registerAndLogin.
            it.deactivation = false
            it.email = AesCipher.getInstance().encrypt(email)
            viewModel.registerAndLogin(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.edit_input
    }
}

/*
 * Lets a visitor register an account with phone, verification code, nickname, email and password,
 * and send that code to the phone first. onPreInit subscribes to the register and send-code
 * LiveData, initViews builds the agreement text and a 60-second countdown, and initData wires up
 * clicks. Sending a code and registering both encrypt sensitive fields with AesCipher before
 * handing them to a view model. Replies come back through the observers, and
 * RequestHelper.parseState splits each one into a success or an error callback in the companion
 * object. The country picker's result arrives in onActivityResult and sets the area code and name
 * used later.
 */
package com.jalvovik.Fedup.login.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import language.LanguageUtils2
import request.RequestHelper
import app.common2.AesCipher
import app.common2.AnalyticsTracker as Analytics
import app.common2.TextHelper
import app.common2.Validator
import app.databinding.EditFormBinding
import app.login.LoginViewModel
import app.login.VerifyCodeViewModel
import router.Router
import toast.ToastUtils
import app.ui.util.getEditText
import app.ui.util.getTrimmedEditText
import app.ui.util.setOnClickListeners
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.setPasswordVisible
import com.jalvovik.Fedup.login.model.Country
import com.jalvovik.Fedup.login.model.LoginSuccessInfo
import com.jalvovik.Fedup.login.model.ParamLoginVerifyCode
import com.jalvovik.Fedup.login.model.ParamRegister
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.Fedup.util.LoginHelper
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.AgreementLinkSpan
import com.jalvovik.core.widget.AgreementUrl
import com.jalvovik.core.widget.CodeCountDownTimer
import net.elrarix.ApiResult

/**
 * 注册 页
 *
 */
class VisitorRegisterActivity : BaseVbActivity<LoginViewModel, EditFormBinding>() {
    /**
     * A second view model, created by viewModels() on first read through verifyCodeViewModel();
     * onPreInit reads it first, when it subscribes to codeLiveData.
     */
    private val viewModelLazy: Lazy<VerifyCodeViewModel> = viewModels()
    /**
     * Created in initViews and started only after a successful send-code reply; released and set
     * to null in onDestroy.
     */
    private var countDownTimer: CodeCountDownTimer? = null
    /**
     * Country name from the picker; it stays empty until a country is chosen, and submitRegister
     * then falls back to the vm_string_china text.
     */
    private var areaName = ""
    /**
     * Each observer uses this activity as lifecycle owner and passes the ApiResult to a companion
     * handler along with the activity.
     */
    override fun onPreInit() {
        // viewModel观察
        viewModel.signUpResult.observe(this) { result: ApiResult<LoginSuccessInfo> -> handleRegisterResult(this, result) }
        verifyCodeViewModel().codeLiveData.observe(this) { result: ApiResult<String> -> handleSendCodeResult(this, result) }
    }

    override fun getLayoutId(): Int = R.layout.edit_form

    override fun initViews() {
        bindViewModel(verifyCodeViewModel())
        setupAgreementSpans()
        //倒计时
        countDownTimer = CodeCountDownTimer(60000,1000, binding.labelC)
        titleBar?.applyDefaultStyle()
    }

    override fun initData() {
        // One listener serves four views, and handleClick picks the action by view id.
        setOnClickListeners(this, R.id.tvGetVerificationCode, R.id.tvRegister, R.id.tvToLogin, R.id.tvCountryCode) { view -> handleClick(this, view) }
        // Toggling checkB switches the password field fieldB between masked and visible.
        binding.checkB.setOnCheckedChangeListener { button, checked ->
            onPasswordVisibilityChanged(
                this,
                button,
                checked
            )
        }
    }

    /**
     * Builds labelA: a read-and-agree prompt, a clickable service agreement link, a separator,
     * then a clickable privacy policy link; each setClickSpan applies to the text appended just
     * before it.
     */
    private fun setupAgreementSpans() {
        SpanUtils.with(binding.labelA)
            .append(getString(R.string.vm_string_read_agree))
            .append(getString(R.string.vm_string_agree_hight))
            .setClickSpan(
                AgreementLinkSpan(
                    this,
                    AgreementUrl.SERVICE, "用户点击查看用户服务协议"
                )
            )
            .append(if (LanguageUtils2.isRtl(this)) " and " else "\t")
            .append(this.getString(R.string.vm_string_lawyer))
            .setClickSpan(
                AgreementLinkSpan(
                    this,
                    AgreementUrl.PRIVACY, "用户点击查看隐私权保护政策"
                )
            )
            .create()
    }

    private fun verifyCodeViewModel(): VerifyCodeViewModel {
        return viewModelLazy.value
    }

    /**
     * Needs a non-empty phone field; the phone and the area code are encrypted, type is set to 1,
     * and the reply arrives through codeLiveData.
     */
    private fun sendVerifyCode(){
        val phone = binding.fieldC.getEditText()
        if(phone.isEmpty()){
            DialogUtil.showSizedMessage(0, msg = getString(R.string.vm_string_phone_hint), context = this)
            return
        }
        // labelB holds "+" followed by the country number set in onActivityResult.
        val headCode = TextHelper.stripPlusSign(binding.labelB)
        val data = ParamLoginVerifyCode().apply {
            this.phone = AesCipher.getInstance().encrypt(phone)
            this.code = AesCipher.getInstance().encrypt(headCode)
            this.type = 1
        }
        verifyCodeViewModel().sendVerifyCode(data)
    }
    /**
     * Checks phone, code, nickname, email presence, email format, password presence, password
     * strength and then the agreement box, in that order, and stops at the first failure with a
     * dialog; only a form that passes all of them reaches viewModel.register.
     */
    private fun submitRegister() {
        val phone = binding.fieldC.getTrimmedEditText()
        if (phone.isEmpty()) {
            DialogUtil.showSizedMessage(0, msg = getString(R.string.vm_string_phone_hint), context = this)
            return
        }
        val identCode = binding.fieldD.getTrimmedEditText()
        if (identCode.isEmpty()) {
            DialogUtil.showSizedMessage(0, msg = getString(R.string.vm_string__enter_code), context = this)
            return
        }
        val nickname = binding.emojiField.getTrimmedEditText()
        // The nickname needs at least 2 characters and no digit, so "A" and "Bob2" are both
        // rejected.
        if(nickname.length<2||Validator.containsDigit(nickname)){
            DialogUtil.showSizedMessage(0, msg = getString(R.string.vm_string_name_invalid), context = this)
            return
        }
        val email = binding.fieldA.getTrimmedEditText()
        if (email.isEmpty()) {
            DialogUtil.showSizedMessage(0, msg = getString(R.string.vm_string_emil_hinted), context = this)
            return
        }
        if (!Validator.isEmail(email)) {
            DialogUtil.showSizedMessage(0, msg = getString(R.string.vm_string_emil_invalid_hinted), context = this)
            return
        }
        // The password is not trimmed, so leading or trailing spaces are kept and sent.
        val password = binding.fieldB.getEditText()
        if (password.isEmpty()) {
            DialogUtil.showSizedMessage(
                0,
                msg =getString(R.string.vm_string_password_hint),
                context = this
            )
            return
        }
        if(!Validator.isStrongPassword(password)){
            DialogUtil.showSizedMessage(0, msg = getString(R.string.vm_string_login_password_invalid), context = this)
            return
        }
        if (!binding.checkA.isChecked) {
            DialogUtil.showSizedMessage(
                0,
                msg = getString(R.string.vm_string_confirm_protral),
                context = this
            )
            return
        }
        val headCode = TextHelper.stripPlusSign(binding.labelB)
        val register = ParamRegister().apply {
            this.phone = AesCipher.getInstance().encrypt(phone)
            // The verification code and the nickname are sent as typed, while the phone, email,
            // area code and password are encrypted.
            ident_code = identCode
            this.name = nickname
            deactivation = false
            this.email = AesCipher.getInstance().encrypt(email)
            area_code = AesCipher.getInstance().encrypt(headCode)
            this.password = AesCipher.getInstance().encrypt(password)
            // With no country picked, the name comes from the vm_string_china resource.
            area_name = areaName.ifEmpty { getString(R.string.vm_string_china) }
        }
        viewModel.register(register)
    }

    /**
     * Releases the countdown and drops the reference, so a later startCountdown call finds null
     * and does nothing.
     */
    override fun onDestroy() {
        countDownTimer?.release()
        countDownTimer = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the country-code route in handleClick; other codes and non-OK
        // results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val codeBean = data!!.getParcelableExtra<Country>("codeBean")
            // For a country whose number is "44", the label becomes "+44".
            binding.labelB.text ="+"+ codeBean!!.number
            areaName = codeBean.name
        }
    }
    companion object{
        /**
         * parseState sends a successful result to onRegisterSuccess and a failure to
         * onRegisterError.
         */
        private fun handleRegisterResult(activity: VisitorRegisterActivity, result: ApiResult<LoginSuccessInfo>) = RequestHelper.parseState<LoginSuccessInfo>(activity, result, { info: LoginSuccessInfo? -> onRegisterSuccess(activity, info) }, { e: AppException -> onRegisterError(activity, e) })
        /**
         * A null payload is ignored; otherwise the login is stored, an analytics event is tracked,
         * RESULT_OK is set for the caller and a back press closes the screen.
         */
        private fun onRegisterSuccess(activity: VisitorRegisterActivity, info: LoginSuccessInfo?) {
            info ?: return
            LoginHelper.onLoginSuccess(info)
            Analytics.instance.trackEvent("访客注册账号成功")
            activity.setResult(Activity.RESULT_OK)
            activity.onBackPressedDispatcher.onBackPressed()
        }
        /**
         * Register errors show in a dialog, while send-code errors use a toast.
         */
        private fun onRegisterError(activity: VisitorRegisterActivity, exception: AppException) = DialogUtil.showSizedMessage(0, msg = exception.errorMsg, context = activity)

        /**
         * A successful send starts the countdown on labelC, and a failed one shows its error
         * message as a toast.
         */
        private fun handleSendCodeResult(activity: VisitorRegisterActivity, result: ApiResult<String>) = RequestHelper.parseState<String?>(activity, result, {data -> startCountdown(activity,data)}, {exception -> showErrorToast(exception)})
        private fun startCountdown(activity: VisitorRegisterActivity, data:String?){
            activity.countDownTimer?.start()
        }
        private fun showErrorToast(exception: AppException) = ToastUtils.showToast(exception.errorMsg)

        /**
         * Ids other than these four do nothing; if Router.route returns null, that navigation is
         * skipped.
         */
        private fun handleClick(activity: VisitorRegisterActivity, view: View) {
            when (view.id) {
                R.id.tvRegister -> activity.submitRegister()
                R.id.tvGetVerificationCode -> activity.sendVerifyCode()
                R.id.tvToLogin -> Router.route("/login/login")?.navigate(activity)
                // Opens the country picker with request code 1, and its reply is read in
                // onActivityResult.
                R.id.tvCountryCode -> Router.route("/login/country_code")?.navigate(activity, 1)
            }
        }
        /**
         * When visible is true the password text is shown, and when false it is masked again.
         */
        private fun onPasswordVisibilityChanged(activity: VisitorRegisterActivity, button: CompoundButton, visible: Boolean) =
            activity.binding.fieldB.setPasswordVisible(visible)
    }
}

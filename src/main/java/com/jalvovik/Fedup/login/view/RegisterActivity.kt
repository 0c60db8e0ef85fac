/*
 * Collects a phone number, verification code and password, checks them and passes encrypted values
 * on to the full-info page through the router. A code request goes through codeViewModel. Its
 * LiveData, observed in onPreInit, starts the countdown only when the request succeeds. The timer
 * is created in initViews and released in onDestroy. The country picker answers through
 * onActivityResult, which updates label2 and areaName. sendVerifyCode and submitNext read both of
 * these later, so a picked country applies to both the code request and the registration.
 */
package com.jalvovik.Fedup.login.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.TextHelper
import app.common2.Validator
import app.databinding.ScrollFormBinding
import app.login.LoginViewModel
import app.login.VerifyCodeViewModel
import app.ui.util.getEditText
import app.ui.util.getTrimmedEditText
import app.ui.util.setOnClickListeners
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.login.model.Country
import com.jalvovik.Fedup.login.model.ParamLoginVerifyCode
import com.jalvovik.Fedup.login.model.ParamRegister
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.AgreementLinkSpan
import com.jalvovik.core.widget.AgreementUrl
import com.jalvovik.core.widget.CodeCountDownTimer
import com.therouter.router.Autowired
import request.parseState
import router.Router

/**
 * 注册页: phone number, verification code and password. "Next" goes on to the full-info page,
 * which sends the registration. After a WeChat authorization the WeChat profile arrives in
 * [paramRegisterInfo] and is sent along with the phone number.
 */
class RegisterActivity : BaseVbActivity<LoginViewModel, ScrollFormBinding>() {

    /**
     * Null when the screen opens without WeChat data; submitNext then starts from an empty
     * ParamRegister.
     */
    @JvmField
    @Autowired
    var paramRegisterInfo: ParamRegister? = null

    private val codeViewModel: VerifyCodeViewModel by viewModels()
    private var countDownTimer: CodeCountDownTimer? = null
    /**
     * Name of the country picked in the country list. It stays empty until a pick, and submitNext
     * then falls back to the China string resource.
     */
    private var areaName = ""

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun onPreInit() {
        // The countdown starts only after the code request succeeds.
        codeViewModel.codeLiveData.observe(this) { result ->
            parseState(result, {
                // countDownTimer is null only before initViews or after onDestroy, so the ?. call
                // skips the start in those windows.
                countDownTimer?.start()
            }, { error ->
                DialogHelper.showSizedMessage(0, error.errorMsg, this)
            })
        }
    }

    override fun initViews() {
        titleBar?.applyDefaultStyle()
        titleBar?.setTitle(R.string.register)
        bindViewModel(codeViewModel)
        // label3 is the "get verification code" text, which shows the 60 s countdown.
        countDownTimer = CodeCountDownTimer(60000, 1000, binding.label3)
        // Each setClickSpan applies to the text appended just before it, so only the service and
        // privacy strings are clickable. The tab keeps the two links apart.
        SpanUtils.with(binding.label1)
            .append(getString(R.string.vm_string_read_agree))
            .append(getString(R.string.vm_string_agree_hight))
            .setClickSpan(AgreementLinkSpan(this, AgreementUrl.SERVICE, "用户点击查看用户服务协议"))
            .append("\t")
            .append(getString(R.string.vm_string_lawyer))
            .setClickSpan(AgreementLinkSpan(this, AgreementUrl.PRIVACY, "用户点击查看隐私权保护政策"))
            .create()
        AnalyticsTracker.getInstance().trackEvent("用户进入注册页面")
    }

    override fun initData() {
        setOnClickListeners(
            this,
            R.id.tvGetVerificationCode,
            R.id.tvNext,
            R.id.tvToLogin,
            R.id.tvCountryCode
        ) { view -> onViewClick(view) }
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.tvGetVerificationCode -> sendVerifyCode()
            R.id.tvNext -> submitNext()
            R.id.tvToLogin -> Router.build("/login/login")?.navigate(this)
            // The 1 here is the request code matched in onActivityResult.
            R.id.tvCountryCode -> Router.build("/login/country_code")?.navigate(this, 1)
        }
    }

    /**
     * The phone and the country code go out AES-encrypted, like the registration fields built in
     * submitNext.
     */
    private fun sendVerifyCode() {
        val phone = binding.emailInput.getTrimmedEditText()
        if (phone.isEmpty()) {
            DialogHelper.showSizedMessage(0, getString(R.string.vm_string_phone_hint), this)
            return
        }
        // label2 shows the code with a leading "+", as onActivityResult writes it, and the sign is
        // removed before encryption.
        val headCode = TextHelper.stripPlusSign(binding.label2)
        val data = ParamLoginVerifyCode().apply {
            this.phone = AesCipher.getInstance().encrypt(phone)
            this.code = AesCipher.getInstance().encrypt(headCode)
            this.type = 1
        }
        codeViewModel.sendVerifyCode(data)
    }

    /**
     * Checks phone, code, password and agreement in that order, stopping at the first failure,
     * then opens the full-info page with the encrypted values.
     */
    private fun submitNext() {
        // The phone number is read from emailInput, the code from phoneInput and the password from
        // nameInput.
        val phone = binding.emailInput.getTrimmedEditText()
        if (phone.isEmpty()) {
            DialogHelper.showSizedMessage(0, getString(R.string.vm_string_phone_hint), this)
            return
        }
        val identCode = binding.phoneInput.getTrimmedEditText()
        if (identCode.isEmpty()) {
            DialogHelper.showSizedMessage(0, getString(R.string.vm_string__enter_code), this)
            return
        }
        // Unlike phone and code, the password is not trimmed, so surrounding spaces count in the
        // strength check and are encrypted as typed.
        val password = binding.nameInput.getEditText()
        if (password.isEmpty()) {
            DialogHelper.showSizedMessage(0, getString(R.string.vm_string_password_hint), this)
            return
        }
        if (!Validator.isStrongPassword(password)) {
            DialogHelper.showSizedMessage(0, getString(R.string.vm_string_login_password_invalid), this)
            return
        }
        if (!binding.toggleCheck.isChecked) {
            DialogHelper.showSizedMessage(0, getString(R.string.vm_string_confirm_protral), this)
            return
        }
        val headCode = TextHelper.stripPlusSign(binding.label2)
        // The WeChat profile, when there is one, is kept and the phone fields are added to it.
        val register = (paramRegisterInfo ?: ParamRegister()).apply {
            this.phone = AesCipher.getInstance().encrypt(phone)
            // The verification code stays in plain text while phone, area code and password are
            // encrypted.
            ident_code = identCode
            area_code = AesCipher.getInstance().encrypt(headCode)
            this.password = AesCipher.getInstance().encrypt(password)
            area_name = areaName.ifEmpty { getString(R.string.vm_string_china) }
        }
        AnalyticsTracker.getInstance().trackEvent("用户注册填写手机号后进入补充个人信息页面")
        Router.build("/login/register_full_info")
            ?.withParam("paramRegister", register)
            ?.withIntParam("mType", 0)
            ?.navigate(this)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the country picker's answer (request code 1 from onViewClick) with RESULT_OK is
        // used; a cancelled pick keeps the previous code and areaName.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Null data or a missing "codeBean" extra returns without touching the label.
            val country = data?.getParcelableExtra<Country>("codeBean") ?: return
            binding.label2.text = "+" + country.number
            areaName = country.name
        }
    }

    override fun onDestroy() {
        // The timer is released before the base teardown, and setting it to null turns later ?.
        // calls into no-ops.
        countDownTimer?.release()
        countDownTimer = null
        super.onDestroy()
    }
}

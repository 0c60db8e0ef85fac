/*
 * Handles sign-in by phone number and password, or by WeChat authorization. For phone login, the
 * form is checked first, then each field is encrypted and passed to the view model's login. For
 * WeChat, the raw authorization map is kept in thirdPartyInfo and its openid is sent to
 * loginWithWeChat. Observers set up in onPreInit handle the results: a successful login is saved
 * and then routed by navigateAfterLogin, while an unregistered WeChat user is offered a choice to
 * bind a phone or register. The country-code picker uses request code 1 for the main form and 2
 * for the bind dialog, and onActivityResult sends the result to the matching target.
 */
package com.jalvovik.Fedup.login.view

import androidx.activity.viewModels
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.setPasswordVisible
import com.jalvovik.Fedup.ext.underlineText
import com.jalvovik.Fedup.login.model.Country
import com.jalvovik.Fedup.login.model.LoginSuccessInfo
import com.jalvovik.Fedup.login.model.ParamLogin
import com.jalvovik.Fedup.login.model.ParamLoginVerifyCode
import com.jalvovik.Fedup.login.model.ParamRegister
import com.jalvovik.Fedup.login.param.BindPhoneNoParams
import com.jalvovik.Fedup.login.param.WeChatLoginParams
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.LoginHelper
import com.jalvovik.Fedup.util.ShareHelper2
import com.jalvovik.Fedup.widget.BindPhoneDialogHelper
import com.jalvovik.core.util.APPS
import com.jalvovik.core.widget.AgreementLinkSpan
import com.jalvovik.core.widget.AgreementUrl
import app.databinding.ActivityLoginPasswdBinding
import app.login.LoginViewModel
import app.login.VerifyCodeViewModel
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.AppInstallChecker
import app.common2.TextHelper
import app.ui.util.getEditText
import app.ui.util.setOnClickListeners
import language.LanguageUtils2
import request.parseState
import router.Router
import toast.ToastUtils

/**
 * 登录页面
 */
class LoginActivity : BaseVbActivity<LoginViewModel, ActivityLoginPasswdBinding>() {

    /**
     * A separate view model for sending verification codes; it is bound in initViews, and its
     * codeLiveData drives the bind dialog's countdown.
     */
    private val codeViewModel: VerifyCodeViewModel by viewModels()
    /**
     * Raw WeChat authorization result; it stays null until onComplete runs, and getThirdPartyValue
     * reads openid, sex, nickname and headimgurl from it.
     */
    private var thirdPartyInfo: HashMap<String, Any>? = null
    /**
     * Set only by showBindPhoneDialog; the safe calls that set the area code and start the
     * countdown do nothing until a dialog has been created.
     */
    private var bindPhoneDialog: BindPhoneDialogHelper? = null

    override fun getLayoutId(): Int = R.layout.activity_login_passwd

    override fun initViews() {
        binding.tvForgotPassword.underlineText() // 忘记密码
        initAgreementText() //条款隐私政策
        // Shows or masks the password text as the checkbox is toggled.
        binding.header.cbShowPassword.setOnCheckedChangeListener { _, isChecked ->
            binding.header.etPassword.setPasswordVisible(isChecked)
        }
        titleBar?.hideBackButton()
        bindViewModel(codeViewModel)

        // One listener serves all six views; check_icon falls through to the else branch, so its
        // checked state matters only when login or WeChat authorization reads it.
        setOnClickListeners(
            R.id.tv_register,
            R.id.tv_forgot,
            R.id.login,
            R.id.tv_country_code,
            R.id.iv_wechat,
            R.id.check_icon
        ) { v ->
            when (v.id) {
                R.id.login -> submitLogin() // 登录
                R.id.tv_register -> Router.build("/login/register")?.navigate(this) // 注册
                R.id.tv_forgot -> Router.build("/login/forgot_password")?.navigate(this) // 忘记密码
                // Request code 1 tells onActivityResult to write the chosen code into the main
                // form's country-code field.
                R.id.tv_country_code -> openCountryCodePage(1) // 区号选择
                R.id.iv_wechat -> authorizeWeChat()

                else -> Unit
            }
        }
    }

    /**
     * Builds the agreement line as plain text followed by two clickable spans; the connector
     * between them is "和" in Chinese locales and " and " otherwise.
     */
    private fun initAgreementText() {
        SpanUtils.with(binding.badge)
            .append(getString(R.string.agreement_tips)) //同意
            .append(getString(R.string.login_user_agreement)) //用户服务协议
            .setClickSpan(
                AgreementLinkSpan(
                    this, AgreementUrl.SERVICE, "用户点击查看用户服务协议"
                )
            )
            .append(if (LanguageUtils2.isChineseLocale(this)) "和" else " and ")  //和
            .append(getString(R.string.login_privacy_policy)) //隐私政策
            .setClickSpan(
                AgreementLinkSpan(
                    this, AgreementUrl.PRIVACY, "用户点击查看隐私权保护政策"
                )
            )
            .create()

        // A transparent highlight, so tapping a link span shows no colored background.
        binding.badge.highlightColor = 0
    }

    /**
     * 微信授权
     */
    private fun authorizeWeChat() {
        // WeChat authorization is blocked until the agreement box is checked, the same rule
        // submitLogin enforces.
        if (!binding.checkIcon.isChecked) {
            DialogHelper.showSizedMessage(0, getString(R.string.agree_agreement), this)
            return
        }
        // 再次进行微信授权时清空上次授权结果
        ShareHelper2.INSTANCE.removeAccount()
        ShareHelper2.INSTANCE.login(object : PlatformActionListener {
            override fun onComplete(
                platform: Platform?,
                action: Int,
                res: HashMap<String, Any>
            ) {
                // Skips storing the result and logging in when the activity is already finishing
                // by the time the callback arrives.
                if (!isFinishing) {
                    thirdPartyInfo = res
                    postWeChatLogin()
                    AnalyticsTracker.getInstance().trackEvent("用户授权微信获取个人信息")
                }
            }

            // Both failure paths show a toast and clear the account, so the next attempt starts
            // without a stale authorization.
            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                ToastUtils.showToast(R.string.auth_fail)
                ShareHelper2.INSTANCE.removeAccount()
            }

            override fun onCancel(platform: Platform?, i: Int) {
                ToastUtils.showToast(R.string.auth_fail)
                ShareHelper2.INSTANCE.removeAccount()
            }
        })
    }

    private fun postWeChatLogin() {
        // The view-model call is made on the UI thread because this method is reached from the
        // authorization callback.
        runOnUiThread {
            val params = WeChatLoginParams()
            // A missing openid becomes an empty string, which still passes the String cast.
            params.app_openid = getThirdPartyValue("openid") as String
            currentViewModel().loginWithWeChat(params)
        }
    }

    /*** 获取第三方登录信息*/
    private fun getThirdPartyValue(key: String): Any {
        // Never returns null: a null map or a missing key both give an empty string.
        return thirdPartyInfo?.get(key) ?: ""
    }

    /**
     * 手机号和密码登录
     */
    private fun submitLogin() {
        // The checks run in a fixed order (phone, then password, then agreement), and the first
        // failure shows a dialog and ends the method.
        val phone = binding.header.etPhoneNumber.getEditText()

        if (phone.isEmpty()) {
            DialogHelper.showSizedMessage(0, getString(R.string.phone_number_valid_tips), this)
            return
        }

        val passwd = binding.header.etPassword.getEditText()

        if (passwd.isEmpty()) {
            DialogHelper.showSizedMessage(0, getString(R.string.input_passwd), this)
            return
        }

        if (!binding.checkIcon.isChecked) {
            DialogHelper.showSizedMessage(0, getString(R.string.agree_agreement), this)
            return
        }

        // The country code, password and phone are each encrypted on their own with the shared
        // AesCipher instance before login.
        val code = TextHelper.stripPlusSign(binding.header.tvCountryCode)

        val paramLogin = ParamLogin()
        paramLogin.code = AesCipher.getInstance().encrypt(code)
        paramLogin.password = AesCipher.getInstance().encrypt(passwd)
        paramLogin.phone = AesCipher.getInstance().encrypt(phone)
        currentViewModel().login(paramLogin)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepts results from the two picker request codes with RESULT_OK; cancelled or
        // unrelated results are ignored.
        if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            // 处理返回的数据
            if (data != null) {
                // The picked country's number gets a plus sign added; for example, number 86 is
                // shown as "+86".
                val country: Country? = data.getParcelableExtra("codeBean")
                if (country != null) {
                    if (requestCode == 2) {
                        // 绑定手机号弹窗的区号
                        bindPhoneDialog?.setAreaCode("+${country.number}")
                    } else {
                        binding.header.tvCountryCode.text = "+${country.number}"
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Logged on every resume, not only on first entry.
        AnalyticsTracker.getInstance().trackEvent("用户进入登录页面")
        // 只有安装了微信应用后才可以使用微信授权
        binding.infoContainer.visibility =
            if (AppInstallChecker.isAppInstalled(APPS.WECHAT)) View.VISIBLE else View.GONE
        super.onResume()
    }

    /**
     * parseState splits each result into a success branch and an error branch; every error branch
     * here shows the server's message.
     */
    override fun onPreInit() {
        // Result of the phone and password login: it is saved locally and then routed by profile
        // completeness.
        currentViewModel().loginResult.observe(this) {
            parseState(it, {
                if (it != null) {
                    // 本地保存
                    LoginHelper.onLoginSuccess(it)
                    AnalyticsTracker.getInstance().trackEvent("账号登录")
                    navigateAfterLogin(it)
                }
            }, { error ->
                DialogHelper.showSizedMessage(0, error.errorMsg, this)
            })
        }

        currentViewModel().wechatLoginResult.observe(this) {
            parseState(it, {
                if (it != null) {
                    // When user_status is false, the user is not logged in; thirdPartyInfo is kept
                    // so the bind or register step can reuse the openid.
                    if (!it.user_status) { // 微信登录没注册，去注册
                        showBindAccountDialog()
                    } else {
                        // 注册过了已经登录,本地保存
                        LoginHelper.onLoginSuccess(it)
                        navigateAfterLogin(it)
                    }
                }
            }, { error ->
                DialogHelper.showSizedMessage(0, error.errorMsg, this)
            })
        }
        // 绑定手机号码
        currentViewModel().bindPhoneResult.observe(this) {
            parseState(it, {
                if (it != null) {
                    AnalyticsTracker.getInstance().trackEvent("用户绑定手机号成功")
                    // 注册过了已经登录,本地保存
                    LoginHelper.onLoginSuccess(it)
                    navigateAfterLogin(it)
                }
            }, { error ->
                DialogHelper.showSizedMessage(0, error.errorMsg, this)
            })
        }

        // A successful code request starts the bind dialog's countdown; a failure shows a
        // cancelable message with an empty action.
        codeViewModel.codeLiveData.observe(this) {
            parseState(it, {
                bindPhoneDialog?.startCountDown()
            }, { error ->
                DialogHelper.showCancelableMessage(this, 0, error.errorMsg, {
                }, false)
            })
        }

    }

    /**
     * 成功登录后, 根据是否有邮箱和姓名两个字段来判断是否直接进入APP首页
     */
    private fun navigateAfterLogin(loginInfo: LoginSuccessInfo) {
        // The email arrives encrypted and is decrypted, while the name is used as is; if either is
        // empty, the user goes to the full-info page with mType 1 instead of the main page.
        val email = decryptValue(loginInfo.email)
        val ownerFullName = loginInfo.name
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(ownerFullName)) {
            AnalyticsTracker.getInstance().trackEvent("用户登录缺少姓名和邮箱跳转注册补充个人信息页面")
            // 打开注册页面并跳转到信息补全页面
            val registerParams = ParamRegister().apply {
                this.phone = loginInfo.phone
                this.area_code = loginInfo.area_code
            }
            Router.build("/login/register_full_info")
                ?.withParam("paramRegister", registerParams)
                ?.withIntParam("mType", 1)
                ?.navigate(this)
        } else {
            // Opens the main route and then clears the listener registered on ShareHelper2.
            Router.build("/login/main")?.toParentRoute()?.toLeafRoute()?.navigate(this)
            ShareHelper2.INSTANCE.clearListener()
        }
    }

    /**
     * Decrypts with the same AesCipher instance used to encrypt the login fields.
     */
    private fun decryptValue(enc: String?) = AesCipher.getInstance().decrypt(enc)

    /**
     * The right button starts registration using the WeChat profile, and the left button opens the
     * phone-binding dialog.
     */
    private fun showBindAccountDialog() {
        DialogHelper.showDialogWithButtons(this,
            getString(R.string.bind_account),
            getString(R.string.info_bind_account),
            getString(R.string.bind_had_phone_number),
            rightClickListener = {
                AnalyticsTracker.getInstance().trackEvent("点击绑定已有账号跳转注册页面")
                goToRegisterWithWeChat()
            },
            leftClickListener = {
                AnalyticsTracker.getInstance().trackEvent("点击绑定已有账号跳转绑定手机号")
                showBindPhoneDialog()
            })
    }

    /**
     * 输入手机号码以绑定账号
     */
    private fun showBindPhoneDialog() {
        // A new helper is created on each call, and it replaces the reference that
        // onActivityResult and the countdown observer use.
        bindPhoneDialog = BindPhoneDialogHelper(this)
            .setOnBindPhoneListener(object : BindPhoneDialogHelper.OnBindPhoneListener {
                override fun onSendCode(params: ParamLoginVerifyCode) {
                    codeViewModel.sendVerifyCode(params)
                }

                override fun onBindPhone(params: BindPhoneNoParams) {
                    // The openid is taken from the stored authorization result and filled in just
                    // before the bind request.
                    params.app_openid =
                        getThirdPartyValue("openid") as String
                    currentViewModel().bindPhone(params)
                }

                // The dialog's onCancel callback opens the country-code picker with request code
                // 2, so the chosen code returns to this dialog through setAreaCode.
                override fun onCancel() {
                    openCountryCodePage(2)
                }
            }).show()
    }

    private fun openCountryCodePage(requestCode: Int) {
        Router.build("/login/country_code")?.navigate(this, requestCode)
    }

    /**
     * 绑定已有微信账号
     */
    private fun goToRegisterWithWeChat() {
        // Does nothing when there is no authorization result.
        if (thirdPartyInfo == null) {
            return
        }
        val registerParams = ParamRegister().apply {
            this.app_openid = getThirdPartyValue("openid") as String
            val gender = getThirdPartyValue("sex")
            // A missing sex value is an empty string and maps to 0; any other value is cast to
            // Int.
            this.sex = if (gender == "") 0 else gender as Int
            this.nickname = getThirdPartyValue("nickname") as String
            this.headimg = getThirdPartyValue("headimgurl") as String
        }
        Router.build("/login/register")
            ?.withParam("paramRegisterInfo", registerParams)
            ?.navigate(this)
    }

}

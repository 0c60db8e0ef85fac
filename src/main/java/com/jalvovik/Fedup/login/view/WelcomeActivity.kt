/*
 * Shows the welcome screen with login, register, visitor-login and close buttons, and changes its
 * behaviour on mWelcomeType, where 2 takes the visitor path and any other value the normal one.
 * onResume asks the view model for an announcement, and the observer set in onPreInit then shows
 * the protocol dialog. One dialog button initialises the SDK once; the other revokes
 * JCollectionAuth and finishes every activity. Visitor login goes through requestLogout and the
 * logoutResult observer, which stores the login and opens the main route. The visitor register
 * route starts with request code 1, which onActivityResult checks before closing this screen.
 */
package com.jalvovik.Fedup.login.view

import app.common2.AnalyticsTracker
import android.content.Intent
import android.view.View
import app.ui.util.setOnClickListeners
import cn.jiguang.api.utils.JCollectionAuth
import com.blankj.utilcode.util.ActivityUtils
import com.jalvovik.Fedup.MyApp
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.setLocalizedAnimation
import com.jalvovik.Fedup.ext.underlineText
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.LoginHelper
import com.jalvovik.Fedup.widget.ProtocolDialog
import app.databinding.LottieRelativeBinding
import request.handleResult
import router.Router
import app.strings.toDisplayText
import app.login.LoginViewModel

class WelcomeActivity: BaseVbActivity<LoginViewModel,LottieRelativeBinding>() {

    override fun getLayoutId(): Int {
      return R.layout.activity_welcome
    }

    /**
     * Filled in by WelcomeActivity__TheRouter__Autowired when a parser supplies a value; otherwise
     * it keeps 1.
     */
    @JvmField
    var mWelcomeType : Int = 1

    /**
     * Set once the announcement arrives, so later onResume calls do not fetch it and show the
     * dialog again.
     */
    private var announcementShown = false
    /**
     * One listener handles all four ids and branches on the id of the clicked view.
     */
    override fun initData()  = setOnClickListeners(
        R.id.btnLogin,
        R.id.btnRegister,
        R.id.btn_outLogin,
        R.id.btn_close
    ) {
        when(it.id){
            R.id.btn_close->{
                //关闭欢迎页
                AnalyticsTracker.getInstance().trackEvent("用户关闭访客欢迎页面")
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.btn_outLogin->{
                //访客模式登录
                mViewModel.requestLogout()
            }
            R.id.btnLogin -> {
                //用户点击登录按钮
                when (mWelcomeType){
                    2-> AnalyticsTracker.getInstance().trackEvent("访客模式下点击登录按钮")
                    else -> AnalyticsTracker.getInstance().trackEvent("用户点击登录按钮")
                }
                Router.build("/login/login")?.navigation(this)
            }
            R.id.btnRegister -> {
                //用户点击注册按钮
                when (mWelcomeType){
                    2-> AnalyticsTracker.getInstance().trackEvent("访客模式下用户点击注册按钮补充个人信息")
                    else -> AnalyticsTracker.getInstance().trackEvent("用户点击注册按钮")
                }

                // Only the visitor route passes request code 1, which onActivityResult matches;
                // the normal register route expects no result.
                when (mWelcomeType){
                    2-> {
                        Router.build("/login/register_visitor")?.navigation(this, 1)
                    }
                    else -> {
                        Router.build("/login/register")?.navigation(this)
                    }
                }
            }
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }
    override fun initViews() {
        binding.animationView.setLocalizedAnimation("login_cn.json", "login_en.json")
            .bindAnimationToLifecycle(this)

        when (mWelcomeType){
            2-> {
                binding.iconView.visibility = View.VISIBLE
                binding.textThree.visibility = View.GONE
            }
            else -> {
                //点击访客模式文字添加下划线
                binding.textThree.underlineText()
            }
        }
    }

    private fun initSdkIfNeeded() {
        //初始化sdk
        if (!UserPreferences.isAppAgree()) {
            MyApp.getInstance().initSdk()
            UserPreferences.setAppAgree(true)
        }
    }

    override fun onResume() {
        super.onResume()
        //用户已同意协议
        if (UserPreferences.isAppAgree()) {
            when (mWelcomeType){
                2-> AnalyticsTracker.getInstance().trackEvent("用户进入访客模式欢迎页面")
                else -> AnalyticsTracker.getInstance().trackEvent("用户进入欢迎页面")
            }
        }
        // 只有非访客模式才获取公告
        if (mWelcomeType != 2 && !announcementShown) {
            //访客模式下不获取公告
            mViewModel.fetchAnnouncement()
        }
    }
    override fun onPreInit() {
        //获取公告后显示协议弹窗
        mViewModel.announcement.observe(this) { announcement ->
            announcementShown = true
            showProtocolDialog(announcement.content)
        }

        //访客模式登录结果
        mViewModel.logoutResult.observe(this) { result ->
            handleResult(
                result,
                { info ->
                    LoginHelper.onLoginSuccess(info)
                    //用户点击访客模式生成自动访客账号
                    AnalyticsTracker.getInstance().trackEvent("用户点击访客模式生成访客账号")
                    // clearTask drops this activity and the rest of the back stack, so the main
                    // screen becomes the root.
                    Router.build("/login/main")?.clearTask()?.navigation(this)
                },
                { error ->
                    DialogHelper.showMessage(0, error.errorMsg, this)
                }
            )
        }
    }
    //显示协议弹窗
    private fun showProtocolDialog(content: String?) {
        // The announcement can arrive after the activity has begun finishing, and in that case no
        // dialog is shown.
        if (isFinishing) return
        ProtocolDialog(this)
            .setProtocolContent(content.toDisplayText(),true)
            .setOnPositiveClickListener {
                // 用户不同意，退出app，阻止极光sdk获取数据
                JCollectionAuth.setAuth(this, false)
                ActivityUtils.finishAllActivities()
            }
            .setOnNegativeClickListener {
                // 用户同意协议才初始化sdk
                initSdkIfNeeded()
                //用户同意隐私弹窗
                AnalyticsTracker.getInstance().trackEvent("用户同意协议指引")
            }
            .showIfHidden()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the visitor register screen, started with code 1, closes
        // the welcome page; any other result just goes on to super.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            onBackPressedDispatcher.onBackPressed()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}

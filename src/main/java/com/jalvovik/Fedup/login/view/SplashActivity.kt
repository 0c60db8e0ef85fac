/*
 * Splash screen that decides which login route to open each time it resumes. With a saved access
 * token it asks the view model for user info. The result arrives through resultState and goes to
 * RequestHelper.handleResult. Success runs a version check, and failure shows a toast and goes to
 * /login/welcome. Without a token it waits 500 ms, then opens /login/welcome.
 */
package com.jalvovik.Fedup.login.view

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.common2.AnalyticsTracker
import app.integral.IntegralTaskViewModel
import request.RequestHelper
import router.Router
import toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.core.network.AppException
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.elrarix.ApiResult

class SplashActivity : BaseVbActivity<IntegralTaskViewModel, ViewBinding>() {
    companion object {
        /**
         * Success casts the payload to a String version before checking it. Failure hands the
         * AppException to onRequestFailed.
         */
        fun onRequestSuccess(activity: SplashActivity, it: ApiResult<String>) {
            RequestHelper.handleResult(
                activity, it,
                // 请求成功的处理
                onSuccess = { version ->
                    checkAppVersion(activity, version as String)
                },
                // 请求失败的处理
                onFail = { exception ->
                    onRequestFailed(activity, exception)
                })
        }

        // 检查应用版本
        private fun checkAppVersion(activity: SplashActivity, version: String) {
            // The callback's flag says whether an update prompt was shown, and that flag alone
            // picks what happens next.
            activity.viewModel.checkVersion(activity) { updateShown ->
                onVersionChecked(activity, updateShown)
            }
        }

        // 版本检查完成
        private fun onVersionChecked(activity: SplashActivity, updateShown: Boolean) {
            // When an update prompt was shown, no route is started and the activity is not
            // finished. Only the no-update path moves on to /login/main.
            if (!updateShown) {
                Router.build("/login/main")
                    ?.prepare()?.start(activity)
                activity.finish()
            }
            // The event is tracked for both outcomes. The negating character is inserted only when
            // an update was shown.
            AnalyticsTracker.getLazyInstance().trackEvent("用户当前版本${if (updateShown) "不" else ""}是最新版本")
        }

        // 请求失败的处理
        private fun onRequestFailed(activity: SplashActivity, exception: AppException) {
            ToastUtils.show(exception.errorMsg)
            Router.build("/login/welcome")
                ?.prepare()?.start(activity)
            activity.finish()
        }
    }

    override fun onPreInit() {
        // This runs on every emission from resultState. The !! throws a NullPointerException if a
        // null result is posted.
        viewModel.resultState.observe(this) {
            //页面数据改变的时候，此方法会回调
            onRequestSuccess(this, it!!)
        }
    }


    override fun isTitleBarEnabled(): Boolean {
        return false
    }


    override fun getLayoutId(): Int {
        return 0;
    }

    override fun initViews() {
        // 刷新控件文案
        ClassicsFooter.REFRESH_FOOTER_PULLING = "";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";

        ClassicsHeader.REFRESH_HEADER_PULLING = getString(com.jalvovik.Fedup.common.R.string.app_name);
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(com.jalvovik.Fedup.common.R.string.app_name);
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(com.jalvovik.Fedup.common.R.string.app_name);
    }

    fun toWelcome() {
        val accessToken = UserPreferences.accessToken

        LogUtils.d("toWelcome-----$accessToken")
        // TextUtils.isEmpty treats both null and "" as having no token, so either case takes the
        // delayed welcome route.
        if (!TextUtils.isEmpty(accessToken)) {
            viewModel.fetchUserInfo()
            // A keyType of 2 is logged as a visitor user; any other value is logged as a local
            // user.
            AnalyticsTracker.getLazyInstance().trackEvent(if (UserPreferences.keyType == 2) "获取到访客用户信息" else "获取到本地用户信息")
        } else {
            // The coroutine is bound to lifecycleScope. If the activity is destroyed within the
            // 500 ms, the navigation and finish are cancelled.
            lifecycleScope.launch {
                delay(500)
                // 页面跳转
                Router.build("/login/welcome")
                    ?.prepare()
                    ?.start(this@SplashActivity)
                finish()
            }
        }
    }

    // 在Activity的onResume方法中执行跳转逻辑
    override fun onResume() {
        // Because this runs on every resume, coming back to the splash repeats the token check and
        // can fetch user info again.
        toWelcome()
        super.onResume()
    }


}

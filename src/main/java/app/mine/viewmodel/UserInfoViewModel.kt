/*
 * Reads and edits the current user's profile through the mine API. loadUInfo uses requestNoCheck
 * so it can inspect the raw response. For a "未找到该用户" message it logs out, routes to the welcome
 * page with clear-top and broadcasts an app-widget update, and it posts any other response or
 * error once through a SingleLiveEvent. loadUserInfo and updatePersonalInfo publish ApiResults to
 * LiveData. refreshUserInfo only passes the user's identity to crash reporting, analytics and the
 * push alias, without touching userInfo.
 */
package app.mine.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import ext.request
import ext.requestNoCheck
import livedata.SingleLiveEvent
import app.common2.AnalyticsTracker as Analytics
import app.net.MineApiProvider
import router.Router
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.appwidget.AppWidgetWorker
import com.jalvovik.Fedup.mine.model.UInfoData
import com.jalvovik.Fedup.mine.model.UserInfoData
import com.jalvovik.Fedup.mine.param.ParamPersonalInfo
import com.jalvovik.Fedup.net.ApiResponse
import com.tencent.bugly.crashreport.CrashReport
import net.elrarix.ApiResult

/**
 * 用户信息ViewModel
 */
class UserInfoViewModel : BaseViewModel() {

    /**
     * A SingleLiveEvent rather than MutableLiveData, so each response is handled as a one-off
     * event.
     */
    val uInfoResult = SingleLiveEvent<ApiResponse<UInfoData>>()
    val userInfo = MutableLiveData<ApiResult<UserInfoData>>()

    val personalInfoResult = MutableLiveData<ApiResult<String>>()

    fun loadUInfo(isShowDialog: Boolean) {
        requestNoCheck(
            { MineApiProvider.getApi().getMiniUserInfo() },
            {
                // This is an exact text match, so any change in the server's wording sends a
                // missing user down the normal post path instead.
                if (it.message == "未找到该用户") {
                    // 用户不存在时清除登录状态并返回欢迎页
                    UserPreferences.logout()
                    Router.build("/login/welcome")?.withClearTop()?.navigate()
                    AppWidgetWorker.sendUpdateBroadcast()
                } else {
                    uInfoResult.postValue(it)
                }
            },
            { uInfoResult.postValue(ApiResponse(it.errCode, it.message ?: "", null)) },
            isShowDialog
        )
    }

    fun loadUserInfo(isShowDialog: Boolean = true) {
        request({ MineApiProvider.getApi().getUserBaseInfo() }, userInfo, isShowDialog)
    }

    fun refreshUserInfo() {
        request(
            { MineApiProvider.getApi().getUserBaseInfo() },
            success = { userInfo ->
                LogUtils.d("首页统计user")
                userInfo?.let {
                    // An empty or null user_id skips all three identity calls.
                    if (!TextUtils.isEmpty(it.user_id)) {
                        CrashReport.setUserId(it.user_id)
                        Analytics.getInstance()
                            .identifyUser(it.user_id, it.name, it.phone, it.email, it.area_code)
                        UserPreferences.setPushAlias(true, it.phone)
                    }
                }
            }
        )
    }

    fun updatePersonalInfo(param: ParamPersonalInfo) {
        request({ MineApiProvider.getApi().editUserInfo(param) }, personalInfoResult, true)
    }
}

/*
 * Sends the login screen's network calls: each public method gives `request` a lambda that calls
 * one `ApiClient.api()` endpoint, plus where the outcome goes. Most outcomes land as an
 * `ApiResult` in a matching LiveData field for the screen to observe. The calls share no state
 * beyond these fields and need no set order.
 */
package app.login

import ext.request

import app.api.ApiClient
import base.BaseViewModel
import livedata.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.login.model.LoginSuccessInfo
import com.jalvovik.Fedup.login.model.ParamLogin
import com.jalvovik.Fedup.login.model.ParamRegister
import com.jalvovik.Fedup.login.model.ResponseAnnouncement
import com.jalvovik.Fedup.login.param.BindPhoneNoParams
import com.jalvovik.Fedup.login.param.ParamsFullInfo
import com.jalvovik.Fedup.login.param.WeChatLoginParams
import net.elrarix.ApiResult

class LoginViewModel : BaseViewModel() {
    /**
     * Filled only by `fetchAnnouncement`, which posts the unwrapped success value rather than an
     * `ApiResult`.
     */
    val announcement = SingleLiveEvent<ResponseAnnouncement>()
    val loginResult = MutableLiveData<ApiResult<LoginSuccessInfo>>()
    val wechatLoginResult = MutableLiveData<ApiResult<LoginSuccessInfo>>()
    val bindPhoneResult = MutableLiveData<ApiResult<LoginSuccessInfo>>()
    /**
     * Written by `registerAndLogin`, while plain `register` writes to `signUpResult`, so observers
     * must watch the field that matches the call they made.
     */
    val registerResult = MutableLiveData<ApiResult<LoginSuccessInfo>>()
    val logoutResult = MutableLiveData<ApiResult<LoginSuccessInfo>>()
    /**
     * The only result whose payload is a `String` rather than `LoginSuccessInfo`.
     */
    val fullInfoResult = MutableLiveData<ApiResult<String>>()
    val signUpResult = MutableLiveData<ApiResult<LoginSuccessInfo>>()

    fun register(params: ParamRegister) {
        request(
            { ApiClient.api().register(params) },
            signUpResult,
            true
        )
    }

    fun requestLogout() {
        request(
            { ApiClient.api().logout() },
            logoutResult,
            true
        )
    }

    fun loginWithWeChat(params: WeChatLoginParams) {
        request(
            { ApiClient.api().wechatLogin(params) },
            wechatLoginResult,
            true
        )
    }

    fun bindPhone(params: BindPhoneNoParams) {
        request(
            { ApiClient.api().bindPhone(params) },
            bindPhoneResult,
            true
        )
    }

    fun submitFullInfo(params: ParamsFullInfo) {
        request(
            { ApiClient.api().submitFullInfo(params) },
            fullInfoResult,
            true
        )
    }

    fun fetchAnnouncement() {
        // Uses the overload that takes separate success and failure callbacks; failures are
        // dropped, so `announcement` gets no value on error.
        request(
            { ApiClient.api().getAnnouncement() },
            { announcement.postValue(it) },
            { /* ignore */ },
            true
        )
    }

    fun login(paramLogin: ParamLogin) {
        request(
            { ApiClient.api().login(paramLogin) },
            loginResult,
            true
        )
    }

    fun registerAndLogin(params: ParamRegister) {
        request(
            { ApiClient.api().registerAndLogin(params) },
            registerResult,
            true
        )
    }

}

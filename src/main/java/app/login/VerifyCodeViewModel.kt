/*
 * Sends a login verification code request through RequestHelper with a dialog shown, and reports
 * the outcome on codeLiveData as either a success or an error.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import base.BaseViewModel
import app.common2.AnalyticsTracker
import request.RequestHelper
import com.jalvovik.Fedup.login.model.ParamLoginVerifyCode
import com.jalvovik.core.network.AppException
import net.elrarix.ApiResult
import net.elrarix.postError
import net.elrarix.postSuccess

/**
 * Requests login verification codes.
 */
class VerifyCodeViewModel : BaseViewModel() {

    val codeLiveData = MutableLiveData<ApiResult<String>>()

    fun sendVerifyCode(param: ParamLoginVerifyCode) {
        RequestHelper.request(
            viewModel = this,
            block = { ApiClient.service().sendVerifyCode(param) },
            onSuccess = { code -> handleVerifyCode(code) },
            onError = { error -> handleVerifyCodeError(error) },
            isShowDialog = true)
    }

    private fun handleVerifyCode(code: String?) {
        // The tracking event fires only on success, before the value is posted.
        AnalyticsTracker.getInstance().trackEvent("用户调用获取验证码")
        // A null code is posted as an empty string, so observers always receive a non-null success
        // value.
        codeLiveData.postSuccess(code?:"")
    }

    private fun handleVerifyCodeError(error: AppException) {
        codeLiveData.postError(error)
    }
}

/*
 * Loads user agreement data for a user id and exposes the results through LiveData. loadStatus
 * hands its request to RequestHelper, which posts into messageLiveData. fetchAgreement uses the
 * raw variant and routes success and failure through private handlers that both post to
 * agreementResult, a single-shot event. When a successful response's message signals an
 * authorization failure, the user is logged out, sent to the welcome login route and the app
 * widget is refreshed, and the response is still posted afterwards.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import base.BaseViewModel
import livedata.SingleLiveEvent
import request.RequestHelper
import router.Router
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.appwidget.AppWidgetWorker
import com.jalvovik.Fedup.login.model.ResponseUserAgreement
import com.jalvovik.Fedup.net.ApiResponse
import com.jalvovik.core.network.AppException
import net.elrarix.ApiResult

class UserAgreementViewModel : BaseViewModel() {
    val messageLiveData = MutableLiveData<ApiResult<String>>()
    val agreementResult = SingleLiveEvent<ApiResponse<ResponseUserAgreement>>()

    fun loadStatus(userId: Int) {
        RequestHelper.request(this,{ ApiClient.service().getAgreement(userId) },messageLiveData)
    }

    /**
     * requireLogin is passed as showError, so RequestHelper is asked to show errors only when it
     * is true; it defaults to false.
     */
    fun fetchAgreement(userId: Int, requireLogin: Boolean = false) {
        RequestHelper.requestRaw(
            viewModel = this,
            apiCall = {
                ApiClient.service().getAgreementText(userId.toString())
            },
            onSuccess = { data ->
                handleAgreementResponse(data)
            },
            onError = { error ->
                handleAgreementError(error)
            },
            showError = requireLogin
        )
    }

    private fun handleAgreementResponse(data: ApiResponse<ResponseUserAgreement>) {
        // Handle authentication error
        if (data.message.contains("未授权")) {
            UserPreferences.logout()
            Router.RouteBuilder.route("/login/welcome")
                ?.withFlags()
                ?.navigate()
            AppWidgetWorker.sendUpdateBroadcast()
        }

        // Post the API response to LiveData
        agreementResult.postValue(data)
    }

    private fun handleAgreementError(error: AppException) {
        // Errors are wrapped as an ApiResponse with null data, so observers handle both outcomes
        // through one type.
        agreementResult.postValue(
            ApiResponse(error.errCode, error.errorMsg, null)
        )
    }
}

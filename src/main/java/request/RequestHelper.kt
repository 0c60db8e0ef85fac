package request

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.jalvovik.core.base.activity.BaseVmActivity
import com.jalvovik.Fedup.net.ApiResponse
import com.jalvovik.core.network.AppException
import ext.request
import ext.requestNoCheck
import net.elrarix.ApiResult

/**
 * The request helpers in object form, for callers that name the view model.
 */
object RequestHelper {

    fun <T> request(
        viewModel: BaseViewModel,
        block: suspend () -> ApiResponse<T>,
        result: MutableLiveData<ApiResult<T>>,
        isShowDialog: Boolean = false
    ) = viewModel.request(block, result, isShowDialog)

    fun <T> request(
        viewModel: BaseViewModel,
        block: suspend () -> ApiResponse<T>,
        onSuccess: (T) -> Unit,
        onError: (AppException) -> Unit = {},
        isShowDialog: Boolean = false
    ) = viewModel.request(block, onSuccess, onError, isShowDialog)

    fun <T> requestState(
        viewModel: BaseViewModel,
        block: suspend () -> ApiResponse<T>,
        result: MutableLiveData<ApiResult<T>>,
        isShowDialog: Boolean = false
    ) = viewModel.request(block, result, isShowDialog)

    /**
     * Hands a result to the screen: the data on success, the exception on failure.
     */
    fun <T> handleResult(
        activity: BaseVmActivity<*>,
        result: ApiResult<T>,
        onSuccess: (T?) -> Unit,
        onFail: (AppException) -> Unit
    ) = parseState(result, onSuccess, onFail)

    /** [handleResult] with the parameter names some screens use. */
    fun <T> parseState(
        activity: BaseVmActivity<*>,
        result: ApiResult<T>,
        success: (T?) -> Unit,
        fail: (AppException) -> Unit = {}
    ) = handleResult(activity, result, success, fail)

    /** The activity's loading dialog follows the request; the data or the exception goes to the screen. */
    fun <T : Any> handleApiResult(
        activity: BaseVmActivity<*>,
        result: ApiResult<T>,
        onSuccess: (T) -> Unit,
        onFail: (AppException) -> Unit
    ) = activity.handleResult(result, onSuccess, onFail)

    fun <T> requestRaw(
        viewModel: BaseViewModel,
        apiCall: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (AppException) -> Unit = {},
        showError: Boolean = false
    ) = viewModel.requestNoCheck(apiCall, onSuccess, onError, showError)
}

package ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.jalvovik.Fedup.net.ApiResponse
import com.jalvovik.core.network.AppException
import kotlinx.coroutines.launch
import net.base.ExceptionMapper
import net.elrarix.ApiResult
import net.elrarix.postError
import net.elrarix.postResponse

private const val LOADING_MESSAGE = "请求网络中..."

/**
 * Runs [block] and posts its outcome into [resultState]: Loading first, then Success with the data
 * when the envelope's code is 200, else Error with the server's code and message.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    resultState: MutableLiveData<ApiResult<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE,
    loadingColor: Int = 0
) {
    viewModelScope.launch {
        runCatching {
            if (isShowDialog) resultState.postValue(ApiResult.loading(loadingMessage, loadingColor))
            block()
        }.onSuccess {
            resultState.postResponse(it)
        }.onFailure {
            resultState.postError(it)
        }
    }
}

/**
 * Runs [block]; the data of a 200 envelope goes to [success], anything else to [error].
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
) {
    viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        runCatching {
            block()
        }.onSuccess { response ->
            loadingChange.dismissDialog.postValue(false)
            if (response.isSucces()) {
                @Suppress("UNCHECKED_CAST")
                success(response.data as T)
            } else {
                error(AppException(response.code, response.message))
            }
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            ExceptionMapper.getException(it)?.let(error)
        }
    }
}

/**
 * Like [request], but the whole envelope goes to [success], whatever its code.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
) {
    viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        runCatching {
            block()
        }.onSuccess {
            loadingChange.dismissDialog.postValue(false)
            success(it)
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            ExceptionMapper.getException(it)?.let(error)
        }
    }
}

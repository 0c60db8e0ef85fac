package request

import com.jalvovik.core.network.AppException
import net.elrarix.ApiResult

/**
 * Hands a request's state to the screen: data on success, the exception on failure, the loading
 * message while it runs.
 */
fun <T> parseState(
    resultState: ApiResult<T>,
    onSuccess: (T?) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: ((String) -> Unit)? = null
) {
    when (resultState) {
        is ApiResult.Loading -> onLoading?.invoke(resultState.loadingMessage)
        is ApiResult.Success -> onSuccess(resultState.data)
        is ApiResult.Error -> onError?.invoke(resultState.error)
    }
}

/**
 * [parseState] for a fragment screen: the fragment's loading dialog follows the request, and the
 * data or the exception goes to the screen.
 */
fun <T> handle(
    baseFragment: core.BaseViewModelFragment<*>,
    response: ApiResult<T>,
    onSuccess: (T?) -> Unit,
    onFail: (AppException) -> Unit
) {
    if (response !is ApiResult.Loading) baseFragment.dismissLoading()
    parseState(response, onSuccess, onFail) { baseFragment.showLoading(it) }
}

/**
 * [parseState] for an activity screen: the activity's loading dialog follows the request, and the
 * data or the exception goes to the screen.
 */
fun <T : Any> com.jalvovik.core.base.activity.BaseVmActivity<*>.handleResult(
    result: ApiResult<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    if (result is ApiResult.Loading) showLoading(result.loadingMessage, result.loadingColor) else dismissLoading()
    @Suppress("UNCHECKED_CAST")
    parseState(result, { onSuccess(it as T) }, onError)
}

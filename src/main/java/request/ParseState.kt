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

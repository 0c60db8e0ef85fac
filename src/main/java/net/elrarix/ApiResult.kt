/*
 * Models a request as one of three states: loading, success with possibly null data, or error. The
 * factories return the base type, and Nothing lets Error and Loading fit any ApiResult<T>.
 */
package net.elrarix

import com.jalvovik.core.network.AppException

/**
 * 狀態機結果
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T?) : ApiResult<T>()
    data class Error(val error: AppException) : ApiResult<Nothing>()
    /**
     * 狀態機開始
     */
    data class Loading(
        val loadingMessage: String,
        val loadingColor: Int
    ) : ApiResult<Nothing>()

    companion object {
        fun <T> success(data: T?): ApiResult<T> = Success(data)
        fun <T> error(error: AppException): ApiResult<T> = Error(error)

        fun <T> loading(
            loadingMessage: String,
            loadingColor: Int
        ): ApiResult<T> = Loading(loadingMessage, loadingColor)
    }
}

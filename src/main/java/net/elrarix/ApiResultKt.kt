package net.elrarix

import androidx.lifecycle.MutableLiveData
import com.jalvovik.core.network.AppException
import net.base.BaseResponse
import net.base.ExceptionMapper

/**
 *異常之後發送錯誤
 */
fun <T> MutableLiveData<ApiResult<T>>.postError(e: Throwable) {
    val exception = ExceptionMapper.getException(e)
    // When the mapper returns null nothing is posted, so observers never see that failure.
    if (exception != null) {
        r(ApiResult.error(exception))
    }
}

/**
 * 按返回結果發送成功或錯誤給到監聽
 */
fun <T> MutableLiveData<ApiResult<T>>.postResponse(result: BaseResponse<T>) {
    // A failed response becomes an Error with its code and message; its data is dropped.
    r(
        if (result.isSucces()) {
            ApiResult.success(result.getResponseData())
        } else {
            ApiResult.error(
                AppException(
                    result.getResponseCode(),
                    result.getResponseMsg()
                )
            )
        }
    )
}

fun <T> MutableLiveData<ApiResult<T>>.postSuccess(o: T) {
    r(ApiResult.success(o))
}

/*
 * Sends a ParamCancelFeedback to the cancelFeedback endpoint through request and publishes the
 * ApiResult<String> it gets back in result.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.param.ParamCancelFeedback
import net.elrarix.ApiResult

class CancelFeedbackViewModel : BaseViewModel() {
    /**
     * Created with no initial value and passed to request as the target for each
     * submitCancelFeedback call.
     */
    val result: MutableLiveData<ApiResult<String>> = MutableLiveData()

    fun submitCancelFeedback(param: ParamCancelFeedback) {
        request(
            { MineApiProvider.getApi().cancelFeedback(param) },
            result,
            isShowDialog = true
        )
    }
}

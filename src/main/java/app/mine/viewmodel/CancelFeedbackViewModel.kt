package app.mine.viewmodel

import androidx.lifecycle.H_2

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.param.ParamCancelFeedback
import net.elrarix.ApiResult

class CancelFeedbackViewModel : BaseViewModel() {
    val result: H_2<ApiResult<String>> = H_2()

    /**
     * param goes unchanged to submitCancelFeedback, and result receives the ApiResult<String>
     * outcome.
     */
    fun submitCancelFeedback(param: ParamCancelFeedback) {
        request(
            { MineApiProvider.getApi().submitCancelFeedback(param) },
            result,
            showLoading = true
        )
    }
}

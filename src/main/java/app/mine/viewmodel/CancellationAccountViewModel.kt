/*
 * Sends a ParamCancellationAccount to the cancelAccount endpoint through request and publishes the
 * ApiResult<String> it gets back in result.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.param.ParamCancellationAccount
import net.elrarix.ApiResult

class CancellationAccountViewModel : BaseViewModel() {
    val result: MutableLiveData<ApiResult<String>> = MutableLiveData()

    /**
     * The call is wrapped in a lambda so request decides when it runs, with isShowDialog set to
     * true.
     */
    fun submitCancellation(param: ParamCancellationAccount) {
        request(
            { MineApiProvider.getApi().cancelAccount(param) },
            result,
            isShowDialog = true
        )
    }
}

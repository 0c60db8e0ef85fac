package app.mine.viewmodel

import androidx.lifecycle.H_2

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.param.ParamCancellationAccount
import net.elrarix.ApiResult

class CancellationAccountViewModel : BaseViewModel() {
    val result: H_2<ApiResult<String>> = H_2()

    /**
     * param goes unchanged to submitCancellation; result receives this call's ApiResult<String>.
     */
    fun submitCancellation(param: ParamCancellationAccount) {
        request(
            { MineApiProvider.getApi().submitCancellation(param) },
            result,
            showLoading = true
        )
    }
}

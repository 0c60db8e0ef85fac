/*
 * Fetches and saves bank details through ApiClient, wrapping each call in RequestHelper.request
 * with isShowDialog set. A load hands its BankInfo to bankInfoEvent, and a save reports its
 * outcome through uploadResult.
 */
package attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.attachment.model.BankInfo
import com.jalvovik.Fedup.attachment.model.ParamBankInfo
import base.BaseViewModel
import livedata.SingleLiveEvent
import app.api.ApiClient
import request.RequestHelper
import net.elrarix.ApiResult

class BankInfoViewModel:BaseViewModel() {
    /**
     * Set only when a load succeeds. Because onError is empty, a failed load gives observers no
     * signal at all.
     */
    val bankInfoEvent = SingleLiveEvent<BankInfo>()
    val uploadResult = MutableLiveData<ApiResult<String>>()

    fun loadBankInfo(id:Int) {
        RequestHelper.request<BankInfo>(this,
            block = { ApiClient.service().getBankInfo(id) },
            onSuccess = {
                bankInfoEvent.value = it
            },
            onError = {
                // errors are ignored here
            },
            isShowDialog = true)
    }

    fun saveBankInfo(param: ParamBankInfo) {
        RequestHelper.request(
            this,
            block = { ApiClient.service().saveBankInfo(param) },
            result = uploadResult,
            isShowDialog = true
        )
    }

}

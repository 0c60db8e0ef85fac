package attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.attachment.model.BankInfo
import com.jalvovik.Fedup.attachment.model.ParamBankInfo
import base.BaseViewModel
import livedata.SingleLiveEvent
import api.ApiClient
import request.RequestHelper
import result.ApiResult

class BankInfoViewModel:BaseViewModel() {
    /**
     * Only successful loads reach this event; unlike uploadResult, no failure value is ever
     * posted.
     */
    val bankInfoEvent = SingleLiveEvent<BankInfo>()
    val uploadResult = MutableLiveData<ApiResult<String>>()

    fun loadBankInfo(id:Int) {
        // Failures are dropped, so observers of bankInfoEvent receive nothing when the request
        // fails.
        RequestHelper.request<BankInfo>(this,
            request = { ApiClient.service().getBankInfo(id) },
            success = {
                bankInfoEvent.value = it
            },
            error = {
                // errors are ignored here
            },
            isShowLoading = true)
    }

    fun saveBankInfo(param: ParamBankInfo) {
        // The request's ApiResult goes to uploadResult instead of callbacks here.
        RequestHelper.requestInto(
            this,
            request = { ApiClient.service().saveBankInfo(param) },
            resultObj = uploadResult,
            isShowLoading = true
        )
    }

}

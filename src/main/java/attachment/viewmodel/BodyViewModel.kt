package attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import api.ApiClient
import request.RequestHelper
import result.ApiResult
import okhttp3.RequestBody

class BodyViewModel :BaseViewModel(){
    val bodyResult = MutableLiveData<ApiResult<String>>()
    /**
     * The map is passed to uploadBody as given, keeping its insertion order; the outcome lands in
     * bodyResult.
     */
    fun uploadBody(body: LinkedHashMap<String, RequestBody>) {
        RequestHelper.requestInto(
            this,
            request = { ApiClient.service().uploadBody(body) },
            resultObj = bodyResult,
            isShowLoading = true
        )
    }
}

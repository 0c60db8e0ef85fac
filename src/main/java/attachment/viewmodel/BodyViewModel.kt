/*
 * Uploads a keyed set of request bodies through ApiClient and publishes the ApiResult in
 * bodyResult, with isShowDialog set.
 */
package attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.api.ApiClient
import request.RequestHelper
import net.elrarix.ApiResult
import okhttp3.RequestBody

class BodyViewModel :BaseViewModel(){
    val bodyResult = MutableLiveData<ApiResult<String>>()
    /**
     * LinkedHashMap keeps the parts in insertion order.
     */
    fun uploadBody(body: LinkedHashMap<String, RequestBody>) {
        RequestHelper.request(
            this,
            block = { ApiClient.service().uploadBody(body) },
            result = bodyResult,
            isShowDialog = true
        )
    }
}

package app.complaint.viewmodel

import base.BaseViewModel
import ext.request
import androidx.lifecycle.MutableLiveData
import net.elrarix.ApiResult
import okhttp3.RequestBody
import api.ComplaintApiFactory

/**
 * Submits the complaint as a map of named RequestBody parts and publishes the string ApiResult for
 * observers.
 */
class SubmitViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<ApiResult<String>>()

    fun submit(body: MutableMap<String, RequestBody>) {
        request({
            // The API call receives a LinkedHashMap copy, which keeps the caller's key order.
            ComplaintApiFactory.create().submit(LinkedHashMap(body))
        }, resultLiveData, true)
    }
}

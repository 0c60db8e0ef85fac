/*
 * View model that loads the flight list into a LiveData of ApiResult and calls cancelFlight,
 * signalling completion through messageLiveData.
 */
package app.homepage.viewmodel

import base.BaseViewModel
import livedata.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import request.RequestHelper
import net.elrarix.ApiResult
import toast.ToastUtils

class FlightViewModel : BaseViewModel() {

    val flightInfoLiveData = MutableLiveData<ApiResult<ArrayList<FlightInfoData>>>()
    val messageLiveData = SingleLiveEvent<String>()

    /**
     * Calls cancelFlight for the given id. On success it emits an empty string and ignores the
     * response, so any emission serves as the completion signal; a failure shows errorMsg as a
     * toast.
     */
    fun checkFlightMessage(id: Int) {
        RequestHelper.request(
            this,
            { ApiClient.getApi().cancelFlight(id) },
            { message ->
                messageLiveData.value = ""
            },
            { error ->
                ToastUtils.showToast(error.errorMsg)
            },
            true
        )
    }

    /**
     * Hands flightInfoLiveData to RequestHelper as the result target instead of supplying success
     * and error lambdas.
     */
    fun loadFlightInfo() {
        RequestHelper.request(
            this,
            block = { ApiClient.getApi().getFlightList() },
            result = flightInfoLiveData,
            isShowDialog = true
        )
    }
}

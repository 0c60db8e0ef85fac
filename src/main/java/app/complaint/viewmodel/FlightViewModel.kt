package app.complaint.viewmodel

import base.BaseViewModel
import livedata.SingleLiveEvent
import request.requestNoCheck
import com.jalvovik.Fedup.complaint.model.GetFlightData
import com.jalvovik.Fedup.complaint.model.OrderUser
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import api.ComplaintApiFactory

/**
 * Each loader sets only its own event, and only on success. A failed request leaves all three
 * unchanged.
 */
class FlightViewModel : BaseViewModel() {

    val flightDataLiveData = SingleLiveEvent<GetFlightData>()
    val orderUserData = SingleLiveEvent<OrderUser>()
    val flightNoData = SingleLiveEvent<String>()

    /**
     * The id goes straight to the API with no range or zero check here.
     */
    fun loadFlightData(id: Int) {
        requestNoCheck({
            ComplaintApiFactory.create().getFlightData(id)
        }, onSuccess = {
            flightDataLiveData.setValue(it)
        }, onError = null, true)
    }

    fun loadOrderUser(id: Int) {
        requestNoCheck({
            ComplaintApiFactory.create().getOrderUser(id)
        }, onSuccess = {
            orderUserData.setValue(it)
        }, onError = null, true)
    }

    fun loadFlightNo(body: ParamFlightData) {
        requestNoCheck({
            ComplaintApiFactory.create().getFlightNo(body)
        }, onSuccess = {
            // success is signalled with an empty value, not the response
            flightNoData.setValue("")
        }, onError = null, true)
    }

}

/*
 * Makes three independent complaint API calls, for flight details, the order's user and the flight
 * number, each pushing its result into its own SingleLiveEvent so observers react once per
 * response. Every error callback is empty, so a failed call emits nothing.
 */
package app.complaint.viewmodel

import base.BaseViewModel
import livedata.SingleLiveEvent
import ext.request
import com.jalvovik.Fedup.complaint.model.GetFlightData
import com.jalvovik.Fedup.complaint.model.OrderUser
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import api.ComplaintApiFactory

class FlightViewModel : BaseViewModel() {

    val flightDataLiveData = SingleLiveEvent<GetFlightData>()
    val orderUserData = SingleLiveEvent<OrderUser>()
    val flightNoData = SingleLiveEvent<String>()

    fun loadFlightData(id: Int) {
        request({
            ComplaintApiFactory.create().getFlightData(id)
        }, success = {
            flightDataLiveData.setValue(it)
        }, error = {}, true)
    }

    fun loadOrderUser(id: Int) {
        request({
            ComplaintApiFactory.create().getOrderUser(id)
        }, success = {
            orderUserData.setValue(it)
        }, error = {}, true)
    }

    /**
     * Observers should read any emission on flightNoData as success of this call, since the
     * response itself is discarded.
     */
    fun loadFlightNo(body: ParamFlightData) {
        request({
            ComplaintApiFactory.create().getFlightNo(body)
        }, success = {
            // success is signalled with an empty value, not the response
            flightNoData.setValue("")
        }, error = {}, true)
    }

}

/*
 * Wraps three complaint lookups in a view model. Each method hands one service call to request,
 * and its outcome reaches the screen through an observable field, so a caller starts a method and
 * then reads the matching field instead of a return value.
 */
package app.complaint.viewmodel

import base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.SearchAirportPageData
import com.jalvovik.Fedup.roast.model.AirlineData
import com.jalvovik.Fedup.complaint.model.ResponsePrecreationOrder
import com.jalvovik.Fedup.complaint.param.ParamPreCreationOrder
import livedata.SingleLiveEvent
import ext.request

import net.elrarix.ApiResult
import api.ComplaintApiFactory

class ComplaintSearchViewModel : BaseViewModel() {
    /**
     * Filled by the callback in searchAirports with the unwrapped page object, so observers of
     * this field never see an ApiResult wrapper, unlike the other two fields.
     */
    val airportPage = SingleLiveEvent<SearchAirportPageData>()
    val precreationOrder = MutableLiveData<ApiResult<ResponsePrecreationOrder?>>()
    val airlineData = MutableLiveData<ApiResult<AirlineData?>>()

    fun loadPreCreationOrder(param: ParamPreCreationOrder) {
        request(
            { ComplaintApiFactory.service().preCreationOrder(param) }, precreationOrder, true
        )
    }

    fun searchAirports(keyword: String, page: Int) {
        request(
            { ComplaintApiFactory.service().searchAirports(keyword, page) },
            { data: SearchAirportPageData ->
                airportPage.value = data
            }
        )
    }

    fun searchAirlines(keyword: String) {
        request({ ComplaintApiFactory.service().searchAirlines(keyword) }, airlineData, true)
    }
}

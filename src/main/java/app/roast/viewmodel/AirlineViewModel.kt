/*
 * Loads the airline list through RequestHelper. Each outcome is written to airlines as an
 * ApiResult wrapping a list of Airline, so observers handle both success and failure from this one
 * stream.
 */
package app.roast.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.jalvovik.Fedup.roast.model.Airline
import request.RequestHelper
import base.BaseViewModel
import net.elrarix.ApiResult

class AirlineViewModel : BaseViewModel() {
    val airlines = MutableLiveData<ApiResult<List<Airline>>>()

    fun loadAirlines() {
        RequestHelper.request(
            viewModel = this,
            block = {
                ApiClient.apiService().fetchAirlines()
            },
            result = airlines,
        )
    }
}

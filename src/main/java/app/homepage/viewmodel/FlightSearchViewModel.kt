/*
 * Two LiveData fields hold the results that observers watch, while searchFlight and loadMessage
 * each pass an ApiClient call keyed by flight id to request, which targets searchResult or
 * errorMessage respectively.
 */
package app.homepage.viewmodel

import base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.jalvovik.Fedup.homepage.model.NewSearchFlightData
import net.elrarix.ApiResult
import ext.request

/**
 * 航班搜索ViewModel
 */
class FlightSearchViewModel : BaseViewModel() {
    val searchResult = MutableLiveData<ApiResult<NewSearchFlightData>>()
    /**
     * Receives the ApiResult of the follow-flight call, with its payload typed as String.
     */
    val errorMessage = MutableLiveData<ApiResult<String>>()


    /**
     * 添加关注航班
     */
    fun loadMessage(id: Int) {
        request(
            { ApiClient.getApi().followFlightById(id) },
            errorMessage,
            true
        )
    }

    /**
     * 获取航班信息
     */
    fun searchFlight(id: Int) {
        request(
            { ApiClient.getApi().getFlightInfo(id) },
            searchResult,
            true
        )
    }
}

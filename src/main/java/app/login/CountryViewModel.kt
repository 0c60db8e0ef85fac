/*
 * Fetches the country list through RequestHelper and passes it to observers via a SingleLiveEvent;
 * a failed request posts nothing, because the error handler is empty.
 */
package app.login

import base.BaseViewModel
import livedata.SingleLiveEvent
import request.RequestHelper
import app.api.ApiClient
import com.jalvovik.Fedup.login.model.WrapCountryData

/**
 * 国家ViewModel
 */
class CountryViewModel : BaseViewModel() {
    private val countries = SingleLiveEvent<List<WrapCountryData>>()

    private fun postCountries(dataList: List<WrapCountryData>) {
        countries.postValue(dataList)
    }

    private fun handleError(exception: com.jalvovik.core.network.AppException) {
        // 忽略异常
    }

    /**
     * 加载国家列表
     */
    fun loadCountries() {
        // On success the list goes to postCountries, whose postValue may be called from any
        // thread; on failure handleError runs and does nothing.
        RequestHelper.request(
            this,
            { ApiClient.apiService().getCountries() },
            { data ->
                postCountries(data)
            },
            { exception ->
                handleError(exception)
            },
            true
        )
    }

    // Getters
    fun getCountries() = countries
}

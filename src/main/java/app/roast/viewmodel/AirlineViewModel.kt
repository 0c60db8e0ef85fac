package app.roast.viewmodel

import androidx.lifecycle.MutableLiveData
import api.RetrofitClient
import com.jalvovik.Fedup.roast.model.Airline
import helper.RequestHelper
import mvvm.BaseViewModel
import net.elrarix.ApiResult

class AirlineViewModel : BaseViewModel() {
    val airlines = MutableLiveData<ApiResult<List<Airline>>>()

    /**
     * Each call starts a new request and posts its ApiResult to airlines; isShowToast is set to
     * true.
     */
    fun loadAirlines() {
        RequestHelper.request(
            scope = this,
            block = {
                RetrofitClient.apiService().fetchAirlines()
            },
            liveResult = airlines,
            isShowToast = true,
        )
    }
}

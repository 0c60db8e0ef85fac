/*
 * Loads home-page data through four ApiClient calls, each routed by the request extension either
 * into a LiveData field or into success and failure callbacks. Banner and third-party results are
 * posted as plain values to SingleLiveEvent fields, while permission and flight-search results
 * arrive as ApiResult wrappers in MutableLiveData. The methods share no state besides these fields
 * and can be called in any order.
 */
package app.homepage.viewmodel

import base.BaseViewModel
import livedata.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import com.jalvovik.Fedup.homepage.model.PremessionData
import com.jalvovik.Fedup.homepage.model.ResponseBanner
import com.jalvovik.Fedup.homepage.model.ThirdPartyData
import net.elrarix.ApiResult
import toast.ToastUtils
import ext.request

/**
 * 首页ViewModel
 */
class HomepageViewModel : BaseViewModel() {
    val banners = SingleLiveEvent<ResponseBanner>()
    val premession = MutableLiveData<ApiResult<PremessionData>>()
    val flightInfo = MutableLiveData<ApiResult<ArrayList<FlightInfoData>>>()
    val thirdParty = SingleLiveEvent<ArrayList<ThirdPartyData>>()

    /**
     * 获取Banner
     */
    fun loadBanner() {
        request(
            { ApiClient.getApi().getBanners() },
            {
                banners.postValue(it)
            },
            {
                // A failed banner load shows a network error toast and leaves banners unchanged.
                ToastUtils.showToast(R.string.network_error)
            },
            true
        )
    }

    /**
     * 获取权限数据
     */
    fun loadPremession() {
        request(
            { ApiClient.getApi().getPremession() },
            premession,
            true
        )
    }

    /**
     * 获取三方服务列表，失败时不做处理
     */
    fun loadThirdParty() {
        request(
            { ApiClient.getApi().getThirdPartyList() },
            {
                thirdParty.postValue(it)
            },
            {
            },
            true
        )
    }

    /**
     * 根据日期和航班号搜索航班信息
     */
    fun searchFlights(date: String, flightNumber: String) {
        // This call omits the trailing true flag that every other request call here passes.
        request(
            { ApiClient.getApi().searchFlightInfo(date, flightNumber) },
            flightInfo
        )
    }
}

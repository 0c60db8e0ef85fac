/*
 * Fetches air company data for the given id through the community API and posts the returned
 * AirInfoData to airInfo from the request's success callback.
 */
package community.viewmodel

import base.BaseViewModel
import com.jalvovik.Fedup.community.model.AirInfoData
import community.api.CommunityApiProvider
import livedata.SingleLiveEvent
import ext.request

class AirInfoViewModel : BaseViewModel() {
    val airInfo = SingleLiveEvent<AirInfoData>()
    fun loadAirInfo(airItem: Int) {
        request<AirInfoData>(
            {
                CommunityApiProvider.getApi().getAirCompany(airItem)
            },
            success = { data ->
                airInfo.postValue(data)
            }
        )
    }
}

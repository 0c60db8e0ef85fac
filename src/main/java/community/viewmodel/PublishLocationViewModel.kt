/*
 * Searches for places near a coordinate through the community API and exposes each search outcome,
 * wrapped in ApiResult, through one LiveData.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import ext.request
import com.jalvovik.Fedup.community.model.PublishLocation
import community.api.CommunityApiProvider
import net.elrarix.ApiResult

class PublishLocationViewModel: BaseViewModel() {

    private val publishLocation = MutableLiveData<ApiResult<PublishLocation>>()
    /**
     * Coordinates travel as strings, and page and keyword pass straight to getPlaces, so every
     * page of results lands in the same holder.
     */
    fun searchLocation(lat: String, lng: String,
                       page: Int, keyword: String) {
        request({
            CommunityApiProvider.getApi().getPlaces(lat, lng, page, keyword) },
            publishLocation)
    }

    fun getPublishLocation() = publishLocation

}

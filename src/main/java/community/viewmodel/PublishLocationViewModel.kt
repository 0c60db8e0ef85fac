package community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.base.BaseViewModel
import com.jalvovik.Fedup.base.requestWithResult
import com.jalvovik.Fedup.community.model.PublishLocation
import community.api.CommunityApiProvider
import net.elrarix.ApiResult

class PublishLocationViewModel: BaseViewModel() {

    private val publishLocation = MutableLiveData<ApiResult<PublishLocation>>()
    /**
     * Every page and keyword posts into the one publishLocation, so observers cannot tell which
     * query a result answers.
     */
    fun searchLocation(lat: String, lng: String,
                       page: Int, keyword: String) {
        requestWithResult({
            CommunityApiProvider.getApi().getPlaces(lat, lng, page, keyword) },
            publishLocation)
    }

    fun getPublishLocation() = publishLocation

}

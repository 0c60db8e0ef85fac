/*
 * Loads a community user by id, loads areas for an area id, and submits edited profile data; each
 * call hands an API lambda to request along with either a LiveData for the ApiResult or a callback
 * that posts the data itself.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.jalvovik.Fedup.community.model.AreaResultData
import com.jalvovik.Fedup.community.model.CommunityUser
import com.jalvovik.Fedup.community.model.ParamUserInfo
import community.api.CommunityApiProvider
import ext.request
import livedata.SingleLiveEvent
import net.elrarix.ApiResult

class CommunityUserViewModel2 : BaseViewModel() {

    val communityUser = MutableLiveData<ApiResult<CommunityUser>>()
    fun loadCommunityUser(userId: Int){
        request(
            { CommunityApiProvider.getApi().getUserInfo(userId) },
            communityUser
        )
    }

    val areaResult = SingleLiveEvent<AreaResultData>()
    fun loadAreas(areaId: Int, type: Int){
        request(
            { CommunityApiProvider.getApi().getGlobalArea(areaId) },
            { it?.let { areaResult.postValue(AreaResultData(it, type)) } }
        )
    }

    val saveResult = MutableLiveData<ApiResult<String>>()
    fun saveUserInfo(userInfo: ParamUserInfo){
        request(
            { CommunityApiProvider.getApi().editUser(userInfo) },
            saveResult
        )
    }
}

/*
 * Requests one page of fans and stores the ApiResult in userData, which RequestHelper fills
 * directly.
 */
package community.viewmodel

import base.BaseViewModel
import request.RequestHelper
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.UserDataPage
import community.api.CommunityApiProvider
import net.elrarix.ApiResult

class UserDataViewModel : BaseViewModel() {
    val userData = MutableLiveData<ApiResult<UserDataPage>>()
    /**
     * page and pageSize go straight to getFans without checks, so any range handling rests with
     * the API.
     */
    fun requestUserData(page: Int, pageSize: Int) {
        RequestHelper.request(viewModel = this, block = {
            CommunityApiProvider.getApi().getFans(page, pageSize)
        }, result = userData, isShowDialog = true)
    }
}

/*
 * Searches users by query and page, handing userPage to request so that it receives the wrapped
 * ApiResult for observers.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.jalvovik.Fedup.community.model.UserDataPage
import community.api.CommunityApiProvider
import ext.request
import net.elrarix.ApiResult

class UserPageViewModel : BaseViewModel() {
    val userPage = MutableLiveData<ApiResult<UserDataPage>>()
    fun loadUserPage(query: String, page:Int) {
        request({ CommunityApiProvider.getApi().searchUsers(query, page) }, userPage)
    }
}

/*
 * Loads paged AvatarData for a user through the api() client, either as a plain page or as a
 * refreshed page. Each load hands its call and its own LiveData to request, so a refresh result
 * never lands with plain page results.
 */
package app.avatar

import base.BaseViewModel
import ext.request
import app.api.ApiClient.api
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.head.model.AvatarData
import net.elrarix.ApiResult

class AvatarPageViewModel : BaseViewModel() {

    val avatarPagesLiveData: MutableLiveData<ApiResult<DataPageModel<AvatarData>?>> =
        MutableLiveData()

    val refreshedAvatarPagesLiveData: MutableLiveData<ApiResult<DataPageModel<AvatarData>?>> =
        MutableLiveData()

    /**
     * Same arguments as loadAvatarPages, but this calls the refresh endpoint and posts to
     * refreshedAvatarPagesLiveData.
     */
    fun loadRefreshedAvatarPages(userId: Int, page: Int) {
        request(
            { api().getRefreshedAvatarPages(userId, page) },
            refreshedAvatarPagesLiveData,
            true
        )
    }

    fun loadAvatarPages(userId: Int, page: Int) {
        request(
            { api().getAvatarPages(userId, page) },
            avatarPagesLiveData,
            true
        )
    }

}

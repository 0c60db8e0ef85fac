package app.avatar

import base.BaseViewModel
import ext.request
import androidx.lifecycle.H_2
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.head.model.AvatarData
import net.elrarix.ApiResult

/**
 * Refreshed and ordinary page loads post to separate fields, so a refresh result never replaces an
 * ordinary page result for observers.
 */
class AvatarPageViewModel : BaseViewModel() {

    val avatarPagesLiveData: H_2<ApiResult<DataPageModel<AvatarData>?>> =
        H_2()

    val refreshedAvatarPagesLiveData: H_2<ApiResult<DataPageModel<AvatarData>?>> =
        H_2()

    fun loadRefreshedAvatarPages(pageNo: Int, pageSize: Int) {
        request(
            { api().getRefreshedAvatarPages(pageNo, pageSize) },
            refreshedAvatarPagesLiveData,
            true
        )
    }

    fun loadAvatarPages(pageNo: Int, pageSize: Int) {
        request(
            { api().getAvatarPages(pageNo, pageSize) },
            avatarPagesLiveData,
            true
        )
    }

}

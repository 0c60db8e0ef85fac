/*
 * Pages through history entries typed as DraftData and sends an id to deleteReadHistory; both
 * calls pass true to request and publish the ApiResult in a LiveData.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.DraftData
import community.api.CommunityApiProvider
import ext.request
import net.elrarix.ApiResult

class DraftViewModel : BaseViewModel() {

    val draftText = MutableLiveData<ApiResult<String>>()
    fun loadDraftText(id:String=""){
        request(
            { CommunityApiProvider.getApi().deleteReadHistory(id) },
            draftText,true
        )
    }

    val draftPage = MutableLiveData<ApiResult<DataPageModel<DraftData>>>()
    /**
     * The page number is forwarded unchanged, so the caller keeps track of which page comes next.
     */
    fun loadDraftPage(page:Int){
        request(
            { CommunityApiProvider.getApi().getReadHistory(page) },
            draftPage,true
        )
    }
}

/*
 * Holds two draft requests whose ApiResult goes straight into LiveData: loadDraftText sends the
 * id, wrapped in ParamDraftId, to deleteDraft, and loadNewDraft calls getDraft with an extra true
 * argument to request.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.jalvovik.Fedup.community.model.DraftModel
import com.jalvovik.Fedup.community.model.ParamDraftId
import community.api.CommunityApiProvider
import ext.request
import net.elrarix.ApiResult

class DraftEditViewModel : BaseViewModel() {

    val draftText = MutableLiveData<ApiResult<String>>()
    fun loadDraftText(id:Int){
        request(
            { CommunityApiProvider.getApi().deleteDraft(ParamDraftId(id)) },
            draftText
        )
    }

    val draftModel = MutableLiveData<ApiResult<DraftModel>>()
    fun loadNewDraft(){
        request(
            { CommunityApiProvider.getApi().getDraft() },
            draftModel,true
        )
    }

}

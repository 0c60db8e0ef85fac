package community.viewmodel

import androidx.lifecycle.H_2
import base.BaseViewModel
import com.jalvovik.Fedup.community.model.DraftModel
import com.jalvovik.Fedup.community.model.ParamDraftId
import community.api.CommunityApiProvider
import ext.requestResult
import net.elrarix.ApiResult

class DraftEditViewModel : BaseViewModel() {

    val draftText = H_2<ApiResult<String>>()
    fun loadDraftText(id:Int){
        // Unlike loadNewDraft, this call leaves out the trailing true and keeps requestResult's
        // default for it.
        requestResult (
            { CommunityApiProvider.getApi().deleteDraft(ParamDraftId(id)) },
            draftText
        )
    }

    val draftModel = H_2<ApiResult<DraftModel>>()
    fun loadNewDraft(){
        requestResult (
            { CommunityApiProvider.getApi().getDraft() },
            draftModel,true
        )
    }

}

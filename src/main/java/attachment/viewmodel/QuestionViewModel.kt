package attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.attachment.model.QuestionInfo
import com.jalvovik.Fedup.attachment.model.QuestionListBean
import base.BaseViewModel
import api.ApiClient
import request.RequestHelper
import result.ApiResult

class QuestionViewModel:BaseViewModel() {
    /**
     * Each request has its own LiveData, so overlapping loads never overwrite one another's
     * results.
     */
    val questionListResult = MutableLiveData<ApiResult<QuestionListBean>>()
    val questionInfoResult = MutableLiveData<ApiResult<QuestionInfo>>()
    val questionStringResult = MutableLiveData<ApiResult<String>>()

    /**
     * All three loaders show loading and write their ApiResult into the matching field.
     */
    fun loadQuestionString(id:Int) {
        RequestHelper.requestInto(this,
            request = { ApiClient.service().getQuestionString(id) },
            resultObj = questionStringResult,
            isShowLoading = true
        )
    }
    fun loadQuestionInfo(id:Int) {
        RequestHelper.requestInto(this,
            request = { ApiClient.service().getQuestionInfo(id) },
            resultObj = questionInfoResult,
            isShowLoading = true
        )
    }
    fun loadQuestionList(id:Int) {
        RequestHelper.requestInto(this,
            request = { ApiClient.service().getQuestionList(id) },
            resultObj = questionListResult,
            isShowLoading = true
        )
    }

}

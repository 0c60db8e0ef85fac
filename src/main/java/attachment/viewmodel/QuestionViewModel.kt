/*
 * Requests three views of a question by id (a string, a QuestionInfo and a QuestionListBean), each
 * through RequestHelper.request with isShowDialog set. Each loader writes its ApiResult into its
 * own LiveData, so observers of one result are not triggered by the other calls.
 */
package attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.attachment.model.QuestionInfo
import com.jalvovik.Fedup.attachment.model.QuestionListBean
import base.BaseViewModel
import app.api.ApiClient
import request.RequestHelper
import net.elrarix.ApiResult

class QuestionViewModel:BaseViewModel() {
    val questionListResult = MutableLiveData<ApiResult<QuestionListBean>>()
    val questionInfoResult = MutableLiveData<ApiResult<QuestionInfo>>()
    /**
     * With separate fields, the three requests can run independently without overwriting each
     * other's results.
     */
    val questionStringResult = MutableLiveData<ApiResult<String>>()

    fun loadQuestionString(id:Int) {
        RequestHelper.request(this,
            block = { ApiClient.service().getQuestionString(id) },
            result = questionStringResult,
            isShowDialog = true
        )
    }
    fun loadQuestionInfo(id:Int) {
        RequestHelper.request(this,
            block = { ApiClient.service().getQuestionInfo(id) },
            result = questionInfoResult,
            isShowDialog = true
        )
    }
    fun loadQuestionList(id:Int) {
        RequestHelper.request(this,
            block = { ApiClient.service().getQuestionList(id) },
            result = questionListResult,
            isShowDialog = true
        )
    }

}

/*
 * Loads community message categories, one page of messages for a category, and a survey status
 * through MineApiProvider, each by calling RequestHelper.request with this view model. Category
 * and page results reach observers through private setters that call postValue, which may be
 * called from any thread. The survey status LiveData is handed straight to RequestHelper and holds
 * an ApiResult wrapper rather than bare data. The three loads share no state.
 */
package app.mine.viewmodel

import base.BaseViewModel
import request.RequestHelper
import androidx.lifecycle.MutableLiveData
import app.net.MineApiProvider
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.mine.model.MessageInfo
import com.jalvovik.Fedup.mine.model.MsgCommunityCategory
import com.jalvovik.Fedup.mine.model.SurveyStatusBean
import com.jalvovik.core.network.AppException
import net.elrarix.ApiResult

class CommunityMessageViewModel : BaseViewModel() {
    /* 社区消息分类 */
    val communityCategories = MutableLiveData<List<MsgCommunityCategory>>()
    /* 消息分页列表 */
    val messagePage = MutableLiveData<DataPageModel<MessageInfo>>()
    /* 问卷状态 */
    val surveyStatus = MutableLiveData<ApiResult<SurveyStatusBean>>()

    private fun setCommunityCategories(data: List<MsgCommunityCategory>) {
        communityCategories.postValue(data)
    }

    private fun setMessagePage(data: DataPageModel<MessageInfo>) {
        messagePage.postValue(data)
    }

    /**
     * Error callback for the page load that drops the AppException, so a failed page leaves
     * messagePage at its last value.
     */
    private fun ignoreException(exception: AppException) {
        // 异常时不做处理
    }

    /**
     * 获取消息分类
     */
    fun loadCommunityCategories() {
        // Passes only a success callback, with no error callback and no trailing flag.
        RequestHelper.request(
            this,
            { MineApiProvider.getApi().getMessageStatusByCategory() },
            { setCommunityCategories(it) }
        )
    }

    /**
     * 分页获取消息列表
     */
    fun loadMessagePage(category: Int, page: Int) {
        // Each call posts a whole page, replacing the previous value rather than appending to it.
        RequestHelper.request(
            this,
            { MineApiProvider.getApi().getCategoryMessages(category, page) },
            { setMessagePage(it) },
            { ignoreException(it) },
            true
        )
    }

    fun loadSurveyStatus(code: String){
        RequestHelper.request(
            viewModel = this,
            block = { MineApiProvider.getApi().getSurveyStatus(code) },
            result = surveyStatus
        )
    }
}

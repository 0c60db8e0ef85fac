/*
 * Backs a topic screen with remote calls made through CommunityApiProvider, each wrapped in
 * request. Search, follow-state and topic-creation results go to MutableLiveData holders as
 * ApiResult values. Categories and removal outcomes go to SingleLiveEvent holders through success
 * and error callbacks instead.
 */
package community.viewmodel

import base.BaseViewModel
import ext.request
import livedata.SingleLiveEvent
import state.TopicPageState
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.AddTopicData
import com.jalvovik.Fedup.community.model.CategoryTopicModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.SearchTopic
import com.jalvovik.Fedup.community.model.TopicFollowData
import community.api.CommunityApiProvider
import net.elrarix.ApiResult

class TopicViewModel : BaseViewModel() {

    val pageState = SingleLiveEvent<TopicPageState>()
    val searchResult = MutableLiveData<ApiResult<DataPageModel<SearchTopic>>>()
    val followResult = MutableLiveData<ApiResult<TopicFollowData>>()
    val categoriesResult = SingleLiveEvent<List<CategoryTopicModel>>()
    val addTopicResult = MutableLiveData<ApiResult<AddTopicData>>()

    /**
     * Only successful category lists are posted. The empty error callback drops failures, so
     * observers of categoriesResult are never told when loading fails.
     */
    fun loadCategories() {
        request(
            block = { CommunityApiProvider.getApi().getTopicTypes() },
            success = { categoriesResult.postValue(it) },
            error = { }
        )
    }

    fun followTopic(id: Int) {
        request(
            block = { CommunityApiProvider.getApi().getTopicFollowState(id) },
            resultState = followResult
        )
    }

    fun searchTopics(categoryId: Int, query: String, page: Int, dataCount: Int) {
        request(
            block = { CommunityApiProvider.getApi().getTopics(categoryId, query,page, dataCount) },
            resultState = searchResult
        )
    }

    /**
     * 创建新话题
     */
    fun createTopic(query: String) {
        request(
            block = { CommunityApiProvider.getApi().addTopic(query) },
            resultState = addTopicResult
        )
    }


    /**
     * Calls the API's followTopic, then posts a TopicPageState carrying true on success or false
     * on error. The state is tagged with the same id, so an observer can tell which topic the
     * outcome belongs to.
     */
    fun removeTopic(id:Int) {
        request(
            block = { CommunityApiProvider.getApi().followTopic(id) },
            success = { pageState.postValue(TopicPageState(true, topicId = id)) },
            error = { pageState.postValue(TopicPageState(false, topicId = id)) }
        )
    }


}

package community.viewmodel

import base.BaseViewModel
import network.request
import network.requestWithCallbacks
import event.SingleLiveEvent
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

    fun loadCategories() {
        // On error nothing is posted to categoriesResult, so observers see no change when loading
        // fails.
        requestWithCallbacks(
            request = { CommunityApiProvider.getApi().getTopicTypes() },
            onSuccess = { categoriesResult.postValue(it) },
            onError = { }
        )
    }

    /**
     * Calls followTopicData without cache, unlike removeTopic, which calls followTopic with cache
     * = true.
     */
    fun followTopic(id: Int) {
        request(
            request = { CommunityApiProvider.getApi().followTopicData(id) },
            result = followResult
        )
    }

    /**
     * page and dataCount pass straight through to getTopics, so the caller tracks paging.
     */
    fun searchTopics(categoryId: Int, query: String, page: Int, dataCount: Int) {
        request(
            request = { CommunityApiProvider.getApi().getTopics(categoryId, query,page, dataCount) },
            result = searchResult
        )
    }

    /**
     * 创建新话题
     */
    fun createTopic(query: String) {
        request(
            request = { CommunityApiProvider.getApi().addTopic(query) },
            result = addTopicResult
        )
    }


    /**
     * Both outcomes carry the id, so the observer of pageState can tell which topic succeeded
     * (true) or failed (false).
     */
    fun removeTopic(id:Int) {
        requestWithCallbacks(
            request = { CommunityApiProvider.getApi().followTopic(id) },
            onSuccess = { pageState.postValue(TopicPageState(true, topicId = id)) },
            onError = { pageState.postValue(TopicPageState(false, topicId = id)) },
            cache = true
        )
    }


}

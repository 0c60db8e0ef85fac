/*
 * Loads paged follow lists of users and of topics for a caller-chosen page and page size, posting
 * each result unwrapped, without an ApiResult, to its SingleLiveEvent.
 */
package community.viewmodel

import base.BaseViewModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.UserDataPage
import com.jalvovik.Fedup.community.model.UserFollowTopic
import community.api.CommunityApiProvider
import ext.request
import livedata.SingleLiveEvent

class UserPageViewModel2 : BaseViewModel() {

    val userPage = SingleLiveEvent<UserDataPage>()
    fun loadUserPage(page: Int, pageSize: Int){
        // The third lambda passed to request is empty, so that path posts nothing and observers of
        // userPage get no value from it.
        request (
            { CommunityApiProvider.getApi().getFollowList(page, pageSize) },
            { userPage.postValue(it) },
            { },
            true
        )
    }

    val followTopics = SingleLiveEvent<DataPageModel<UserFollowTopic>>()
    fun loadFollowTopics(page:Int, pageSize: Int){
        request (
            { CommunityApiProvider.getApi().getTopicFollowList(page, pageSize) },
            { followTopics.postValue(it) },
            { },
            true
        )
    }
}

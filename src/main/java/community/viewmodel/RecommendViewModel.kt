/*
 * Loads a page of recommended users into recommendUsers, and sends follow and unfollow requests
 * whose string replies land in stringResult.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.jalvovik.Fedup.community.model.ParamsUserId
import com.jalvovik.Fedup.community.model.RecommendUsers
import community.api.CommunityApiProvider
import ext.request
import livedata.SingleLiveEvent
import net.elrarix.ApiResult

class RecommendViewModel : BaseViewModel() {
    val recommendUsers = SingleLiveEvent<RecommendUsers>()
    val stringResult = MutableLiveData<ApiResult<String>>()

    fun fetchRecommendUsers(page:Int) {
        request(
            { CommunityApiProvider.getApi().getRecommendUsers(page) },
            { data -> postRecommendUsers(data) }
        )
    }

    private fun postRecommendUsers(users: RecommendUsers) {
        recommendUsers.value = users
    }
    /**
     * Sends a follow request for userid and hands stringResult to request to receive the
     * ApiResult, with no success lambda.
     */
    fun loadTitle(userid: Int) {
        request({ CommunityApiProvider.getApi().followUser(userid) }, stringResult, true)
    }
    /**
     * Sends an unfollow request with userid wrapped in ParamsUserId. It shares stringResult with
     * loadTitle, so observers see whichever reply was set last.
     */
    fun loadUserName(userid: Int) {
        request({ CommunityApiProvider.getApi().unfollowUser(ParamsUserId(userid)) }, stringResult, true)
    }
}

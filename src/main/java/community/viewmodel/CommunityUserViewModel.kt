/*
 * Sends shield-related community API calls for users and articles and reports their outcomes
 * through LiveData. Paged lists arrive as ApiResult values in shieldUsers and likedArticles. The
 * two user actions post an ActionResult carrying the user id to a SingleLiveEvent, so an observer
 * can match each outcome to the user it concerns.
 */
package community.viewmodel

import action.ActionResult
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.LikedArticle
import com.jalvovik.Fedup.community.model.ShieldUserData
import community.api.CommunityApiProvider
import livedata.SingleLiveEvent
import ext.request
import net.elrarix.ApiResult

class CommunityUserViewModel : BaseViewModel() {
    val shieldUsers = MutableLiveData<ApiResult<DataPageModel<ShieldUserData>>>()
    val likedArticles = MutableLiveData<ApiResult<DataPageModel<LikedArticle>>>()
    val unshieldResult = SingleLiveEvent<ActionResult>()
    val shieldResult = SingleLiveEvent<ActionResult>()
    /**
     * Posts a success holding only the user id, or a failure that also carries errorMsg from the
     * request's exception. The API call it makes is cancelShieldArticle with that id.
     */
    fun shieldUser(userId: Int) {
        request<String>(
            {
                CommunityApiProvider.getApi().cancelShieldArticle(userId)
            },
            success = {
                shieldResult.postValue(ActionResult(true,userId =userId))
            },
            error = { exception ->
                shieldResult.postValue(ActionResult(false,userId =userId,message = exception.errorMsg))
            }
        )
    }
    fun unshieldUser(userId: Int) {
        request<String>(
            {
                CommunityApiProvider.getApi().cancelShieldUser(userId)
            },
            success = {
                unshieldResult.postValue(ActionResult(true,userId =userId))
            },
            error = { exception ->
                unshieldResult.postValue(ActionResult(false,userId =userId,message = exception.errorMsg))
            }
        )
    }

    /**
     * Loads getShieldedArticles pages into likedArticles. The trailing true follows named
     * arguments positionally, which Kotlin accepts only because the named ones keep their declared
     * positions, as in loadShieldUsers.
     */
    fun loadLikedArticles(page: Int) {
        request(
            block = {
                CommunityApiProvider.getApi().getShieldedArticles(page)
            },
            resultState = likedArticles,
            true
        )
    }

    fun loadShieldUsers(page: Int) {
        request(
            block = {
                CommunityApiProvider.getApi().getShieldedUsers(page)
            },
            resultState = shieldUsers,
            true
        )
    }
}

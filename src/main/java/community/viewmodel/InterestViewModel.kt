/*
 * Fetches the interests a user can choose from and submits the chosen ones. Each call routes its
 * success value into its own field: interests holds the list, and interestResult holds the string
 * reply to a submit. Errors from both calls go to handlers that do nothing.
 */
package community.viewmodel

import base.BaseViewModel
import com.jalvovik.Fedup.community.model.InterestData
import com.jalvovik.core.network.AppException
import community.api.CommunityApiProvider
import ext.request
import livedata.SingleLiveEvent

class InterestViewModel : BaseViewModel() {
    val interests = SingleLiveEvent<List<InterestData>>()
    val interestResult = SingleLiveEvent<String>()

    private fun postInterestResult(result: String) {
        interestResult.value = result
    }

    private fun ignoreInterestError(appException: AppException) {
        // Nothing additional to do
    }
    /**
     * The map is passed to setInterest as given. Unlike fetchInterests, this call omits the
     * trailing flag.
     */
    fun submitInterests(interest: HashMap<String, List<Int>>) {
        request({ CommunityApiProvider.getApi().setInterest(interest) },
            { data -> postInterestResult(data) }, { e -> ignoreInterestError(e) })
    }

    private fun postInterests(interestsData: List<InterestData>) {
        interests.value = interestsData
    }

    private fun ignoreInterestsError(appException: AppException) {
        // Nothing additional to do
    }

    fun fetchInterests() {
        request({ CommunityApiProvider.getApi().getInterests() },
            { data -> postInterests(data) }, { e -> ignoreInterestsError(e) }, true)
    }
}

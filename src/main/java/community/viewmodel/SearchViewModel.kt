/*
 * Sends a query to the completion endpoint and publishes the returned SearchData through
 * searchResult. No error handler is passed to request.
 */
package community.viewmodel

import base.BaseViewModel
import com.jalvovik.Fedup.community.model.SearchData
import community.api.CommunityApiProvider
import ext.request
import livedata.SingleLiveEvent

class SearchViewModel : BaseViewModel() {
    val searchResult = SingleLiveEvent<SearchData>()
    fun search(query:String){
        request(
            { CommunityApiProvider.getApi().searchCompletion(query) },
            { data -> postSearchData(data) }
        )
    }

    private fun postSearchData(searchData: SearchData) {
        searchResult.value = searchData
    }
}

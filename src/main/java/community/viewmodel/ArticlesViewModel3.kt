/*
 * Loads one page of the user's articles from the community API, passing page and pageSize straight
 * to getUserArticles, and publishes the request's ApiResult through articlesState.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.DataPageModel
import community.api.CommunityApiProvider
import ext.request
import base.BaseViewModel
import net.elrarix.ApiResult

class ArticlesViewModel3 : BaseViewModel() {

    val articlesState = MutableLiveData<ApiResult<DataPageModel<ArticlesModel>>>()

    fun loadArticles(page: Int, pageSize: Int) {
        request({
            CommunityApiProvider.getApi().getUserArticles(page, pageSize)
        }, articlesState, true)

    }
}

/*
 * Loads pages of articles from the community API, either recommended ones or those in one
 * category, and publishes each page through articlesPage. Both fetches share that field, so an
 * observer cannot tell which fetch produced a page, and the value set last replaces the earlier
 * one.
 */
package community.viewmodel

import base.BaseViewModel
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.core.network.AppException
import community.api.CommunityApiProvider
import ext.request
import livedata.SingleLiveEvent

class ArticlesViewModel : BaseViewModel() {
    val articlesPage = SingleLiveEvent<DataPageModel<ArticlesModel>>()
    private fun postArticlesPage(pageData: DataPageModel<ArticlesModel>) {
        articlesPage.value = pageData
    }

    private fun ignoreArticlesPageError(appException: AppException) {
        // Nothing additional to do
    }
    fun fetchLatestArticles(page:Int) {
        request({ CommunityApiProvider.getApi().getRecommendArticles(page) },
            { data -> postArticlesPage(data) }, { e -> ignoreArticlesPageError(e) }, true)
    }

    /**
     * Failures are dropped by an empty error lambda, with the same effect as
     * ignoreArticlesPageError.
     */
    fun fetchArticles(page:Int, category:Int){
        request(
            { CommunityApiProvider.getApi().getArticlesByCategory(page, category) },
            { data -> postArticlesPage(data) },
            {  },
            true
            )
    }
}

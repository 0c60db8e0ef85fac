/*
 * Loads one page of articles by followed users through RequestHelper and pushes the page to the
 * articles event for observers.
 */
package community.viewmodel

import base.BaseViewModel
import livedata.SingleLiveEvent
import request.RequestHelper
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.DataPageModel
import community.api.CommunityApiProvider

/**
 * @Description 文章
 */
class ArticlesViewModel4 : BaseViewModel() {
    val articles = SingleLiveEvent<DataPageModel<ArticlesModel>>()

    /**
     * page is passed unchanged to getFollowUserArticles, and no paging state is kept here.
     */
    fun loadArticles(page: Int) {
        RequestHelper.request(this,
            {
                CommunityApiProvider.getApi().getFollowUserArticles(page)
            },
            {
                articles.postValue(it)
            },
            {
            }, isShowDialog = true
        )
    }
}

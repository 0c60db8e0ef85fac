/*
 * Runs paged community API queries and exposes each result as an ApiResult in one of three
 * LiveData fields for observers to read. Two loaders share likedArticles, so the later posted
 * response replaces the earlier one in that field.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.jalvovik.Fedup.community.model.ArticleByTopicData
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.LikedArticle
import community.api.CommunityApiProvider
import ext.request
import net.elrarix.ApiResult

class ArticlesViewModel2 : BaseViewModel() {
    val topicArticles = MutableLiveData<ApiResult<ArticleByTopicData>>()
    val likedArticles = MutableLiveData<ApiResult<DataPageModel<LikedArticle>>>()
    val articles = MutableLiveData<ApiResult<DataPageModel<ArticlesModel>>>()
    /**
     * Fills likedArticles from getUserCollection, while reloadLikedArticles writes the same field
     * from getUserLiked, so observers of likedArticles may see data from either call.
     */
    fun loadLikedArticles(page: Int,userId:Int) {
        request(
            {
                CommunityApiProvider.getApi().getUserCollection(page,userId)
            },
            likedArticles,
            true,
        )
    }
    fun reloadLikedArticles(page: Int,userId:Int) {
        request(
            {
                CommunityApiProvider.getApi().getUserLiked(page,userId)
            },
            likedArticles,
            true,
        )
    }
    fun loadTopicArticles(page: Int, topicId: Int) {
        request(
            {
                CommunityApiProvider.getApi().getArticleListByTopic(page,topicId)
            },
            topicArticles,
            true,
        )
    }
    /**
     * Unlike the other loaders, the query comes before the page number, both here and in the API
     * call.
     */
    fun searchArticles(query: String, page: Int) {
        request(
            {
                CommunityApiProvider.getApi().searchArticles(query,page)
            },
            articles,
            true,
        )
    }
}

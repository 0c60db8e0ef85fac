/*
 * Exposes four LiveData holders that a screen observes, one per remote action on an article. Each
 * method wraps a single CommunityApiProvider API call in request and names the holder that
 * receives its ApiResult. The methods share no state other than these holders, so they can be
 * called in any order.
 */
package community.viewmodel

import base.BaseViewModel
import ext.request
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.ArticleDetail
import com.jalvovik.Fedup.community.model.ParamArticleId
import com.jalvovik.Fedup.community.model.ParamsComment
import com.jalvovik.Fedup.community.model.ParamsCommentId
import community.api.CommunityApiProvider
import net.elrarix.ApiResult

class ArticleDetailViewModel : BaseViewModel() {

    val articleDetail = MutableLiveData<ApiResult<ArticleDetail>>()
    val commentResult = MutableLiveData<ApiResult<String>>()
    val commentLikeResult = MutableLiveData<ApiResult<String>>()
    val collectResult = MutableLiveData<ApiResult<String>>()

    fun loadArticleDetail(articleId: Int) {
        request(
            block = { CommunityApiProvider.getApi().getArticleDetail(articleId) },
            resultState = articleDetail
        )
    }

    fun publishComment(params: ParamsComment) {
        request(
            block = { CommunityApiProvider.getApi().submitComment(params) },
            resultState = commentResult
        )
    }

    /**
     * Sends the given id to the API's deleteArticle call and reports its outcome through
     * collectResult.
     */
    fun collectArticle(article_id: ParamArticleId) {
        request(
            block = { CommunityApiProvider.getApi().deleteArticle(article_id) },
            resultState = collectResult
        )
    }


    fun likeComment(comment_Id: ParamsCommentId) {
        request(
            block = { CommunityApiProvider.getApi().deleteComment(comment_Id) },
            resultState = commentLikeResult
        )
    }
}

package community.viewmodel

import base.BaseViewModel
import network.request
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

    /**
     * Every request in this class passes cache = true. The response, success or failure, goes to
     * articleDetail as an ApiResult.
     */
    fun loadArticleDetail(articleId: Int) {
        request(
            request = { CommunityApiProvider.getApi().getArticleDetail(articleId) },
            result = articleDetail,
            cache = true
        )
    }

    fun publishComment(params: ParamsComment) {
        request(
            request = { CommunityApiProvider.getApi().submitComment(params) },
            result = commentResult,
            cache = true
        )
    }

    /**
     * Sends article_id to deleteArticle and posts the outcome to collectResult.
     */
    fun collectArticle(article_id: ParamArticleId) {
        request(
            request = { CommunityApiProvider.getApi().deleteArticle(article_id) },
            result = collectResult,
            cache = true
        )
    }


    /**
     * Sends comment_Id to deleteComment. The outcome goes to commentLikeResult, kept apart from
     * commentResult so publish and like replies are observed separately.
     */
    fun likeComment(comment_Id: ParamsCommentId) {
        request(
            request = { CommunityApiProvider.getApi().deleteComment(comment_Id) },
            result = commentLikeResult,
            cache = true
        )
    }
}

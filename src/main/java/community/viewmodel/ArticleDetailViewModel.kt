package community.viewmodel

import base.BaseViewModel
import network.request
import androidx.lifecycle.H_2
import com.jalvovik.Fedup.community.model.ArticleDetail
import com.jalvovik.Fedup.community.model.ParamArticleId
import com.jalvovik.Fedup.community.model.ParamsComment
import com.jalvovik.Fedup.community.model.ParamsCommentId
import community.api.CommunityApiProvider
import net.elrarix.ApiResult

class ArticleDetailViewModel : BaseViewModel() {

    val articleDetail = H_2<ApiResult<ArticleDetail>>()
    val commentResult = H_2<ApiResult<String>>()
    val commentLikeResult = H_2<ApiResult<String>>()
    val collectResult = H_2<ApiResult<String>>()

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

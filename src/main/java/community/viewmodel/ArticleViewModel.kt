/*
 * Wraps the community API calls for writing articles in a view model. Category and draft-detail
 * loads pass their results to private setters that fill one-shot holders. Comment and article
 * writes send their outcomes into shared LiveData holders through the request helper.
 * submitComment and editComment both write commentResult, and publishArticle and updateArticle
 * both write articleResult, so each holder shows the latest outcome of either call in its pair.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import livedata.SingleLiveEvent
import ext.request
import com.jalvovik.Fedup.community.model.ArticleCategory
import com.jalvovik.Fedup.community.model.ArticleDetail
import community.api.CommunityApiProvider
import net.elrarix.ApiResult
import okhttp3.RequestBody

class ArticleViewModel : BaseViewModel() {

    private val categories = SingleLiveEvent<List<ArticleCategory>>()

    private val commentResult = MutableLiveData<ApiResult<String>>()

    fun getCommentResult() = commentResult

    /**
     * Sends the ordered parameter map to saveDraft, and the outcome lands in commentResult, the
     * same holder editComment fills.
     */
    fun submitComment(parameters: LinkedHashMap<String, RequestBody>){
        request({CommunityApiProvider.getApi().saveDraft(parameters)},commentResult,true)
    }
    fun loadCategories() {
        request({
            CommunityApiProvider.getApi().getArticleCategories()
        }, {
            setCategories(it)
        })
    }

    private fun setCategories(list: List<ArticleCategory>) {
        categories.value = list
    }

    fun getCategories(): SingleLiveEvent<List<ArticleCategory>> = categories

    private val articleDetail = SingleLiveEvent<ArticleDetail>()

    fun loadArticleDetail(id: Int) {
        request({
            CommunityApiProvider.getApi().getDraftInfo(id)
        }, {
            setArticleDetail(it)
        })
    }

    private fun setArticleDetail(articleDetail: ArticleDetail) {
        this.articleDetail.value = articleDetail
    }

    fun getArticleDetail(): SingleLiveEvent<ArticleDetail> = articleDetail

    private val articleResult = MutableLiveData<ApiResult<String>>()

    fun getArticleResult() = articleResult

    fun publishArticle(parameters: LinkedHashMap<String, RequestBody>) {
        request({
            CommunityApiProvider.getApi().publishArticle(parameters)
        }, articleResult, true)
    }

    /**
     * Calls editArticle but reports into the same articleResult as publishArticle, so a caller
     * must track which of the two it started.
     */
    fun updateArticle(parameters: LinkedHashMap<String, RequestBody>) {
        request({
            CommunityApiProvider.getApi().editArticle(parameters)
        }, articleResult, true)
    }

    fun editComment(parameters: LinkedHashMap<String, RequestBody>){
        request({CommunityApiProvider.getApi().editDraft(parameters)},
            commentResult,true)
    }

}

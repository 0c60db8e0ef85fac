/*
 * View model that loads a country's article list into a single-delivery live event and reports
 * article reads to the server, both through RequestHelper.
 */
package app.homepage.viewmodel

import base.BaseViewModel
import livedata.SingleLiveEvent
import app.api.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.homepage.model.ArticleData
import request.RequestHelper
import toast.ToastUtils

class ArticleViewModel : BaseViewModel() {

    val articleListLiveData = SingleLiveEvent<List<ArticleData>>()

    /**
     * The trailing true is passed by position after the named lambdas. A failure shows errorMsg as
     * a toast and leaves articleListLiveData unchanged.
     */
    fun fetchArticles(countryId: Int) {
        RequestHelper.request(this,
            block = { ApiClient.getApi().getArticleList(countryId) },
            onSuccess = { data ->
                articleListLiveData.value = data
            },
            onError = { error ->
                ToastUtils.showToast(error.errorMsg)
            },true
        )
    }

    /**
     * Both outcomes are only logged, and the response data is ignored.
     */
    fun recordBrowse(id: Int) {
        RequestHelper.request(this,
            block = { ApiClient.getApi().markArticleRead(id) },
            onSuccess = { data ->
                LogUtils.d("记录文章浏览成功")
            },
            onError = { error ->
                LogUtils.d("记录文章浏览失败"+error.message)
            }
        )
    }
}

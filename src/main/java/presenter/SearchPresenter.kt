/*
 * Drives a search screen with two requests, popular labels and keyword search, and both return
 * PopularLabel lists from the model. Each request has its own handler trio that logs and forwards
 * to a separate view method, onPopularLabelLoaded or onSearchResult, passing an empty BaseModel on
 * failure. Search goes through observeLoading while labels use observe, and the view must be
 * attached whenever a callback runs.
 */
package presenter

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.SearchContract
import com.jalvovik.Fedup.roast.model.PopularLabel
import error.BizError

class SearchPresenter : BasePresenter<SearchContract.PopularLabelCallback>() {

    /**
     * Failures reach onPopularLabelLoaded as an empty BaseModel, not through a separate error callback.
     */
    fun loadPopularLabels() {
        observe(model.fetchLabels())
                .onSuccess { data -> onFetchSuccess(data) }
                .onBizError { e -> onFetchBizError(e) }
                .onError { e -> onFetchError(e) }
                .subscribe()
    }

    private fun onFetchSuccess(data: BaseModel<List<PopularLabel>>) {
        LogUtils.d("onSuccess----$data")
        view!!.onPopularLabelLoaded(data)
    }

    private fun onFetchBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view!!.onPopularLabelLoaded(BaseModel())
    }

    private fun onFetchError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view!!.onPopularLabelLoaded(BaseModel())
    }

    fun search(keyw: String) {
        // The keyword goes to the model unchanged, and an empty string is not filtered out here.
        observeLoading(model.search(keyw))
                .onSuccess { data -> onSearchSuccess(data) }
                .onBizError { e -> onSearchBizError(e) }
                .onError { e -> onSearchError(e) }
                .subscribe()
    }

    private fun onSearchSuccess(data: BaseModel<List<PopularLabel>>) {
        LogUtils.d("onSuccess----$data")
        view!!.onSearchResult(data)
    }

    private fun onSearchBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view!!.onSearchResult(BaseModel())
    }

    private fun onSearchError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view!!.onSearchResult(BaseModel())
    }
}

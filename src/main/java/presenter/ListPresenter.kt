/*
 * Loads one page of the roast list for a label and sends each outcome to onRoastListResult, with
 * an empty BaseModel standing in for both business and other errors.
 */
package presenter

import com.jalvovik.core.model.BaseModel
import contract.RoastListContract
import com.jalvovik.Fedup.roast.model.RoastListData
import error.BizError

class ListPresenter : BasePresenter<RoastListContract.View>() {

    /**
     * page and labelId go to the model unchecked; no page state is kept here.
     */
    fun loadPage(page: Int, labelId: Int) {
        observe(model.fetchList(page, labelId))
                .onSuccess { data -> onListSuccess(data) }
                .onBizError { e -> onListBizError(e) }
                .onError { e -> onListError(e) }
                .subscribe()
    }

    private fun onListSuccess(data: BaseModel<RoastListData>) {
        // With view null, ?. skips the callback, so a result arriving after the view detaches is
        // dropped without an exception.
        view?.onRoastListResult(data)
    }

    private fun onListBizError(e: BizError) {
        view?.onRoastListResult(BaseModel())
    }

    private fun onListError(e: Throwable) {
        view?.onRoastListResult(BaseModel())
    }
}

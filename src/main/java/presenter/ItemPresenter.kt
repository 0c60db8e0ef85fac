/*
 * Loads the roast list for one id through the model and forwards every outcome to
 * onRoastListResult, logging each first. Failures become an empty BaseModel, so one view method
 * handles success and failure alike, and view must be non-null when any callback runs.
 */
package presenter

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.RoastListContract
import com.jalvovik.Fedup.roast.model.RoastListData
import error.BizError

class ItemPresenter : BasePresenter<RoastListContract.View>() {
    fun loadPage(id: Int) {
        observe(model.fetchItem(id))
                .onSuccess { data -> onItemSuccess(data) }
                .onBizError { e -> onItemBizError(e) }
                .onError { e -> onItemError(e) }
                .subscribe()
    }

    private fun onItemSuccess(data: BaseModel<RoastListData>) {
        LogUtils.d("onSuccess----$data")
        view!!.onRoastListResult(data)
    }

    private fun onItemBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view!!.onRoastListResult(BaseModel())
    }

    private fun onItemError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view!!.onRoastListResult(BaseModel())
    }
}

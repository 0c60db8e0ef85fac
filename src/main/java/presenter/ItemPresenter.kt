package presenter

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.ItemContract
import error.BizError

class ItemPresenter : BasePresenter<ItemContract.View>(), ItemContract.Presenter {
    /**
     * Business and other errors both reach onItemResult as an empty BaseModel, after being logged.
     */
    override fun fetchItem(id: Int) {
        observe(model.fetchItem(id))
                .onSuccess { data -> onItemSuccess(data) }
                .onBizError { e -> onItemBizError(e) }
                .onError { e -> onItemError(e) }
                .subscribe()
    }

    private fun onItemSuccess(data: BaseModel<*>) {
        LogUtils.d("onSuccess----$data")
        // view!! throws if no view is attached when the result arrives.
        view!!.onItemResult(data)
    }

    private fun onItemBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view!!.onItemResult(BaseModel())
    }

    private fun onItemError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view!!.onItemResult(BaseModel())
    }
}

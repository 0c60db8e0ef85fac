package presenter

import com.jalvovik.core.model.BaseModel
import contract.ListContract
import error.BizError

class ListPresenter : BasePresenter<ListContract.View>(), ListContract.Presenter {

    /**
     * page and pageSize go to the model unchecked; no page state is kept here.
     */
    override fun fetchList(page: Int, pageSize: Int) {
        observe(model.fetchList(page, pageSize))
                .onSuccess { data -> onListSuccess(data) }
                .onBizError { e -> onListBizError(e) }
                .onError { e -> onListError(e) }
                .subscribe()
    }

    private fun onListSuccess(data: BaseModel<*>) {
        view?.onListResult(data)
    }

    private fun onListBizError(e: BizError) {
        // Errors are not logged; the view just receives an empty BaseModel.
        view?.onListResult(BaseModel())
    }

    private fun onListError(e: Throwable) {
        view?.onListResult(BaseModel())
    }
}

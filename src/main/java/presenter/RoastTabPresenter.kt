package presenter

import com.jalvovik.core.model.BaseModel
import contract.RoastTabCallback
import error.BizError

class RoastTabPresenter : BasePresenter<RoastTabCallback.Listener>() {

    /**
     * Loads the all-roasts list, whose airline ranking the tab keeps; failures pass an empty
     * BaseModel.
     */
    fun loadRoastTab() {
        observe(model.fetchItem(1))
                .onSuccess { data -> view?.onRoastTabResult(data) }
                .onBizError { e: BizError -> view?.onRoastTabResult(BaseModel()) }
                .onError { e: Throwable -> view?.onRoastTabResult(BaseModel()) }
                .subscribe()
    }
}

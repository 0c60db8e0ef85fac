/*
 * Deletes a roast by id through the model, logs every outcome, and forwards it to onDeleteResult.
 * Either failure sends an empty BaseModel, so the view decides whether the delete worked from the
 * model's content alone.
 */
package presenter

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.RoastDetailContract
import error.BizError

class RoastDetailPresenter : BasePresenter<RoastDetailContract.View>() {

    /**
     * Success and both error paths call onDeleteResult; errors pass an empty BaseModel.
     */
    fun delete(roastId: String) {
        observe(model.deleteRoast(roastId))
                .onSuccess { data -> onRoastSuccess(data) }
                .onBizError { e -> onRoastBizError(e) }
                .onError { e -> onRoastError(e) }
                .subscribe()
    }

    private fun onRoastSuccess(data: BaseModel<String>) {
        LogUtils.d("onSuccess----$data")
        // The view must still be attached here, since view!! throws otherwise.
        view!!.onDeleteResult(data)
    }

    private fun onRoastBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view!!.onDeleteResult(BaseModel())
    }

    private fun onRoastError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view!!.onDeleteResult(BaseModel())
    }

}

package presenter

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.RoastActionContract
import error.BizError

class RoastActionPresenter : BasePresenter<RoastActionContract.View>(), RoastActionContract.Presenter {

    /**
     * Success and both failure paths call onDeleteResult; failures pass an empty BaseModel, so the
     * view can tell them apart only by its content.
     */
    override fun deleteRoast(roastId: String) {
        observe(model.deleteRoast(roastId))
                .onSuccess { data -> onDeleteSuccess(data) }
                .onBizError { e -> onDeleteBizError(e) }
                .onError { e -> onDeleteError(e) }
                .subscribe()
    }

    private fun onDeleteSuccess(data: BaseModel<*>) {
        LogUtils.d("onSuccess----$data")
        // view!! throws if no view is attached when the response arrives.
        view!!.onDeleteResult(data)
    }

    private fun onDeleteBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view!!.onDeleteResult(BaseModel())
    }

    private fun onDeleteError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view!!.onDeleteResult(BaseModel())
    }


    /**
     * Same shape as deleteRoast: failures reach onUpdateResult as an empty BaseModel.
     */
    override fun updateRoast(roastId: String) {
        observe(model.updateRoast(roastId))
                .onSuccess { data -> onUpdateSuccess(data) }
                .onBizError { e -> onUpdateBizError(e) }
                .onError { e -> onUpdateError(e) }
                .subscribe()
    }

    private fun onUpdateSuccess(data: BaseModel<*>) {
        LogUtils.d("onSuccess----$data")
        view!!.onUpdateResult(data)
    }

    private fun onUpdateBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view!!.onUpdateResult(BaseModel())
    }

    private fun onUpdateError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view!!.onUpdateResult(BaseModel())
    }

}

/*
 * Sends like and share requests for a roast through the model. Each request has its own chain of
 * success, business-error and error handlers that log and forward to one view method per request.
 * The two flows keep no shared state in this class. Every handler uses view!!, so the view must be
 * attached when any response lands.
 */
package presenter

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.RoastActionContract
import com.jalvovik.Fedup.roast.model.RoastShareData
import error.BizError

class RoastActionPresenter : BasePresenter<RoastActionContract.View>() {

    /**
     * Success and both failure paths call onLikeResult; failures pass an empty BaseModel, so the
     * view can tell them apart only by its content.
     */
    fun like(roastId: String) {
        observe(model.likeRoast(roastId))
                .onSuccess { data -> onDeleteSuccess(data) }
                .onBizError { e -> onDeleteBizError(e) }
                .onError { e -> onDeleteError(e) }
                .subscribe()
    }

    /**
     * Despite the Delete prefix, these three handlers serve like and deliver to onLikeResult.
     */
    private fun onDeleteSuccess(data: BaseModel<String>) {
        LogUtils.d("onSuccess----$data")
        view!!.onLikeResult(data)
    }

    private fun onDeleteBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view!!.onLikeResult(BaseModel())
    }

    private fun onDeleteError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view!!.onLikeResult(BaseModel())
    }


    /**
     * Same shape as like: failures reach onShareResult as an empty BaseModel.
     */
    fun share(roastId: String) {
        observe(model.shareRoast(roastId))
                .onSuccess { data -> onUpdateSuccess(data) }
                .onBizError { e -> onUpdateBizError(e) }
                .onError { e -> onUpdateError(e) }
                .subscribe()
    }

    /**
     * The Update handlers serve share, forwarding RoastShareData or an empty BaseModel to
     * onShareResult.
     */
    private fun onUpdateSuccess(data: BaseModel<RoastShareData>) {
        LogUtils.d("onSuccess----$data")
        view!!.onShareResult(data)
    }

    private fun onUpdateBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view!!.onShareResult(BaseModel())
    }

    private fun onUpdateError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view!!.onShareResult(BaseModel())
    }

}

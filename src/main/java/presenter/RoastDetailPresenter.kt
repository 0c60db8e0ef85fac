package presenter

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.RoastDetailContract
import error.BizError

class RoastDetailPresenter : BasePresenter<RoastDetailContract.View>(), RoastDetailContract.Presenter {

    /**
     * Success and both error paths call onRoastResult; errors pass an empty BaseModel.
     */
    override fun fetchRoast(roastId: String) {
        observe(model.fetchRoast(roastId))
                .onSuccess { data -> onRoastSuccess(data) }
                .onBizError { e -> onRoastBizError(e) }
                .onError { e -> onRoastError(e) }
                .subscribe()
    }

    private fun onRoastSuccess(data: BaseModel<*>) {
        LogUtils.d("onSuccess----$data")
        // view!! throws if the view detached before the response arrived.
        view!!.onRoastResult(data)
    }

    private fun onRoastBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view!!.onRoastResult(BaseModel())
    }

    private fun onRoastError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view!!.onRoastResult(BaseModel())
    }

}

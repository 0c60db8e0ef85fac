package presenter

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.OrderContract
import error.BizError

class OrderPresenter : BasePresenter<OrderContract.View>(), OrderContract.Presenter {

    override fun fetchOrder(orderId: String) {
        observe(model.fetchOrder(orderId))
                .onSuccess { data -> onOrderSuccess(data) }
                .onBizError { e -> onOrderBizError(e) }
                .onError { e -> onOrderError(e) }
                .subscribe()
    }

    /**
     * Uses view?. so a result arriving after the view detaches is dropped instead of throwing.
     */
    private fun onOrderSuccess(data: BaseModel<*>) {
        LogUtils.d("onSuccess----$data")

        view?.onOrderResult(data)
    }

    /**
     * Business and other errors both send an empty BaseModel to onOrderResult.
     */
    private fun onOrderBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view?.onOrderResult(BaseModel())
    }

    private fun onOrderError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view?.onOrderResult(BaseModel())
    }
}

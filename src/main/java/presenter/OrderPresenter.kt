/*
 * Loads red-bag info for an order id through the model and passes each outcome to
 * onRedRoastLoaded, logging it first. Business and other errors both yield an empty BaseModel, so
 * the view tells success from failure only by the model's content.
 */
package presenter

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.OrderContract
import com.jalvovik.Fedup.roast.model.RedRoastInfo
import error.BizError

class OrderPresenter : BasePresenter<OrderContract.View>() {

    fun loadRedBag(orderId: String) {
        observe(model.fetchOrder(orderId))
                .onSuccess { data -> onOrderSuccess(data) }
                .onBizError { e -> onOrderBizError(e) }
                .onError { e -> onOrderError(e) }
                .subscribe()
    }

    private fun onOrderSuccess(data: BaseModel<RedRoastInfo>) {
        LogUtils.d("onSuccess----$data")

        // If no view is attached, ?. skips delivery instead of throwing, unlike the presenters
        // that use view!!.
        view?.onRedRoastLoaded(data)
    }

    private fun onOrderBizError(e: BizError) {
        LogUtils.d("onBizError----${e.msg}")
        view?.onRedRoastLoaded(BaseModel())
    }

    private fun onOrderError(e: Throwable) {
        LogUtils.d("onError----${e.message}")
        view?.onRedRoastLoaded(BaseModel())
    }
}

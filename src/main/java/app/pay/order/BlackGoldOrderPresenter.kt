package app.pay.order

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.OrderContract
import errors.BizError

/**
 * Each request reports every outcome to a single view callback. Success passes the server model,
 * and both failure paths pass an empty BaseModel.
 */
class BlackGoldOrderPresenter : BasePresenter<OrderContract.View>(), OrderContract.Presenter {

    /**
     * Each chain is subscribed without keeping the returned handle, which is why the CheckResult
     * lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    override fun order() {
        request(api.order())
            .onSuccess { onOrderSuccess(it) }
            .onBizError { onOrderNext(it) }
            .onError { onOrderError(it) }
            .subscribe()
    }

    @SuppressLint("CheckResult")
    override fun aliPay() {
        val aliPayBlackGoldOrder =  api.aliPayBlackGoldOrder()
        LogUtils.d("aliPayBlackGoldOrder--000---")
        request(aliPayBlackGoldOrder )
            .onSuccess { onAliPaySuccess(it) }
            .onBizError { onAliPayNext(it) }
            .onError { onAliPayError(it) }
            .subscribe()
    }
    @SuppressLint("CheckResult")
    override fun blackGold() {
        request(api.blackGold())
            .onSuccess { onBlackGoldSuccess(it) }
            .onBizError { onBlackGoldNext(it) }
            .onError { onBlackGoldError(it) }
            .subscribe()
    }


    private fun onAliPaySuccess(data: BaseModel<*>) {
        LogUtils.d("aliPayBlackGoldOrder--11---")
        // The view must still be attached when a response arrives, because !! throws on a null
        // view.
        getView()!!.onAliPayResult(data)
    }

    /**
     * A business error and a thrown error reach the view identically, so the view cannot tell them
     * apart.
     */
    private fun onAliPayNext(it: BizError) {
        LogUtils.d("aliPayBlackGoldOrder--22---" + it.code)
        getView()!!.onAliPayResult(BaseModel<Any>())

    }
    private fun onAliPayError(it: Throwable) {
        LogUtils.d("aliPayBlackGoldOrder--22---" + it.message)
        getView()!!.onAliPayResult(BaseModel<Any>())
    }

    private fun onBlackGoldSuccess(data: BaseModel<*>) {
        getView()!!.onBlackGoldResult(data)
    }

    private fun onBlackGoldNext(it: BizError) {
        getView()!!.onBlackGoldResult(BaseModel<Any>())

    }
    private fun onBlackGoldError(it: Throwable) {
        getView()!!.onBlackGoldResult(BaseModel<Any>())
    }

    private fun onOrderSuccess(data: BaseModel<*>) {
        getView()!!.onOrderResult(data);
    }

    private fun onOrderNext(it: BizError) {
        getView()!!.onOrderResult(BaseModel<Any>())

    }
    private fun onOrderError(it: Throwable) {
        getView()!!.onOrderResult(BaseModel<Any>())

    }

}

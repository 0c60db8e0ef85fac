/*
 * Sends three order requests through the inherited OrderApi (order(), aliPayBlackGoldOrder() and
 * blackGold()) and passes each outcome to one matching view callback. Each request is wrapped by
 * observe(), which takes separate handlers for success, business errors and other errors before
 * subscribe() starts it. On success the received BaseModel goes straight to the view. Both failure
 * kinds send a newly built empty BaseModel instead, so the view callbacks must cope with a model
 * that carries no payload. Every handler dereferences view with !!, so a view must be attached
 * whenever a result arrives.
 */
package app.pay.order

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import contract.P_OrderContract
import error.BizError

class BlackGoldOrderPresenter : BasePresenter<P_OrderContract.View>(), P_OrderContract.Presenter {

    /**
     * Lint is silenced because the value returned by subscribe() is discarded.
     */
    @SuppressLint("CheckResult")
    override fun buyBlackGoldVip() {
        observe(api.order())
            .onSuccess { onOrderSuccess(it) }
            .onBizError { onOrderNext(it) }
            .onError { onOrderError(it) }
            .subscribe()
    }

    @SuppressLint("CheckResult")
    override fun aliPayBlackGoldOrder() {
        val aliPayBlackGoldOrder =  api.aliPayBlackGoldOrder()
        LogUtils.d("aliPayBlackGoldOrder--000---")
        observe(aliPayBlackGoldOrder )
            .onSuccess { onAliPaySuccess(it) }
            .onBizError { onAliPayNext(it) }
            .onError { onAliPayError(it) }
            .subscribe()
    }
    @SuppressLint("CheckResult")
    override fun blackGold() {
        observe(api.blackGold())
            .onSuccess { onBlackGoldSuccess(it) }
            .onBizError { onBlackGoldNext(it) }
            .onError { onBlackGoldError(it) }
            .subscribe()
    }


    private fun onAliPaySuccess(data: BaseModel<ResponseAliPay>) {
        LogUtils.d("aliPayBlackGoldOrder--11---")
        view!!.onAliPayBlackGoldOrderResult(data)
    }

    private fun onAliPayNext(it: BizError) {
        // Business errors and thrown errors share this log prefix; only the appended code or
        // message tells them apart.
        LogUtils.d("aliPayBlackGoldOrder--22---" + it.code)
        view!!.onAliPayBlackGoldOrderResult(BaseModel<ResponseAliPay>())

    }
    private fun onAliPayError(it: Throwable) {
        LogUtils.d("aliPayBlackGoldOrder--22---" + it.message)
        view!!.onAliPayBlackGoldOrderResult(BaseModel<ResponseAliPay>())
    }

    private fun onBlackGoldSuccess(data: BaseModel<String>) {
        view!!.onUpgradeMemberResult(data)
    }

    private fun onBlackGoldNext(it: BizError) {
        view!!.onUpgradeMemberResult(BaseModel<String>())

    }
    private fun onBlackGoldError(it: Throwable) {
        view!!.onUpgradeMemberResult(BaseModel<String>())
    }

    private fun onOrderSuccess(data: BaseModel<String>) {
        view!!.onBuyBlackGoldResult(data);
    }

    private fun onOrderNext(it: BizError) {
        view!!.onBuyBlackGoldResult(BaseModel<String>())

    }
    private fun onOrderError(it: Throwable) {
        view!!.onBuyBlackGoldResult(BaseModel<String>())

    }

}

package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.OrderDetailsInfo
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.ResponseWechat
import com.jalvovik.Fedup.mine.param.ParamPay
import net.elrarix.ApiResult

/**
 * 支付（支付详情）
 *
 */
class PaymentViewModel : BaseViewModel() {


    /**
     * Results from both the regular and the VIP WeChat endpoints land here, so observers cannot
     * tell from this field which one answered.
     */
    val wechatPay = MutableLiveData<ApiResult<ResponseWechat>>()

    /**
     * As with wechatPay, VIP and regular Alipay results share this one field.
     */
    val alipayPay = MutableLiveData<ApiResult<ResponseAliPay>>()

    val cancelResult = MutableLiveData<ApiResult<String>>()
    val orderDetail = MutableLiveData<ApiResult<OrderDetailsInfo>>()



    /**
     * Only type 3 is VIP. Every other value, including 0 or a negative number, falls through to
     * the regular Alipay call.
     */
    fun payAlipay(param: ParamPay,type:Int) {
        request({
            // type 3 goes to the reward payment endpoint
            when(type){
                3 -> MineApiProvider.getApi().rewardByAlipay(param)
                else -> MineApiProvider.getApi().payOrderByAlipay(param)
            }
        }, resultState = alipayPay, true)
    }



    /**
     * Cancels an order.
     *
     * This function sends a request to the server to cancel an order with the given orderNo.
     * The result of the request will be stored in the `cancelResult` variable.
     *
     * @param orderNo The order number of the order to be cancelled.
     */
    fun cancelOrder(orderNo: String) {
        // Nothing here reloads orderDetail after a cancel. Callers that need fresh details must
        // call loadOrderDetail themselves.
        request({ MineApiProvider.getApi().cancelOrder(orderNo) }, resultState = cancelResult, true)
    }
    /**
     * Fetches the details of an order using the provided order id.
     *
     * @param orderId The unique identifier of the order.
     */
    fun loadOrderDetail(orderId: String) {
        request({ MineApiProvider.getApi().getOrderDetails(orderId) }, resultState = orderDetail, true)
    }






    /**
     * 微信支付
     * @param param ParamPay
     */
    fun payWechat(param: ParamPay,type:Int) {
        // Follows the same rule as payAlipay. Any type other than 3 pays through the regular
        // WeChat endpoint.
        request({
            // type 3 goes to the reward payment endpoint
            when(type){
                3 -> MineApiProvider.getApi().rewardByWechat(param)
                else -> MineApiProvider.getApi().payOrderByWechat(param)
            }
        }, resultState = wechatPay, true)
    }




}

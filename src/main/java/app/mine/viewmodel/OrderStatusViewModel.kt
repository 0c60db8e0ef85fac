/*
 * Queries order state in two ways through the mine API: by order number into orderNoResult, and by
 * order id into orderIdResult, so the two outcomes never mix.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import net.elrarix.ApiResult

/**
 * 获取订单状态
 *
 */
class OrderStatusViewModel : BaseViewModel() {

    // 订单编号结果LiveData
    val orderNoResult = MutableLiveData<ApiResult<String>>()

    // 订单Id结果LiveData
    val orderIdResult = MutableLiveData<ApiResult<String>>()


    /**
     * 根据订单号加载订单状态
     *
     * @param order_no 订单号
     */
    fun loadOrderByNo(order_no: String) {
        // The order number is sent to the checkPay endpoint.
        request({ MineApiProvider.getApi().checkPay(order_no) }, resultState = orderNoResult, true)
    }

    /**
     * 加载订单状态
     * @param orderId 订单Id
     */
    fun loadOrderStatus(orderId: String) {
        // The order id is sent to the freeOrder endpoint.
        request({ MineApiProvider.getApi().freeOrder(orderId) }, resultState = orderIdResult, true)
    }

}

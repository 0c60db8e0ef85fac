/*
 * Loads the order list for one status through the mine API and publishes the outcome in orderList.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.OrderInfo
import net.elrarix.ApiResult

/**
 * 订单列表ViewModel类
 *
 */
class OrderListViewModel : BaseViewModel() {

    // 订单列表的LiveData
    val orderList = MutableLiveData<ApiResult<List<OrderInfo>>>()

    /**
     * 加载订单列表
     *
     * @param status 订单状态
     */
    fun loadOrders(status: Int) {
        // The status goes to getOrderList unchanged, and no value gets special handling here.
        request({ MineApiProvider.getApi().getOrderList(status) }, resultState = orderList, true)
    }


}

/*
 * Runs two order operations through the mine API and keeps their outcomes apart: checkOrder
 * reports through operateResult, and deleteOrder through deleteResult. The methods share no other
 * state.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.param.ParamDelOrder
import net.elrarix.ApiResult

/**
 * 执行操作
 *
 */
class OrderActionViewModel : BaseViewModel() {


    // 操作结果
    val operateResult = MutableLiveData<ApiResult<String>>()

    // 删除结果
    val deleteResult = MutableLiveData<ApiResult<String>>()

    /**
     * 检查订单
     * 当检查订单时请求接口,完成后将返回结果保存在operateResult变量中。
     */
    fun checkOrder(orderId: String) {
        // Passes the order id unchanged to the API's cancelOrder endpoint.
        request({ MineApiProvider.getApi().cancelOrder(orderId) }, resultState = operateResult, true)
    }

    /**
     * 删除订单
     * 当删除订单时请求接口,完成后将返回结果保存在deleteResult变量中。
     *
     * @param param 删除订单的参数
     */
    fun deleteOrder(param: ParamDelOrder) {
        // The ParamDelOrder is forwarded as is.
        request({ MineApiProvider.getApi().deleteOrder(param) }, resultState = deleteResult, true)
    }


}

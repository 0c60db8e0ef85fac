package app.avatar

import base.BaseViewModel
import ext.request
import androidx.lifecycle.H_2
import com.jalvovik.Fedup.head.model.AvatarData
import com.jalvovik.Fedup.head.model.OrderNoData
import com.jalvovik.Fedup.head.model.ParamCreateAvatarOrder
import com.jalvovik.Fedup.head.model.PayState
import com.jalvovik.Fedup.mine.model.ParamBuyAvatar
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.ResponseWechat
import net.elrarix.ApiResult

/**
 * Each request posts its ApiResult into its own H_2 field, so observers of one call never receive
 * another call's result.
 */
class AvatarViewModel : BaseViewModel() {

    val avatarLiveData: H_2<ApiResult<AvatarData?>> = H_2()
    val avatarUrlLiveData: H_2<ApiResult<String?>> = H_2()
    val wechatPayLiveData: H_2<ApiResult<ResponseWechat?>> = H_2()
    val alipayLiveData: H_2<ApiResult<ResponseAliPay?>> = H_2()
    val payStateLiveData: H_2<ApiResult<PayState?>> = H_2()
    val orderNoLiveData: H_2<ApiResult<OrderNoData?>> = H_2()

    fun loadAvatar(avatarId: Int) {
        request({ api().getAvatar(avatarId) }, avatarLiveData, true)
    }

    fun loadAvatarUrl(avatarId: Int) {
        request({ api().getAvatarUrl(avatarId) }, avatarUrlLiveData, true)
    }

    fun queryPayState(order_no: String) {
        request({ api().queryPayState(order_no) }, payStateLiveData, true)
    }

    fun buyAvatar(avatarId: Int, duration: Int, payType: Int) {
        // Only payType 1 (Alipay) and 2 (WeChat) send a request; any other value does nothing, and
        // no LiveData is updated.
        when(payType) {
            // payType is also sent inside ParamBuyAvatar, not only used to pick the endpoint.
            1 -> request({ api().alipayBuyAvatar(ParamBuyAvatar(avatarId, duration, payType)) }, alipayLiveData, true)
            2 -> request({ api().wechatBuyAvatar(ParamBuyAvatar(avatarId, duration, payType)) }, wechatPayLiveData, true)
        }
    }

    fun createAvatarOrder(avatarId: Int, duration: Int) {
        request({ api().createAvatarOrder(ParamCreateAvatarOrder(avatarId, duration)) }, orderNoLiveData, true)
    }

}

/*
 * Backs the avatar purchase screens: it loads an avatar and its URL, creates an order, starts an
 * Alipay or WeChat payment and queries payment state by order number. Every method wraps a single
 * api() call in a lambda and passes it to request with the LiveData that should receive the
 * ApiResult.
 */
package app.avatar

import base.BaseViewModel
import ext.request
import app.api.ApiClient.api
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.head.model.AvatarData
import com.jalvovik.Fedup.head.model.OrderNoData
import com.jalvovik.Fedup.head.model.ParamCreateAvatarOrder
import com.jalvovik.Fedup.head.model.PayState
import com.jalvovik.Fedup.mine.model.ParamBuyAvatar
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.ResponseWechat
import net.elrarix.ApiResult

/**
 * Each request posts its ApiResult into its own MutableLiveData field, so observers of one call never receive
 * another call's result.
 */
class AvatarViewModel : BaseViewModel() {

    val avatarLiveData: MutableLiveData<ApiResult<AvatarData?>> = MutableLiveData()
    val avatarUrlLiveData: MutableLiveData<ApiResult<String?>> = MutableLiveData()
    val wechatPayLiveData: MutableLiveData<ApiResult<ResponseWechat?>> = MutableLiveData()
    val alipayLiveData: MutableLiveData<ApiResult<ResponseAliPay?>> = MutableLiveData()
    val payStateLiveData: MutableLiveData<ApiResult<PayState?>> = MutableLiveData()
    val orderNoLiveData: MutableLiveData<ApiResult<OrderNoData?>> = MutableLiveData()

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
        // payType selects both the endpoint and the LiveData: 1 goes to Alipay and alipayLiveData,
        // and 2 goes to WeChat and wechatPayLiveData. Any other value starts no request, so
        // neither field receives anything.
        when(payType) {
            // The payType is also sent inside ParamBuyAvatar, so with this branch the server
            // receives 1.
            1 -> request({ api().alipayBuyAvatar(ParamBuyAvatar(avatarId, duration, payType)) }, alipayLiveData, true)
            2 -> request({ api().wechatBuyAvatar(ParamBuyAvatar(avatarId, duration, payType)) }, wechatPayLiveData, true)
        }
    }

    /**
     * Only avatarId and duration go into this order, with no pay type, unlike buyAvatar.
     */
    fun createAvatarOrder(avatarId: Int, duration: Int) {
        request({ api().createAvatarOrder(ParamCreateAvatarOrder(avatarId, duration)) }, orderNoLiveData, true)
    }

}

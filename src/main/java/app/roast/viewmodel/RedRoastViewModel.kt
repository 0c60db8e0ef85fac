package app.roast.viewmodel

import api.RetrofitClient
import com.jalvovik.Fedup.roast.model.RedRoastInfo
import helper.RequestHelper
import livedata.SingleLiveEvent
import mvvm.BaseViewModel

class RedRoastViewModel : BaseViewModel() {
    val redRoastInfo = SingleLiveEvent<RedRoastInfo>()

    fun loadRedRoast(orderId: String) {
        // On failure redRoastInfo is left unchanged, so observers receive nothing and only the
        // isShowToast handling applies.
        RequestHelper.request(
            scope = this,
            block = {
                RetrofitClient.apiService().fetchRedRoast(orderId)
            },
            onSuccess = {
                redRoastInfo.value = it
            },
            onFailed = {
            },
            isShowToast = true,
        )
    }
}

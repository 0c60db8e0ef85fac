/*
 * Fetches red roast info for one order id through RequestHelper and publishes it on a
 * SingleLiveEvent. Only successes set a value, so failures produce no emission.
 */
package app.roast.viewmodel

import app.api.ApiClient
import com.jalvovik.Fedup.roast.model.RedRoastInfo
import request.RequestHelper
import livedata.SingleLiveEvent
import base.BaseViewModel

class RedRoastViewModel : BaseViewModel() {
    val redRoastInfo = SingleLiveEvent<RedRoastInfo>()

    fun loadRedRoast(orderId: String) {
        RequestHelper.request(
            viewModel = this,
            block = {
                ApiClient.apiService().fetchRedRoast(orderId)
            },
            onSuccess = {
                redRoastInfo.value = it
            },
            onError = {
            },
        )
    }
}

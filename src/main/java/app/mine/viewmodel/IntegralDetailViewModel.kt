/*
 * Loads the IntegralDetailInfo list from getIntegralDetails through request and exposes it in
 * integralDetails as an ApiResult.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.IntegralDetailInfo
import net.elrarix.ApiResult

class IntegralDetailViewModel : BaseViewModel() {
    /**
     * Created with no initial value, so observers get nothing before loadIntegralDetails is
     * called.
     */
    val integralDetails: MutableLiveData<ApiResult<List<IntegralDetailInfo>>> = MutableLiveData()

    fun loadIntegralDetails() {
        request(
            { MineApiProvider.getApi().getIntegralDetails() },
            integralDetails,
            isShowDialog = true
        )
    }
}

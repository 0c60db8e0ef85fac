package app.mine.viewmodel

import androidx.lifecycle.H_2

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.IntegralDetailInfo
import net.elrarix.ApiResult

class IntegralDetailViewModel : BaseViewModel() {
    val integralDetails: H_2<ApiResult<List<IntegralDetailInfo>>> = H_2()

    /**
     * No paging argument is sent; the whole list lands in integralDetails.
     */
    fun loadIntegralDetails() {
        request(
            { MineApiProvider.getApi().getIntegralDetails() },
            integralDetails,
            showLoading = true
        )
    }
}

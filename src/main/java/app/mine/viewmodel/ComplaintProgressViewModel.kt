/*
 * Fetches the complaint progress of one order through the mine API and exposes the outcome in
 * complaintProgress for observers.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.ComplaintProgressData
import net.elrarix.ApiResult

/**
 * 投诉进度
 *
 */
class ComplaintProgressViewModel : BaseViewModel() {

    // 投诉进度LiveData
    val complaintProgress = MutableLiveData<ApiResult<ComplaintProgressData>>()

    /**
     * 加载投诉进度
     *
     * @param orderId 订单ID
     */
    fun loadComplaintProgress(orderId: Int) {
        // The API call is wrapped in a lambda, so it runs only when request invokes it, not here.
        request({ MineApiProvider.getApi().getOrderScheduleInfo(orderId) }, resultState = complaintProgress, true)
    }


}

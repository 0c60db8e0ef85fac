/*
 * Fetches the access list for one order from the complaint API and publishes the ApiResult-wrapped
 * outcome on a LiveData the screen observes.
 */
package app.complaint.viewmodel

import base.BaseViewModel
import ext.request
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.complaint.model.AccessData
import com.jalvovik.Fedup.complaint.param.ParamAccessList
import net.elrarix.ApiResult
import api.ComplaintApiFactory

class AccessListViewModel : BaseViewModel() {

    val accessListLiveData = MutableLiveData<ApiResult<List<AccessData>>>()

    fun loadAccessList(body: ParamAccessList) {
        request({
            // Only order_id from the param object is sent; its other fields play no part here.
            ComplaintApiFactory.create().getAccessList(body.order_id)
        }, accessListLiveData, true)
    }
}

/*
 * Loads buy records one page at a time from the ApiClient service and exposes them, wrapped in
 * ApiResult, through the records LiveData.
 */
package app.avatar

import base.BaseViewModel
import ext.request
import app.api.ApiClient
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.head.model.BuyRecordData
import net.elrarix.ApiResult

class BuyRecordViewModel : BaseViewModel(){

    val records = MutableLiveData<ApiResult<DataPageModel<BuyRecordData>>>()

    /**
     * The page number goes to the service unchecked, so the caller tracks which page comes next.
     */
    fun loadRecords(page: Int) {
        val request = suspend { ApiClient.getService().getBuyRecords(page) }

        request(request, records, true)
    }

}

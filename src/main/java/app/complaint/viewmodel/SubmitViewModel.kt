package app.complaint.viewmodel

import base.BaseViewModel
import request.requestIntoLiveData
import androidx.lifecycle.MutableLiveData
import net.elrarix.ApiResult
import okhttp3.m_2
import api.ComplaintApiFactory

class SubmitViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<ApiResult<String>>()

    /**
     * The map is passed on as given. A LinkedHashMap keeps its entries in insertion order.
     */
    fun submit(body: LinkedHashMap<String, m_2>) {
        requestIntoLiveData({
            ComplaintApiFactory.create().submit(body)
        }, resultLiveData, true)
    }
}

package app.complaint.viewmodel

import base.BaseViewModel
import request.requestIntoLiveData
import androidx.lifecycle.H_2
import com.jalvovik.Fedup.complaint.model.TicketChannelData
import com.jalvovik.Fedup.complaint.param.ParamComplaintStepThree
import net.elrarix.ApiResult
import api.ComplaintApiFactory

class StepThreeViewModel : BaseViewModel() {

    /**
     * Holds only loadStep results. loadChannels writes to channelLiveData, so the two results
     * never overwrite each other.
     */
    val stringLiveData = H_2<ApiResult<String>>()
    val channelLiveData = H_2<ApiResult<ArrayList<TicketChannelData>>>()

    fun loadChannels() {
        requestIntoLiveData({
            ComplaintApiFactory.create().getTicketChannels()
        }, channelLiveData, true)
    }

    fun loadStep(param: ParamComplaintStepThree) {
        requestIntoLiveData({
            ComplaintApiFactory.create().getStep(param)
        }, stringLiveData, true)
    }
}

/*
 * Backs the third complaint step: one call fetches the ticket channels, another sends the step's
 * parameters, and each call's ApiResult lands in its own MutableLiveData for the screen to
 * observe.
 */
package app.complaint.viewmodel

import base.BaseViewModel
import ext.request
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.complaint.model.TicketChannelData
import com.jalvovik.Fedup.complaint.param.ParamComplaintStepThree
import net.elrarix.ApiResult
import api.ComplaintApiFactory

class StepThreeViewModel : BaseViewModel() {

    /**
     * Holds the string response of loadStep, not of loadChannels.
     */
    val stringLiveData = MutableLiveData<ApiResult<String>>()
    val channelLiveData = MutableLiveData<ApiResult<ArrayList<TicketChannelData>>>()

    fun loadChannels() {
        request({
            ComplaintApiFactory.create().getTicketChannels()
        }, channelLiveData, true)
    }

    fun loadStep(param: ParamComplaintStepThree) {
        request({
            ComplaintApiFactory.create().getStep(param)
        }, stringLiveData, true)
    }
}

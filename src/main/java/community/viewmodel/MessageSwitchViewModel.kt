/*
 * Reads and changes a message switch through the community API. loadMessageSwitch fetches the
 * current state and hands it through postMessageSwitch to a one-shot holder. loadMessages sends a
 * new value and reports the outcome in messageResult.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import livedata.SingleLiveEvent
import ext.request
import com.jalvovik.Fedup.community.model.MessageSwitch
import community.api.CommunityApiProvider
import net.elrarix.ApiResult

class MessageSwitchViewModel : BaseViewModel() {

    private val messageSwitch = SingleLiveEvent<MessageSwitch>()

    fun getMessageSwitch(): SingleLiveEvent<MessageSwitch> = messageSwitch

    fun loadMessageSwitch() {
        request({
            CommunityApiProvider.getApi().getMessageSwitch()
        }, {
            postMessageSwitch(it)
        })
    }

    private fun postMessageSwitch(messageSwitch: MessageSwitch) {
        this.messageSwitch.value = messageSwitch
    }

    private val messageResult = MutableLiveData<ApiResult<String>>()

    fun getMessageResult() = messageResult

    /**
     * This writes rather than reads: interactID and switchValue go straight to setMessageSwitch,
     * and nothing here reloads messageSwitch afterwards.
     */
    fun loadMessages(interactID: Int, switchValue: Int) {
        request({
            CommunityApiProvider.getApi().setMessageSwitch(interactID, switchValue)
        }, messageResult)
    }
}

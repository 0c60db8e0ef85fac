/*
 * Reads and sets a mail switch through the community API. Reads reach mailSwitch through a success
 * callback, while writes hand RequestHelper the mailSwitchResult LiveData, which receives an
 * ApiResult wrapper.
 */
package community.viewmodel

import base.BaseViewModel
import livedata.SingleLiveEvent
import request.RequestHelper
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.MailSwitch
import community.api.CommunityApiProvider
import net.elrarix.ApiResult

class MailSwitchViewModel : BaseViewModel() {

    val mailSwitch = SingleLiveEvent<MailSwitch>()

    val mailSwitchResult: MutableLiveData<ApiResult<String>> = MutableLiveData()

    /**
     * No dialog flag is passed here, so RequestHelper's default for isShowDialog applies.
     */
    fun loadMailSwitch() {
        RequestHelper.request(this,
            {
                CommunityApiProvider.getApi().getMailSwitch()
            },
            {
                mailSwitch.postValue(it)
            }
        )
    }

    fun changeMailSwitch(status: Int) {
        RequestHelper.request(this, {
            CommunityApiProvider.getApi().setMailSwitch(status)
        }, mailSwitchResult)
    }
}

/*
 * Sends mail_list to inviteFriends and exposes the ApiResult in mails, which RequestHelper fills
 * directly.
 */
package community.viewmodel

import base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.MailsData
import community.api.CommunityApiProvider
import request.RequestHelper
import net.elrarix.ApiResult

class MailsViewModel: BaseViewModel() {

    val mails  = MutableLiveData<ApiResult<MailsData>>()

    /**
     * mail_list goes out as one string, and no splitting happens here.
     */
    fun loadMails(mail_list: String ){
        RequestHelper.request(this, {
            CommunityApiProvider.getApi().inviteFriends(mail_list)
        }, mails)
    }
}

package community.viewmodel

import base.BaseViewModel
import androidx.lifecycle.H_2
import com.jalvovik.Fedup.community.model.MailsData
import community.api.CommunityApiProvider
import request.RequestHelper
import net.elrarix.ApiResult

class MailsViewModel: BaseViewModel() {

    val mails  = H_2<ApiResult<MailsData>>()

    /**
     * mail_list is passed unchanged to inviteFriends, and the response is delivered through mails.
     */
    fun loadMails(mail_list: String ){
        RequestHelper.request(this, {
            CommunityApiProvider.getApi().inviteFriends(mail_list)
        }, mails)
    }
}

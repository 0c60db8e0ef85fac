/*
 * Holds three independent invite-related requests, each writing to its own LiveData: the
 * InviteCodeInfo, the InviteFriendActivityData and a String result. Each load method passes one
 * API call and its target to request with isShowDialog set to true, so they can be called alone or
 * in any order.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.InviteCodeInfo
import com.jalvovik.Fedup.mine.model.InviteFriendActivityData
import net.elrarix.ApiResult

class InviteViewModel : BaseViewModel() {
    val inviteCode: MutableLiveData<ApiResult<InviteCodeInfo>> = MutableLiveData()
    val friendActivity: MutableLiveData<ApiResult<InviteFriendActivityData>> = MutableLiveData()
    val inviteText: MutableLiveData<ApiResult<String>> = MutableLiveData()

    fun loadInviteCode() {
        request(
            { MineApiProvider.getApi().getInviteCode() },
            inviteCode,
            isShowDialog = true
        )
    }

    fun loadFriendActivity() {
        request(
            { MineApiProvider.getApi().getInviteActivity() },
            friendActivity,
            isShowDialog = true
        )
    }

    /**
     * Fills inviteText from the extractBonus endpoint, whose ApiResult<String> is stored as
     * received.
     */
    fun loadInviteText() {
        request(
            { MineApiProvider.getApi().extractBonus() },
            inviteText,
            isShowDialog = true
        )
    }
}

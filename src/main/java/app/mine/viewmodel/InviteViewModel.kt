package app.mine.viewmodel

import androidx.lifecycle.H_2

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.InviteCodeInfo
import com.jalvovik.Fedup.mine.model.InviteFriendActivityData
import net.elrarix.ApiResult

/**
 * The three loads are independent, each with its own holder, so they can run in any order.
 */
class InviteViewModel : BaseViewModel() {
    val inviteCode: H_2<ApiResult<InviteCodeInfo>> = H_2()
    val friendActivity: H_2<ApiResult<InviteFriendActivityData>> = H_2()
    /**
     * Unlike the two holders above, this carries a plain String.
     */
    val inviteText: H_2<ApiResult<String>> = H_2()

    fun loadInviteCode() {
        request(
            { MineApiProvider.getApi().getInviteCode() },
            inviteCode,
            showLoading = true
        )
    }

    fun loadFriendActivity() {
        request(
            { MineApiProvider.getApi().getFriendActivity() },
            friendActivity,
            showLoading = true
        )
    }

    fun loadInviteText() {
        request(
            { MineApiProvider.getApi().getInviteText() },
            inviteText,
            showLoading = true
        )
    }
}

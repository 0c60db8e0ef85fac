/*
 * Holds three invite lists, each fetched by its own load method from a different MineApiProvider
 * endpoint and passed to RequestHelper.request with isShowDialog set. Each load is given only its
 * own LiveData, so the loads share no state and may run in any order or be repeated.
 */
package app.mine.viewmodel

import base.BaseViewModel
import request.RequestHelper
import androidx.lifecycle.MutableLiveData
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.InviteListInfo
import net.elrarix.ApiResult

class InviteListViewModel : BaseViewModel() {
    /**
     * Filled by loadFirstInviteList, and observers receive the ApiResult wrapper, not the bare
     * list.
     */
    val firstInviteList = MutableLiveData<ApiResult<List<InviteListInfo>>>()
    val secondInviteList = MutableLiveData<ApiResult<List<InviteListInfo>>>()
    val thirdInviteList = MutableLiveData<ApiResult<List<InviteListInfo>>>()

    fun loadFirstInviteList() {
        RequestHelper.request(
            viewModel = this,
            block = { MineApiProvider.getApi().getExtractInfo() },
            result = firstInviteList,
            isShowDialog = true
        )
    }

    fun loadSecondInviteList() {
        RequestHelper.request(
            viewModel = this,
            block = { MineApiProvider.getApi().getInvitationList() },
            result = secondInviteList,
            isShowDialog = true
        )
    }

    fun loadThirdInviteList() {
        RequestHelper.request(
            viewModel = this,
            block = { MineApiProvider.getApi().getInviteList() },
            result = thirdInviteList,
            isShowDialog = true
        )
    }
}

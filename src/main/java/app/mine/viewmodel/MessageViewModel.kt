/*
 * Fetches a paged message list and a list of new messages, and marks one message read, all through
 * MineApiProvider. Each call goes through RequestHelper.request with isShowDialog set and is
 * paired with its own ApiResult LiveData.
 */
package app.mine.viewmodel

import base.BaseViewModel
import request.RequestHelper
import androidx.lifecycle.MutableLiveData
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.MessageData
import com.jalvovik.Fedup.mine.model.MessageInfo
import net.elrarix.ApiResult

class MessageViewModel : BaseViewModel() {
    val messageData = MutableLiveData<ApiResult<MessageData>>()
    val messageList = MutableLiveData<ApiResult<List<MessageInfo>>>()
    val messageReadStatus = MutableLiveData<ApiResult<String>>()

    /**
     * Passes page and limit to getMessageList unchanged, and the result is a MessageData, not a
     * bare list as in loadMessageList.
     */
    fun loadMessageData(page: Int, limit: Int) {
        RequestHelper.request(
            viewModel = this,
            block = { MineApiProvider.getApi().getMessageList(page, limit) },
            result = messageData,
            isShowDialog = true
        )
    }

    fun loadMessageList() {
        RequestHelper.request(
            viewModel = this,
            block = { MineApiProvider.getApi().getNewMessages() },
            result = messageList,
            isShowDialog = true
        )
    }

    /**
     * Only the server's string reply lands in messageReadStatus, and messageData and messageList
     * are left as they were, so they must be reloaded to show the read state.
     */
    fun markMessageRead(messageId: String) {
        RequestHelper.request(
            viewModel = this,
            block = { MineApiProvider.getApi().readMessage(messageId) },
            result = messageReadStatus,
            isShowDialog = true
        )
    }
}

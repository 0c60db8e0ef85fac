/*
 * View model for a chat screen. It loads the user's info into a LiveData result and streams a
 * reply into a caller-supplied ChatUserBean, publishing the same bean again after every callback.
 */
package app.homepage.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.MineApiProvider
import base.BaseViewModel
import livedata.SingleLiveEvent
import request.RequestHelper
import com.jalvovik.Fedup.homepage.model.ChatUserBean
import com.jalvovik.Fedup.mine.model.UserInfoData
import com.jalvovik.Fedup.util.StreamChatClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.elrarix.ApiResult

class ChatViewModel : BaseViewModel() {
    val userInfoLiveData = MutableLiveData<ApiResult<UserInfoData>>()
    val chatUserLiveData = SingleLiveEvent<ChatUserBean>()

    fun loadUserInfo() {
        RequestHelper.request(
            this,
            { MineApiProvider.getApi().getUserInfo() },
            userInfoLiveData
        )
    }

    /**
     * The callback changes the caller's bean in place and sets the live data on Dispatchers.Main,
     * because LiveData.value may only be set on the main thread.
     */
    fun sendMessage(text: String, messages: String, bean: ChatUserBean) {
        viewModelScope.launch {
            StreamChatClient.instance.streamChat(text, messages) { chunk, isFinished, isSuccess ->
                if (!TextUtils.isEmpty(chunk?.trim())) {
                    bean.chatText = bean.chatText + chunk
                }
                bean.isDone = isFinished
                // animOver is always the inverse of isSuccess, so it becomes true on failure.
                bean.animOver = !isSuccess
                bean.isSuccess = isSuccess
                viewModelScope.launch(Dispatchers.Main) {
                    chatUserLiveData.value = bean
                }
            }
        }
    }

    /**
     * Cancels the stream on the shared StreamChatClient instance; any text already appended stays
     * in the bean.
     */
    fun clearCache(){
        StreamChatClient.instance.cancelStream()
    }
}

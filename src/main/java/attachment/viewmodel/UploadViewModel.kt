/*
 * Sends replies and multipart image uploads through ApiClient's service. Each method passes its
 * API call and its own LiveData to the shared request helper, so results show up in replyLiveData
 * or uploadLiveData rather than as return values.
 */
package attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import base.BaseViewModel
import com.jalvovik.Fedup.attachment.model.ParamReply
import com.jalvovik.Fedup.attachment.model.UploadImagesBean
import net.elrarix.ApiResult
import ext.request
import okhttp3.RequestBody

class UploadViewModel : BaseViewModel() {

    val replyLiveData = MutableLiveData<ApiResult<String>>()
    fun sendReply(param: ParamReply) {
        request({
            ApiClient.apiService().reply(param)
        },replyLiveData, true)
    }

    val uploadLiveData = MutableLiveData<ApiResult<UploadImagesBean>>()
    fun uploadImages(body: LinkedHashMap<String, RequestBody>) {
        request({
            ApiClient.apiService().upload(body)
        },uploadLiveData, true)
    }

}

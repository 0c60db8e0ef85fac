/*
 * Uploads a multipart file part through uploadHead and publishes the resulting ApiResult string in
 * uploadState.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.MineApiProvider
import ext.request
import base.BaseViewModel
import net.elrarix.ApiResult
import okhttp3.MultipartBody

class UploadViewModel : BaseViewModel() {

    val uploadState = MutableLiveData<ApiResult<String>>()

    fun upload(body: MultipartBody.Part) {
        request({
            MineApiProvider.getApi().uploadHead(body)
        }, uploadState, true)

    }
}

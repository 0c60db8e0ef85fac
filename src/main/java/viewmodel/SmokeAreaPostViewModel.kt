/*
 * Backs a smoking-area screen with three calls to the app's API. Each call posts its ApiResult
 * into its own LiveData for the screen to observe. postSmokeArea takes the images as one string,
 * the form that uploadFilesResult holds.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import base.BaseViewModel
import com.jalvovik.Fedup.homepage.model.SmokeAreaInfo
import ext.request
import net.elrarix.ApiResult
import okhttp3.RequestBody

/**
 * 机场吸烟点：详情、图片上传与补充信息
 */
class SmokeAreaPostViewModel : BaseViewModel() {
    val smokeAreaResult = MutableLiveData<ApiResult<SmokeAreaInfo>>()

    /**
     * The uploaded images' addresses, comma-separated.
     */
    val uploadFilesResult = MutableLiveData<ApiResult<String>>()

    val submitResult = MutableLiveData<ApiResult<String>>()

    fun getSmokeArea(code: String) {
        request({ ApiClient.getApi().getSmokeArea(code) }, smokeAreaResult, true)
    }

    /**
     * The map's keys name the multipart parts, and LinkedHashMap sends them in insertion order.
     */
    fun uploadFiles(files: LinkedHashMap<String, RequestBody>) {
        request({ ApiClient.getApi().uploadFiles(files) }, uploadFilesResult, true)
    }

    fun postSmokeArea(code: String, text: String, images: String) {
        request({ ApiClient.getApi().postSmokeArea(code, text, images) }, submitResult, true)
    }
}

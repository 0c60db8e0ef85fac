/*
 * Uploads a map of named request bodies through the model and always answers through
 * onPublishResult. It passes the server's BaseModel on success and an empty one on either failure,
 * so the view has to be attached whenever any of the three callbacks fires.
 */
package presenter

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.model.BaseModel
import contract.ImageUploadContract
import error.BizError
import okhttp3.RequestBody

class ImageUploadPresenter : BasePresenter<ImageUploadContract.View>() {

    fun upload(body: LinkedHashMap<String, RequestBody>) {
        observe(model.uploadImages(body))
                .onSuccess { data -> onUploadSuccess(data) }
                .onBizError { e -> onUploadBizError(e) }
                .onError { e -> onUploadError(e) }
                .subscribe()
    }

    private fun onUploadSuccess(data: BaseModel<String>) {
        view!!.onPublishResult(data)
    }

    private fun onUploadBizError(e: BizError) {
        // Business errors log both code and msg before sending the empty result, while other
        // errors log only the exception message.
        LogUtils.d("uploadImages-onBizError---${e.code}")
        LogUtils.d("uploadImages-onBizError---${e.msg}")
        view!!.onPublishResult(BaseModel())
    }

    private fun onUploadError(e: Throwable) {
        LogUtils.d("uploadImages-onError---${e.message}")
        view!!.onPublishResult(BaseModel())
    }
}

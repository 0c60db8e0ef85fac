/*
 * Handles the signature upload for an order. The signature is sent as a multipart part, a preview
 * can be fetched from flight data, and the order result can be loaded, with each outcome arriving
 * in its own observable field.
 */
package app.complaint.viewmodel

import base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.complaint.model.PreviewSignatureData
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.complaint.param.ParamOrderId
import ext.request
import net.elrarix.ApiResult
import okhttp3.MultipartBody
import api.ComplaintApiFactory

class SignatureUploadViewModel : BaseViewModel() {
    /**
     * Holds the upload outcome as a plain string payload, and uploadSignature is the only method
     * here that writes it.
     */
    val signatureUpload = MutableLiveData<ApiResult<String?>>()
    val orderResult = MutableLiveData<ApiResult<String?>>()
    val previewSignature = MutableLiveData<ApiResult<PreviewSignatureData?>>()

    fun loadOrderResult(orderId: ParamOrderId) {
        request(
            { ComplaintApiFactory.service().orderResult(orderId) }, orderResult, true
        )
    }

    /**
     * Uses the same preview field type as SignatureSubmitViewModel, but the request is built from
     * flight data instead of an order id.
     */
    fun loadPreviewSignature(param: ParamFlightData) {
        request(
            { ComplaintApiFactory.service().previewFlightSignature(param) }, previewSignature, true
        )
    }

    fun uploadSignature(orderId: String, part: MultipartBody.Part) {
        request(
            { ComplaintApiFactory.service().uploadSignature(orderId, part) }, signatureUpload, true
        )
    }
}

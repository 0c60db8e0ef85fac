/*
 * Drives the order-signing step. Each method starts one service call for an order and publishes
 * its ApiResult to its own field. The three calls share no state, so the screen chooses the order
 * in which they run.
 */
package app.complaint.viewmodel

import base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.complaint.model.PreviewSignatureData
import com.jalvovik.Fedup.complaint.model.SignaturePathData
import com.jalvovik.Fedup.complaint.model.SubmitOrderData
import com.jalvovik.Fedup.complaint.param.ParamOrderId
import ext.request
import net.elrarix.ApiResult
import api.ComplaintApiFactory

class SignatureSubmitViewModel : BaseViewModel() {
    val signaturePath = MutableLiveData<ApiResult<SignaturePathData?>>()
    val submitOrderResult = MutableLiveData<ApiResult<SubmitOrderData?>>()
    val previewSignature = MutableLiveData<ApiResult<PreviewSignatureData?>>()

    fun loadSignaturePath(orderId: String) {
        request(
            { ComplaintApiFactory.service().signaturePath(orderId) }, signaturePath, true
        )
    }

    fun loadPreviewSignature(orderId: String) {
        request(
            { ComplaintApiFactory.service().previewSignature(orderId) }, previewSignature, true
        )
    }

    /**
     * Unlike the two loaders above, this takes a ParamOrderId object rather than a bare id string,
     * so the caller must wrap the id before submitting.
     */
    fun submitOrder(orderId: ParamOrderId) {
        request(
            { ComplaintApiFactory.service().submitOrder(orderId) }, submitOrderResult, true
        )
    }
}

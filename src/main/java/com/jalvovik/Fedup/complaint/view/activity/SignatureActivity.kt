/*
 * Collects a handwritten signature, compresses it and uploads it as a multipart form, then sends
 * one of two follow-up requests depending on whether orderEdit is set. Confirming a drawn
 * signature opens a dialog, and its submit branch saves the drawing to a file, compresses it in
 * lifecycleScope and posts it through SubmitViewModel. A successful upload then triggers one of
 * two steps. Without orderEdit, an order lookup on the activity's own view model clears the
 * signature directory and finishes with RESULT_OK. With orderEdit, a flight-number load shows a
 * toast and routes to order details. When flightData is present, a title-bar action fetches the
 * authorization preview once and opens its URL in a web page.
 */
package com.jalvovik.Fedup.complaint.view.activity

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.model.PreviewSignatureData
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.complaint.param.ParamOrderId
import com.jalvovik.Fedup.mine.model.OrderEdit
import com.jalvovik.Fedup.util.CompressorUtil
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.core.network.AppException
import com.gyf.immersionbar.ImmersionBar
import app.common2.AnalyticsTracker
import app.common2.MediaFileHelper
import app.databinding.SignatureItemBinding
import app.ui.util.setOnClickListeners
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import request.RequestHelper
import router.Router
import toast.ToastUtils
import app.complaint.viewmodel.FlightViewModel
import app.complaint.viewmodel.SignatureUploadViewModel
import app.complaint.viewmodel.SubmitViewModel
import java.io.File

/**
 * The base class supplies viewModel and binding, and the two extra view models are scoped to this
 * activity through viewModels().
 */
class SignatureActivity : BaseVbActivity<SignatureUploadViewModel, SignatureItemBinding>() {
    @JvmField
    var orderEdit: OrderEdit? = null

    @JvmField
    var flightData: ParamFlightData? = null

    /**
     * Sent as the order_id part of the upload and used for the order lookup. initListeners
     * replaces it with flightData.order_id only when that id is above zero, so a zero or negative
     * id leaves the empty default.
     */
    @JvmField
    var orderId = ""

    private val flightViewModel: FlightViewModel by viewModels()

    private val signatureViewModel: SubmitViewModel by viewModels()

    /**
     * Caches the preview image URL after the first load so later taps open it directly. An empty
     * value means it has not been fetched yet, or the server returned no empower_pic.
     */
    private var empowerPicUrl = ""

    /**
     * 保存的签名文件Path
     */
    private var imagePath = ""

    override fun getLayoutId(): Int {
        return R.layout.signature_item
    }

    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar()
                .statusBarDarkFont(true, 0.2f)
    }

    override fun initViews() {
        titleBar?.run {
            setTitle(R.string.signature_title)
            setTitleColor(getColor(R.color.title_text))
            setBarBackgroundColor(ContextCompat.getColor(this@SignatureActivity, R.color.white))
            setLeftIconColor(android.R.color.black)
            // The right-hand preview action is added only when flightData exists, because
            // previewOrSubmitSignature dereferences it with !!.
            if (flightData != null) {
                setRightText(R.string.letter_authorization)
                setRightTextSize(14f)
                setOnRightClickListener { previewOrSubmitSignature() }
            }
        }
        // Runs only in the edit flow: logs an analytics event and shows sign_remark, which is
        // skipped when it is null or empty.
        orderEdit?.let { info ->
            AnalyticsTracker.instance.trackEvent("用户进入修改信息授权书签名页面")
            if (!TextUtils.isEmpty(info.sign_remark)) {
                DialogHelper.showSizedMessage(0, info.sign_remark, this)
            }
        }
    }

    override fun initListeners() {
        // Hands both auxiliary view models to the base class's loading observer, alongside the
        // base viewModel.
        addLoadingObserve(flightViewModel, signatureViewModel)

        flightData?.let { param ->
            if (param.order_id > 0) {
                orderId = param.order_id.toString()
            }
        }
    }

    override fun initData() {
        setOnClickListeners(R.id.tv_reset, R.id.tv_confirm) { view ->
            when (view.id) {
                R.id.tv_reset -> resetSignature()
                R.id.tv_confirm -> {
                    // sigStatus picks the branch: true opens the reset/submit dialog and false
                    // only shows the not-signed tip, so this button uploads nothing while
                    // sigStatus is false.
                    if (binding.signatureView.sigStatus) {
                        showResetDialog()
                    } else {
                        showNotSignedTip()
                    }
                }
            }
        }
    }

    override fun onPreInit() {
        // Each observer routes success and AppException failures through
        // RequestHelper.handleResult. The order-result and flight-number observers carry the
        // second step after a successful upload.
        viewModel.orderResult.observe(this) { result ->
            RequestHelper.handleResult(
                activity = this,
                result = result,
                onSuccess = { onResubmitSuccess(it) },
                onFail = { showResubmitError(it) }
            )
        }
        signatureViewModel.resultLiveData.observe(this) { result ->
            RequestHelper.handleResult(
                activity = this,
                result = result,
                onSuccess = { onSignSuccess(it) },
                onFail = { showSignError(it) }
            )
        }
        flightViewModel.flightNoData.observe(this) { onResubmitDone(it) }
        viewModel.previewSignature.observe(this){result ->
            RequestHelper.handleResult(
                activity = this,
                result = result,
                onSuccess = { onPreviewLoaded(it) },
                onFail = { showPreviewError(it) }
            )
        }
    }

    private fun onResubmitSuccess(flightNo: String?) {
        AnalyticsTracker.instance.trackEvent("用户重新提交授权书签名")
        // Removes the saved signature files before returning RESULT_OK to the caller and closing.
        FileUtils.deleteAllInDir(MediaFileHelper.getSignatureDir())
        setResult(RESULT_OK)
        finish()
    }

    private fun showResubmitError(e: AppException) {
        DialogHelper.showSizedMessage(0, e.errorMsg, this)
    }

    private fun onSignSuccess(data: String?) {
        AnalyticsTracker.instance.trackEvent("签署并上传授权书签名照片成功")
        // A null orderEdit means the plain signing flow, which refreshes the order by orderId.
        // Otherwise the edit flow reloads the flight number, and this requires flightData to be
        // non-null.
        if (orderEdit == null) {
            viewModel.loadOrderResult(ParamOrderId().apply { order_id = orderId })
        } else {
            flightViewModel.loadFlightNo(flightData!!)
        }
    }

    private fun showSignError(e: AppException) {
        DialogHelper.showSizedMessage(0, e.errorMsg, this)
    }

    private fun onResubmitDone(data: String) {
        AnalyticsTracker.instance.trackEvent("用户重新提交授权书签名")
        ToastUtils.showToast(R.string.toast_resubmit)
        // Opens order details after a successful edit-flow resubmission. Unlike the other success
        // path, this one neither sets a result nor finishes the activity.
        Router.build("/mine/order_details")?.resolve()?.navigate(this, false)
    }

    private fun onPreviewLoaded(data: PreviewSignatureData?) {
        // Stores the URL so the next tap skips the request. A null data or empower_pic stores an
        // empty string, and the next tap requests again.
        empowerPicUrl = data?.empower_pic ?: ""
        Router.build("/login/web")
            ?.putString("title", getString(R.string.letter_authorization))
            ?.putBoolean("openZoom", true)
            ?.putString("url", data?.empower_pic)
            ?.navigate(this)

    }
    private fun showPreviewError(e: AppException) {
        DialogHelper.showSizedMessage(0, e.errorMsg, this)
    }

    /*****************************************以上是自定义方法 和事件监听***********************************************************/
    /**
     * 清除签名
     */
    private fun resetSignature() {
        AnalyticsTracker.instance.trackEvent("重置授权书签名")
        binding.signatureView.clear()
    }

    /**
     * 显示重置签名弹出框
     */
    private fun showResetDialog() {
        DialogHelper.showDialogWithButtons(
            this,
            getString(R.string.prompt),
            getString(R.string.reset_ts),
            getString(R.string.confirm),
            { resetSignature() },
            {
                // 修改信息时先显示协议弹窗，确认后再提交
                if (orderEdit != null) {
                    // In the edit flow the upload waits for the protocol dialog's positive button,
                    // so closing it any other way uploads nothing.
                    ProtocolDialog(this)
                        .setTitleRes(R.string.modify_signature_title)
                        .setProtocolContent(getString(R.string.modify_signature_content))
                        .setOnPositiveClickListener { submitImage() }
                        .showIfHidden()
                } else {
                    submitImage()
                }
            },
            1
        )
    }


    /**
     * 未签名提示
     */
    private fun showNotSignedTip() {
        DialogHelper.showSizedMessage(0, getString(R.string.signature_ts), this)
    }

    /**
     * 提交图片数据
     */
    private fun submitImage() {
        //如果保存过图片，就先删除
        try {
            // Deletes the file from a previous submit so repeated confirmations don't leave old
            // images behind. A failure is only logged, so the new save still goes ahead.
            if (imagePath.isNotEmpty()) {
                FileUtils.delete(imagePath)
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
        // The new path is kept so that the next submit can delete it.
        imagePath = binding.signatureView.saveSignature()
        val compressorUtil = CompressorUtil.getInstance()
        // Copied into a local value so the coroutine compresses this save even if a later submit
        // reassigns imagePath before it runs.
        val path = imagePath
        lifecycleScope.launch {
            val file = compressorUtil.compressFile(this@SignatureActivity, path)
            uploadSignature(file!!.absolutePath)
        }
    }

    private fun previewOrSubmitSignature() {
        // The first tap requests the preview, which onPreviewLoaded then opens. Once empowerPicUrl
        // is set, taps open the web page straight away with the same extras.
        if (TextUtils.isEmpty(empowerPicUrl)) {
            viewModel.loadPreviewSignature(flightData!!)
        } else {
            Router.build("/login/web")
                ?.putString("title", getString(R.string.letter_authorization))
                ?.putBoolean("openZoom", true)
                ?.putString("url", empowerPicUrl)
                ?.navigate(this)

        }
    }

    /**
     * 上传
     */
    private fun uploadSignature(path: String) {
        // LinkedHashMap keeps the parts in insertion order: order_id, then type, then the image.
        val partMap: MutableMap<String, RequestBody> = LinkedHashMap()
        val orderIdBody = orderId.toRequestBody("text/plain".toMediaType())
        partMap["order_id"] = orderIdBody
        val typeBody = "signature".toRequestBody("text/plain".toMediaType())
        partMap["type"] = typeBody
        val file = File(path)
        val ext = MediaFileHelper.getImageExtension(file)
        val imageBody = file.asRequestBody("image/${ext}".toMediaType())
        // The key carries a closing quote and a filename attribute, so when it is written as a
        // form-data part name the header reads name="file[0]"; filename="signature.jpg" for an ext
        // of jpg.
        partMap["file[0]\"; filename=\"signature.$ext"] = imageBody
        // The response arrives in resultLiveData and continues in onSignSuccess or showSignError.
        signatureViewModel.submit(partMap)
    }
}

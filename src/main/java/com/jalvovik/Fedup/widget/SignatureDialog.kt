/*
 * Shows a popup signature pad that saves the drawn signature, compresses it and uploads it as a
 * multipart form, then follows up with a second request. On confirm, a yes/no dialog appears. A
 * yes leads to an image-permission request, then the save, compression and upload through
 * SubmitViewModel. When the upload succeeds, the order result is reloaded if no orderEdit was
 * given; otherwise flight data is resubmitted. Observers of activity-scoped view models drive each
 * next step and the closing navigation. The preview URL is cached in empowerPicUrl until
 * updateData marks the order or flight data as changed.
 */
package com.jalvovik.Fedup.widget

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common2.AnalyticsTracker
import app.common2.MediaFileHelper
import app.complaint.viewmodel.FlightViewModel
import app.complaint.viewmodel.SignatureUploadViewModel
import app.complaint.viewmodel.SubmitViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.complaint.param.ParamOrderId
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.mine.model.OrderEdit
import com.jalvovik.Fedup.mine.view.activity.OrderDetailsActivity
import com.jalvovik.Fedup.util.CompressorUtil
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.DialogBuilder
import com.jalvovik.core.widget.SignatureView
import router.Router
import kotlinx.coroutines.launch
import request.parseState
import toast.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import java.io.File

/**
 * The popup is tied to the host activity, whose lifecycle owns all observers and coroutines.
 * Whether orderEdit is null decides if the preview button shows and which request follows a
 * successful upload.
 */
class SignatureDialog(
    activity: AppCompatActivity,
    private var orderId: String,
    private var orderEdit: OrderEdit? = null,
    private var flightData: ParamFlightData? = null
) : BasePopupWindow(activity), View.OnClickListener {

    private val mContext: AppCompatActivity
    private lateinit var signatureView: SignatureView
    /**
     * Both the show and dismiss animations use this length in milliseconds.
     */
    private val animDuration:Long = 200
    /**
     * Holds the last preview image URL; an empty value means no preview has been loaded yet.
     */
    private var empowerPicUrl:String=""
    /**
     * Starts true so the first preview tap always makes a request; a successful preview load sets
     * it false and updateData sets it true again.
     */
    private var needRefresh:Boolean=true
    /**
     * mContext is assigned before initViews because view model creation and observer registration
     * use it.
     */
    init {
        mContext = activity
        initViews()
    }
    /**
     * Path of the last saved signature file, deleted before the next save so that repeated
     * confirms do not pile up files.
     */
    private var signaturePath:String=""
    private var authViewModel: SignatureUploadViewModel? = null
    private var flightViewModel: FlightViewModel? = null
    private var uploadViewModel: SubmitViewModel? = null

    /**
     * Runs after the re-authorization request succeeds, just after the popup is dismissed.
     */
    private var completeCallback: (() -> Unit)? = null
    fun setCompleteCallback(callback: () -> Unit) {
        completeCallback = callback
    }
    /**
     * Changes are detected with equals, so passing the same order and flight data keeps
     * needRefresh as it is and the cached preview is reused.
     */
    fun updateData(orderEdit: OrderEdit?, data: ParamFlightData?){
        if (this.orderEdit!=orderEdit){
            this.orderEdit=orderEdit
            needRefresh=true
        }
        if (this.flightData!=data){
            this.flightData=data
            needRefresh=true
        }
    }
    /**
     * Returns the popup itself so that callers can chain setup calls after showing it.
     */
    fun showSelf(): SignatureDialog {
        showPopupWindow()
        return this
    }

    /**
     * Scales in from the top; the dismiss animation runs the same scale in reverse.
     */
    override fun onCreateShowAnimation(): Animation {
        val animation = AnimationHelper.asAnimation().withScale( ScaleConfig.TOP_TO_BOTTOM).toShow()
        animation.duration = animDuration
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        val animation= AnimationHelper.asAnimation().withScale( ScaleConfig.BOTTOM_TO_TOP).toDismiss()
        animation.duration = animDuration
        return animation
    }

    /**
     * Clears the pad before closing so a reopened popup starts blank.
     */
    override fun dismiss() {
        signatureView.clear()
        super.dismiss()
    }

    /**
     * 显示确认提示框
     */
    fun showConfirmDialog() {
        // Cancel clears the pad to let the user redraw, while confirm starts the permission, save
        // and upload chain.
        DialogBuilder
            .create(context)
            .setContentText(R.string.signature_upload_auth_hint)
            .setCancelVisible(true)
            .setCancelText(R.string.complaint_judge_re)
            .setConfirmText(R.string.sure)
            .setCancelListener { resetSignature() }
            .setConfirmListener {
                requestPermissionAndUpload(signatureView)
            }
            .setTopImage(1)
            .setRootBackground(Color.parseColor("#8C000000"))
            .refreshContentVisibility()
    }
    /**
     * 显示未签名提示
     */
    fun showNotSignedTip() {
        // Shown when confirm is tapped while the pad reports no signature.
        val errorMessage = mContext.getString(R.string.evt_plz_sign_agree)
        DialogHelper.showSizedMessage(0, errorMessage, mContext, rootBackground = Color.parseColor("#8C000000"))
    }

    /**
     * 观察ViewModel结果
     */
    private fun observeViewModels() {
        // 预览签名
        authViewModel?.previewSignature?.observe(mContext, Observer { result ->
            parseState(
                result!!,
                {
                    // Caches the URL and clears needRefresh so a later preview tap opens the page
                    // without another request.
                    empowerPicUrl=it?.empower_pic?:""
                    needRefresh=false
                    Router.build("/login/web")
                        ?.withBoolean("openZoom", true)
                        ?.withString("url",it?.empower_pic)
                        ?.navigate(mContext)
                },
                {
                    DialogHelper.showSizedMessage(0, it.errorMsg, mContext, rootBackground = Color.parseColor("#8C000000"))
                }
            )
        })

        // 重新授权
        authViewModel?.orderResult?.observe(mContext, Observer { result ->
            parseState(
                result!!,
                {
                    // On success, every file in the signature directory is deleted, the popup
                    // closes and the caller is notified.
                    AnalyticsTracker.getInstance().trackEvent("用户重新提交授权书签名")
                    FileUtils.deleteAllInDir(MediaFileHelper.getSignatureDir())
                    dismiss()
                    completeCallback?.invoke()
                },
                {
                    DialogHelper.showSizedMessage(0, it.errorMsg, mContext, rootBackground = Color.parseColor("#8C000000"))
                }
            )
        })

        // 上传签名
        uploadViewModel?.resultLiveData?.observe(mContext, Observer { result ->
            parseState(
                result!!,
                {
                    AnalyticsTracker.getInstance().trackEvent("签署并上传授权书签名照片成功")
                    // The path after upload depends on orderEdit. Without it, the order result is
                    // reloaded by orderId. With it, the flight data is resubmitted, which expects
                    // flightData to be set whenever orderEdit is.
                    if (orderEdit == null) {
                        val orderId = ParamOrderId()
                        orderId.order_id = this@SignatureDialog.orderId
                        authViewModel?.loadOrderResult(orderId)
                    } else {
                        flightViewModel?.loadFlightNo(flightData!!)
                    }
                },
                {
                    DialogHelper.showSizedMessage(0, it.errorMsg, mContext, rootBackground = Color.parseColor("#8C000000"))
                }
            )
        })

        // 飞行数据
        flightViewModel?.flightNoData?.observe(mContext, Observer { result ->
            AnalyticsTracker.getInstance().trackEvent("用户重新提交授权书签名")
            // The toast and navigation run whatever the emitted result holds; the order details
            // screen is opened only when the host is not already that screen.
            ToastUtils.showToast(R.string.complaint_judge_error_ok)
            if (mContext !is OrderDetailsActivity) {
                Router.build("/mine/order_details")?.resolve()?.open(mContext, false)
            }
        })
    }

    /**
     * 处理点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_reset_signature -> resetSignature()      // 重置签名
            R.id.tv_close -> dismiss()      // 关闭对话框
            R.id.btn_confirm -> {
                // Confirm goes ahead only when the pad reports a drawn signature.
                if (signatureView.sigStatus) {
                    showConfirmDialog()     // 显示确认对话框
                } else {
                    showNotSignedTip()     // 显示未签名提示
                }
            }
            R.id.tv_view_preview -> onViewPreviewClick()     // 预览签名
        }
    }

    @LayoutRes
    fun getLayoutId(): Int {
        return  R.layout.dialog_signature_upload
    }

    /**
     * 重置签名
     */
    fun resetSignature() {
        AnalyticsTracker.getInstance().trackEvent("重置授权书签名")
        signatureView.clear()
    }

    /**
     * 设置对话框可见性
     */
    fun setDialogVisible(isVisible: Boolean) {
        // One flag controls both outside-tap and back-press dismissal; passing false makes the
        // popup modal.
        setOutSideDismiss(isVisible)
        setBackPressEnable(isVisible)
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // The content view must be set before any findViewById call below.
        setContentView(createPopupById(getLayoutId()))

        // An empty orderId falls back to the id from orderEdit.
        if (TextUtils.isEmpty(orderId)) {
            orderId = orderEdit?.order_id.toString()
        }

        // 初始化签名板
        signatureView = findViewById(R.id.signature_view)

        // 设置点击事件
        findViewById<View>(R.id.btn_reset_signature).setOnClickListener(this)
        findViewById<View>(R.id.btn_confirm).setOnClickListener(this)
        findViewById<View>(R.id.tv_close).setOnClickListener(this)
        val previewView = findViewById<View>(R.id.tv_view_preview)
        // The preview button is made visible only when orderEdit is given; otherwise it keeps its
        // visibility from the layout.
        if(null!=orderEdit){
            previewView.visibility=View.VISIBLE
        }
        previewView.setOnClickListener(this)
        // 初始化ViewModel
        authViewModel =
            ViewModelProvider(
                mContext,
                ViewModelProvider.AndroidViewModelFactory(mContext.application)
            )[SignatureUploadViewModel::class.java]

        // The providers use the activity as owner, so each class resolves to the activity's single
        // instance and shares its LiveData with other users on that activity.
        flightViewModel =
            ViewModelProvider(
                mContext,
                ViewModelProvider.AndroidViewModelFactory(mContext.application)
            )[FlightViewModel::class.java]

        uploadViewModel =
            ViewModelProvider(
                mContext,
                ViewModelProvider.AndroidViewModelFactory(mContext.application)
            )[SubmitViewModel::class.java]
        // Observers are bound to the activity's lifecycle rather than the popup's, so they stay
        // active after dismiss until the activity is destroyed.
        observeViewModels()
    }

    /**
     * 请求权限并上传签名
     */
    private fun requestPermissionAndUpload(signatureView: SignatureView) {
        // 根据Android版本选择权限
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later use the media-images permission; earlier versions use external
            // storage read.
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        // The callback gets whether the permission was granted; if it was not, only a log line is
        // written and nothing is uploaded.
        mContext.requestPermissions(arrayOf(permission)) { authSuccess ->
            if (authSuccess) {
                // 权限通过，保存并上传签名
                try {
                    // A failed delete of the old file is logged and does not stop the new save.
                    if (signaturePath.isNotEmpty()) {
                        FileUtils.delete(signaturePath)  // 删除旧签名文件
                    }
                } catch (e: Exception){
                    LogUtils.e(e.message)
                }
                // Renders the pad to a file and keeps its path for deletion on the next confirm.
                signaturePath = signatureView.saveSignature()
                // Compression runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed.
                CompressorUtil.getInstance().let { compressor ->
                    mContext.lifecycleScope.launch {
                        // 压缩并上传签名
                        val compressedFile = compressor.compressFile(mContext, signaturePath)
                        uploadSignatureFile(compressedFile!!.absolutePath)
                    }
                }
            } else {
                LogUtils.d("EXTERNAL failure")
            }
        }
    }

    /**
     * 上传签名文件
     */
    fun uploadSignatureFile(filePath: String) {
        // A linked map keeps the part order: order_id, then type, then the file.
        val params = linkedMapOf<String, RequestBody>()

        // 添加订单ID
        params["order_id"] = orderId.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        // 添加类型
        params["type"] = "signature".toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        // 添加文件
        val file = File(filePath)
        // The extension sets both the image media type and the file name. For a png file, the type
        // is image/png and the name is signature.png.
        val extension = MediaFileHelper.getImageExtension(file)
        val requestBody = file.asRequestBody("image/${extension}".toMediaTypeOrNull())
        // The key closes the quoted part name and adds a filename. When the key is written into a
        // multipart Content-Disposition header, the part goes out as file[0] with a filename
        // attached.
        params["file[0]\"; filename=\"signature.${extension}"] = requestBody

        // 上传文件
        uploadViewModel?.submit(params)
    }

    /**
     * 预览签名
     */
    fun onViewPreviewClick() {
        // A request is made when no URL is cached or the data has changed. For example, a URL
        // cached before updateData got new flight data is ignored, and a new preview is loaded.
        if(TextUtils.isEmpty(empowerPicUrl)||needRefresh){
            authViewModel?.loadPreviewSignature(flightData!!)
        } else {
            Router.build("/login/web")
                ?.withBoolean("openZoom", true)
                ?.withString("url",empowerPicUrl)
                ?.navigate(mContext)
        }

    }
}

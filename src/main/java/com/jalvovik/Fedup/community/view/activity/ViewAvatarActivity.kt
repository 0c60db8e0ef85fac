/*
 * Shows an avatar image full screen and, when isMe is true, lets the user pick a new one and
 * upload it. The fields isMe, userId and imageUrl come from route parameters, and initViews uses
 * them to choose which views to hide and which avatar to load. Replacing the avatar runs in this
 * order: permission request, ImageGridActivity, onActivityResult, compression in lifecycleScope,
 * then viewModel.upload. The uploadState observer set up in onPreInit then reloads avatarPath and
 * posts UserInfoChangeEvent, so avatarPath is the state shared between uploadFile and that
 * observer.
 */
package com.jalvovik.Fedup.community.view.activity

import app.databinding.PhotoPanelBinding
import request.parseState
import router.Router
import app.common2.AnalyticsTracker
import app.ui.util.buildGlideUrl
import app.ui.util.setOnClickListeners
import com.bumptech.glide.Glide
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.event.UseAvatarEvent
import com.jalvovik.Fedup.event.UserInfoChangeEvent
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.head.view.activity.WelcomeAvatarActivity
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.jalvovik.Fedup.photos.ui.ImageGridActivity
import com.jalvovik.Fedup.util.CompressorUtil
import com.jalvovik.Fedup.util.DialogHelper
import community.viewmodel.UploadViewModel
import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import kotlinx.coroutines.launch

class ViewAvatarActivity : BaseVbActivity<UploadViewModel,PhotoPanelBinding>() {

    /**
     * URLs starting with "http" are wrapped by buildGlideUrl in loadAvatar; any other value goes
     * to Glide unchanged.
     */
    @JvmField
    var  imageUrl:String?=null

    /**
     * Sent on as the "user_id" extra when useBtn routes to /head/avatar_home.
     */
    @JvmField
    var  userId = 0

    /**
     * True for the viewer's own avatar: keeps the action panel, accepts UseAvatarEvent and leaves
     * screenshots allowed.
     */
    @JvmField
    var  isMe = false

    private fun bindClickListeners() {
        setOnClickListeners(arrayOf(R.id.back, R.id.useBtn, R.id.choicePic, R.id.changeBtn)) { view ->
                when (view.id) {
                    R.id.back -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    R.id.useBtn -> {
                        Router.build("/head/avatar_home")
                            ?.withInt("user_id",userId)
                            ?.navigation(this)
                    }
                    R.id.changeBtn -> {
                        WelcomeAvatarActivity.start(this)
                    }
                    R.id.choicePic ->{

                        // Android 13 (Tiramisu) and later read gallery images through
                        // READ_MEDIA_IMAGES; older versions need READ_EXTERNAL_STORAGE.
                        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            android.Manifest.permission.READ_MEDIA_IMAGES
                        }else {
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                        }

                        requestPermissions(arrayOf(permission)){ granted ->
                            if (granted){
                                // onActivityResult handles only requestCode 1 results that carry
                                // "extra_image_items".
                                ImageGridActivity.start(this, 1,1)
                            }else{
                                DialogHelper.showAlert(this, 1, getString(com.jalvovik.Fedup.photos.R.string.store_permission_denially))
                            }
                        }
                    }
                }
        }
    }

    override fun createImmersionBar() =
        super.createImmersionBar().statusBarDarkFont(false).titleBarMarginTop(binding.frame)

    override fun getLayoutId() = R.layout.photo_panel

    override fun initViews() {

        // Own avatar hides the content area; someone else's hides the panel and the title.
        if (isMe){
            binding.content.visibility = View.GONE
        }else{

            binding.panel.visibility = View.GONE
            binding.title.visibility = View.GONE
        }

        loadAvatar(imageUrl)

        bindClickListeners()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UseAvatarEvent(event: UseAvatarEvent){//更新头像

        // Other users' avatars ignore this event, so a broadcast avatar change never replaces the
        // one being viewed.
        if (!isMe){
            return
        }

        binding.photo.resetPivot()
        loadAvatar(event.head_url)

    }

    override fun isTitleBarEnabled()=false

    fun loadAvatar(imageUrl:String?){//加载头像

        // skipMemoryCache forces a fresh decode, so reloading the same path after an upload is not
        // served from memory.
        Glide.with(this)
            .load(if (imageUrl != null && imageUrl.startsWith("http")) buildGlideUrl(imageUrl) else imageUrl)
            .skipMemoryCache(true)
            .into(binding.photo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//选择图片
            val imageItems = data?.getParcelableArrayListExtra<ImageItem>("extra_image_items")!!
            // Only the first selected image is used; an empty or missing path skips compression,
            // upload and tracking.
            var filePath = imageItems.getOrNull(0)?.imagePath ?: ""

            if (!TextUtils.isEmpty(filePath)) {

                val compressorUtil = CompressorUtil.getInstance()

                // Compression runs in lifecycleScope, so it stops if the activity is destroyed,
                // and the upload waits until it finishes.
                lifecycleScope.launch {
                    val compressedFile = compressorUtil.compressFile(
                        this@ViewAvatarActivity,
                        imageItems[0].imagePath?:""
                    )
                    uploadFile(compressedFile!!)
                }

                // Tracked as soon as the selection is accepted, before compression or upload
                // finish.
                AnalyticsTracker.getInstance().trackEvent("用户选择添加图片")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun uploadFile(file: File) {
        // Recorded before the request so the success branch in onPreInit can display and broadcast
        // this local file.
        avatarPath = file.absolutePath

        // 构建 multipart 文件上传请求
        val requestBodyMap = mutableMapOf<String, RequestBody>()
        val requestBody = file.let {
            it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        // Sent as the multipart field "file" under the compressed file's own name.
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestBody
        )


        requestBodyMap["file\"; filename=${file.name}"] = requestBody
        viewModel.upload(part)
    }

    private var avatarPath = ""

    // 查看他人头像时禁止截屏
    override fun onPause() {
        super.onPause()

        // Together with onResume, this adds FLAG_SECURE only while someone else's avatar is in the
        // foreground.
        if(!isMe){
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

    }

    override fun onResume() {
        super.onResume()

        if(!isMe){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onPreInit() {
        // On success, the photo shows the local compressed file at avatarPath and
        // UserInfoChangeEvent carries that same path; on failure, errorMsg is shown in a dialog.
        viewModel.uploadState.observe(this){
            parseState(it, {

                binding.photo.resetPivot()

                loadAvatar(avatarPath)
                EventBus.getDefault().post(UserInfoChangeEvent(avatarPath))

            }, {
                DialogHelper.showMessage(0, it.errorMsg, this)
            })
        }
    }


}

/*
 * Runs a feedback form: the user picks exactly one label from a grid loaded through the view
 * model, writes text with a live 0/200 counter, and attaches up to three images. The image grid
 * shows imageList, where picked images sit in front of a trailing placeholder with an empty
 * imageUrl that acts as the add slot; removal, picker results and the counter all keep that
 * layout. Submitting checks the label and text, compresses each image in a coroutine, then builds
 * multipart parts and hands them to the view model. Load and submit results arrive through
 * LiveData observers and are shown as dialogs, and tapping the success dialog closes the screen.
 */
package com.jalvovik.Fedup.mine.view.activity

import adapter.FeedbackLabelAdapter
import adapter.ImageDataAdapter
import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.MediaFileHelper
import app.databinding.NestedScrollLayoutBinding
import app.mine.viewmodel.FeedbackViewModel
import app.ui.util.getEditText
import app.ui.util.setOnClickListeners
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.param.ImageData
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.mine.model.FeedbackLabelInfo
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.jalvovik.Fedup.photos.ui.ImageGridActivity
import com.jalvovik.Fedup.util.CompressorUtil
import com.jalvovik.Fedup.util.DeviceInfo
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import request.handleResult
import color.ColorUtils2
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedBackActivity : BaseVbActivity<FeedbackViewModel, NestedScrollLayoutBinding>() {

    val imageAdapter = ImageDataAdapter(mutableListOf())
    /**
     * Backing list of the image grid, handed to the adapter in initRecyclerViews;
     * handleRemoveImage and onActivityResult change it and then only notify the adapter, so the
     * adapter must keep showing this same list instance.
     */
    var imageList: MutableList<ImageData> = ArrayList()
    /**
     * Placeholder with an empty imageUrl that marks the add slot; this same instance is appended
     * again whenever a free slot opens.
     */
    val addImageItem = ImageData()
    /**
     * Upper bound on attached images; once a pick would push the list past this size, the
     * placeholder is dropped.
     */
    val maxImageCount = 3
    val labelAdapter = FeedbackLabelAdapter(mutableListOf())

    override fun getLayoutId(): Int {
        return R.layout.nested_scroll_layout
    }

    override fun initViews() {
        titleBar?.setTitle(R.string.text_Feedback)
        initRecyclerViews()
        setupListeners()
        // Sets the image counter to its 0/3 text before anything is picked.
        updateImageCount()
    }

    override fun initData() {
        // Labels arrive later through viewModel.labels, which the observer in onPreInit feeds into
        // labelAdapter.
        viewModel.loadLabels()
    }

    private fun initRecyclerViews() {
        // 配置图片列表 (3列)
        binding.recyclerView.setupRecyclerViewDefault(
            imageAdapter,
            GridLayoutManager(this, 3)
        )
        // Starts with only the placeholder, so the grid first shows a single add slot.
        imageList.add(addImageItem)
        imageAdapter.setNewInstance(imageList)

        // 配置反馈标签列表 (3列)
        binding.recyclerView2.setupRecyclerViewDefault(
            labelAdapter,
            GridLayoutManager(this, 3)
        )
    }

    /**
     * Both observers are bound to this activity's lifecycle; errors use showMessage type 0, while
     * the thank-you message uses type 10, whose click closes the screen.
     */
    override fun onPreInit() {
        // 订阅 ViewModel 的 LiveData 状态变化
        viewModel.labels.observe(this) { result ->
            handleResult(
                result,
                onSuccess = { labels ->
                    labelAdapter.setList(labels)
                },
                onError ={ error->
                    showMessage(0,error.errorMsg)
                }
            )
        }

        viewModel.submitResult.observe(this) { result ->
            handleResult(
                result,
                onSuccess = {
                    showMessage(10,getString(R.string.text_FeedbackThanks))
                },
                onError ={ error->
                    showMessage(0,error.errorMsg)
                }
            )
        }
    }

    private fun setupListeners() {
        // 监听内容输入
        binding.auScanEmailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Counts characters of the whole text: 15 characters show "15/200" with 15 in the
            // brand color; an empty field falls back to plain "0/200" because there is nothing to
            // color.
            override fun afterTextChanged(s: Editable?) {
                val currentLength = s.toString().length
                if (currentLength > 0) {
                    SpanUtils.with(binding.tvEmailCodeSendTo)
                        .append("$currentLength")
                        .setForegroundColor(ColorUtils2.getColor(this@FeedBackActivity,R.color.brand))
                        .append("/200")
                        .create()
                } else {
                    binding.tvEmailCodeSendTo.text = "0/200"
                }
            }
        })

        // 监听图片列表的 item 内部 view 点击（删除图标）
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete) {
                handleRemoveImage(position)
                AnalyticsTracker.instance.trackEvent("用户删除已选择图片")
            }
        }

        // 监听图片列表的 item 点击（添加图片）
        imageAdapter.setOnItemClickListener { _, _, position ->
            val size = imageAdapter.data.size
            if (position == size) {
                if (imageAdapter.data[position - 1].imageUrl.isEmpty()) {
                    checkPermissionAndPickImage()
                }
            } else {
                // Only a slot with an empty imageUrl, the placeholder, opens the picker; tapping
                // an image that is already chosen does nothing.
                if (imageAdapter.data[position].imageUrl.isEmpty()) {
                    checkPermissionAndPickImage()
                }
            }
        }

        // 标签列表点击监听（单选逻辑）
        labelAdapter.setOnItemClickListener { adapter, _, position ->
            val currentData = adapter.data as? MutableList<FeedbackLabelInfo> ?: return@setOnItemClickListener

            // 取消所有选中状态
            currentData.forEach { it.checked = false }
            // 设置当前选中
            currentData[position].checked = true
            // 刷新视图
            labelAdapter.notifyDataSetChanged()
        }

        // 提交按钮点击监听
        setOnClickListeners(this,R.id.tv_next) {
            when (it.id) {
                R.id.tv_next -> {
                    // 校验标签必填
                    if (!labelAdapter.data.any { it.checked }) {
                        showMessage(0,this.getString(R.string.text_Please_select_a_feedback_label))
                        return@setOnClickListeners
                    }

                    // 校验内容必填
                    if (binding.auScanEmailInput.getEditText().isEmpty()) {
                        showMessage(0,getString(R.string.text_EnterFeedBackContent))
                        return@setOnClickListeners
                    }

                    // 校验通过，开始处理图片上传逻辑
                    uploadImages()
                }
            }
        }
    }

    /**
     * Keeps the placeholder rule after a delete: a lone item is blanked, not removed, so it
     * becomes the add slot; otherwise the item is removed and a placeholder is appended when there
     * is room and the last item is a real image. For example, [a, b, c] minus b gives [a, c], and
     * since 2 < 3 and c has a path, the result is [a, c, +]; [a, +] minus a gives [+] with nothing
     * appended.
     */
    private fun handleRemoveImage(position: Int) {
        if (imageList.size == 1) {
            // 只有一张图时，清空逻辑
            imageList[0].imageUrl = ""
            imageAdapter.notifyDataSetChanged()
        } else {
            // 多张图时，移除
            imageList.removeAt(position)
            imageAdapter.notifyItemRemoved(position)
        }

        // 补齐添加按钮逻辑
        if (imageList.isEmpty()) {
            imageList.add(addImageItem)
            imageAdapter.notifyItemInserted(imageList.lastIndex)
        } else if (imageList.size < maxImageCount && imageList[imageList.lastIndex].imageUrl.isNotEmpty()) {
            imageList.add(addImageItem)
            imageAdapter.notifyItemInserted(imageList.lastIndex)
        }

        updateImageCount()
    }


    /**
     * Counts only entries with a non-empty imageUrl, so the placeholder is left out: two images
     * show "2/3" plus the add-a-picture text, with 2 in the brand color.
     */
    private fun updateImageCount() {
        val postImageCount = imageAdapter.data.filter { it.imageUrl.isNotEmpty() }.size
        if (postImageCount > 0) {
            SpanUtils.with(binding.tvEmailCodeTips2)
                .append("${postImageCount}")
                .setForegroundColor(ColorUtils2.getColor(this, R.color.brand))
                .append("/${maxImageCount}")
                .append(getString(R.string.text_AddAPicture))
                .create()
        } else {
            binding.tvEmailCodeTips2.text = "0/${maxImageCount}${getString(R.string.text_AddAPicture)}"
        }
    }

    /**
     * Each real image path is overwritten in place with the compressed file's path, so
     * submitFeedback, which reads imageList, uploads the compressed copies. Files are compressed
     * one after another, and submission starts only after the loop ends; a null compression result
     * makes the !! throw, so submitFeedback is not reached.
     */
    fun uploadImages() {
        // 通过 lifecycleScope 在协程作用域中启动压缩任务
        lifecycleScope.launch {
            imageList.forEach {
                if (it.imageUrl.isNotEmpty()) {
                    // 调用挂起压缩函数，不会阻塞主线程
                    val logoFile = CompressorUtil.getInstance().compressFile(this@FeedBackActivity,it.imageUrl)
                    it.imageUrl = logoFile!!.absolutePath
                }
            }
            // 压缩完成后，执行表单提交逻辑
            submitFeedback()
        }
    }

    /**
     * Returns the id of the first checked label as a string; with no checked label the null id
     * becomes the text "null", which the submit check avoids by requiring a checked label first.
     */
    fun getSelectedLabelId(): String {
        val selectData = labelAdapter.data.firstOrNull { it.checked }?.id
        return selectData.toString()
    }

    /**
     * Each field is its own RequestBody in a LinkedHashMap, so parts keep insertion order: the
     * five text fields first, then the images.
     */
    fun submitFeedback() {
        // 构造 OkHttp 表单参数
        val partsMap = LinkedHashMap<String, RequestBody>()

        // 基础属性
        partsMap["question_label_id"] = getSelectedLabelId().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        partsMap["content"] = binding.auScanEmailInput.getEditText().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The email is stored encrypted in preferences and is decrypted here before it is sent.
        partsMap["email"] = AesCipher.getInstance().decrypt(UserPreferences.email).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        partsMap["os_version"] = DeviceInfo.getSystemVersion().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        partsMap["app_version"] = DeviceInfo.getAppVersion().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // 动态文件数组逻辑
        imageList.forEachIndexed { index, imageData ->
            if (imageData.imageUrl.isNotEmpty()){
                val file = File(imageData.imageUrl)
                val ext = MediaFileHelper.getImageExtension(file)
                val requestFile = file.asRequestBody("image/$ext".toMediaTypeOrNull())
                // The key carries a filename attribute: with index 0 and extension png it reads
                // file[0]"; filename="file0.png, so when wrapped as name="<key>" the header
                // becomes name="file[0]"; filename="file0.png". Indexes follow positions in
                // imageList, and the placeholder is skipped because its imageUrl is empty.
                partsMap["file[$index]\"; filename=\"file$index.$ext"] = requestFile
            }
        }

        viewModel.submitFeedback(partsMap)
    }

    /**
     * type is passed on to the dialog; only type 10 makes the click close the activity, which is
     * how the success message ends the screen.
     */
    fun showMessage(type:Int,title:String){
        DialogUtil.showClickableMessage(
            this@FeedBackActivity,
            type,
            title,
            clickListener = {
                if (type == 10){
                    finish()
                }
            }
        )
    }

    private fun checkPermissionAndPickImage() {
        // Android 13 (API 33) and later read pictures through READ_MEDIA_IMAGES instead of broad
        // storage access, so the permission is chosen by SDK level.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        requestPermissions(arrayOf(permission)) { isGranted ->
            if (isGranted) {
                // Request code 1 must match the check in onActivityResult. The picker is offered
                // the remaining free slots.
                ImageGridActivity.start(this, maxImageCount - imageList.count { it.imageUrl.isNotEmpty() }, 1)
            } else {
                // On denial no picker opens, and an alert is shown instead.
                DialogUtil.showAlert(this,1,getString(R.string.sign_rules_text4))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // This local list shadows the imageList field, so the field is reached through
            // this.imageList below.
            val imageList: ArrayList<ImageItem>? = data?.getParcelableArrayListExtra<ImageItem>(
                "extra_image_items")

            if (!imageList.isNullOrEmpty()) {
                imageList.forEach { media ->
                    if (!TextUtils.isEmpty(media.imagePath)) {
                        // Each picked path is inserted at lastIndex, just in front of the trailing
                        // placeholder, so the add slot stays last.
                        this.imageList.add(this.imageList.lastIndex, ImageData(media.imagePath!!))
                    }
                }

                // Drops the placeholder once the grid is full: [a, +] plus two picks becomes [a,
                // x, y, +], size 4 > 3, so the last entry is removed to give [a, x, y]; one pick
                // gives [a, x, +] and the placeholder stays.
                if (this.imageList.size > maxImageCount) {
                    this.imageList.removeAt(this.imageList.lastIndex)
                }

                imageAdapter.notifyDataSetChanged()
                updateImageCount()
                AnalyticsTracker.instance.trackEvent("用户选择添加图片")
            }
        }
    }

}

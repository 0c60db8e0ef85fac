/*
 * Lets the user attach a text note and up to three images to a smoking-area entry keyed by
 * IATA_Code, then post it. A list of ImageData backs the grid adapter, with a trailing null entry
 * acting as the add-image cell. On post, local images are compressed and uploaded, and the
 * uploadFilesResult observer then calls postSmokeArea with the returned URL. With no local images,
 * postSmokeArea is called directly with an empty URL. A successful submit shows a toast and closes
 * the screen.
 */
package com.jalvovik.Fedup.homepage.view.activity

import adapter.ImageAdapter
import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.param.ImageData
import com.jalvovik.Fedup.ext.init
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.jalvovik.Fedup.photos.ui.ImageGridActivity
import com.jalvovik.Fedup.util.CompressorUtil
import app.databinding.SmokeAreaPostBinding
import app.common2.AnalyticsTracker
import app.common2.MediaFileHelper
import request.parseState
import com.jalvovik.Fedup.util.DialogHelper
import toast.ToastUtils
import viewmodel.SmokeAreaPostViewModel
import app.ui.util.setOnClickListeners as setOnClick
import app.ui.util.getTextViewText as textString
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class SmokeAreaPostActivity : BaseVbActivity<SmokeAreaPostViewModel, SmokeAreaPostBinding>() {
    @JvmField
    var IATA_Code: String = ""
    private var maxImageCount = 3
    /**
     * Grid cells. A null entry is the add-image cell and is kept last. Entries whose imageUrl
     * starts with "http" are not uploaded again.
     */
    private val imageList = ArrayList<ImageData?>()
    private val imageAdapter = ImageAdapter(imageList)

    override fun getLayoutId(): Int = R.layout.activity_smoke_area_post

    override fun initViews() {
        titleBar?.setTitleText(R.string.post_title)
        updateImageCount()
        setupRecyclerView()
        setupListeners()
        AnalyticsTracker.getInstance().record("进入补充吸烟点信息页面")
    }

    /**
     * Three-column grid that starts with only the null add cell.
     */
    private fun setupRecyclerView() = binding.rvImgList.init(imageAdapter, GridLayoutManager(this, 3)).also {
        imageAdapter.addData(null)
    }

    override fun initObservers() {
        // Upload success chains into the post call with the current text and the uploaded URL,
        // using an empty string when the URL is null. Any failure shows its error message in a
        // dialog.
        viewModel.uploadFilesResult.observe(this) { state ->
            parseState(
                state,
                { uploadSuccessUrl ->
                    viewModel.postSmokeArea(IATA_Code, binding.etText.textString(), uploadSuccessUrl ?: "")
                },
                { DialogHelper.showMessage(0, it.errorMsg, this) }
            )
        }
        viewModel.submitResult.observe(this) { state ->
            parseState(
                state,
                {
                    ToastUtils.show(R.string.upload_tips1)
                    finish()
                },
                { DialogHelper.showMessage(0, it.errorMsg, this) }
            )
        }
    }

    private fun setupListeners() {
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.image_delete) {
                // Deleting the only entry turns it back into the add cell, so the grid never has
                // zero cells.
                if (imageList.size == 1) {
                    imageList[0] = null
                    imageAdapter.notifyItemChanged(0)
                } else {
                    imageList.removeAt(position)
                    imageAdapter.notifyItemRemoved(position)
                }
                // Restores the add cell. For example, three images with no add cell, minus one
                // deleted, leaves two images; the last is not null, so a null is appended.
                if (imageList.isEmpty()) {
                    imageList.add(null)
                    imageAdapter.notifyItemInserted(imageList.lastIndex)
                } else if (imageList.size < maxImageCount) {
                    if (imageList.last() != null) imageList.add(null).also { imageAdapter.notifyItemInserted(imageList.lastIndex) }
                }
                updateImageCount()
                AnalyticsTracker.getInstance().record("用户删除已选择图片")
            }
        }
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == imageAdapter.data.size) {
                // Only a cell without an image path opens the picker, so tapping an existing image
                // does nothing.
                if (TextUtils.isEmpty(imageAdapter.data[position - 1]?.imageUrl)) requestPermissionAndPick()
            } else {
                if (TextUtils.isEmpty(imageAdapter.data[position]?.imageUrl)) requestPermissionAndPick()
            }
        }
        setOnClick(arrayOf(R.id.post_btn)) { v ->
            if (v.id == R.id.post_btn) {
                AnalyticsTracker.getInstance().record("用户点击上传补充信息")
                if (binding.etText.textString().isEmpty()) {
                    ToastUtils.show(R.string.upload_tips2)
                } else {
                    uploadImagesAndSubmit()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val items = data?.getParcelableArrayListExtra<ImageItem>("extra_image_items")
            if (!items.isNullOrEmpty()) {
                for (item in items) {
                    // Inserting at lastIndex places each picked image ahead of the trailing null
                    // cell.
                    if (!TextUtils.isEmpty(item.path)) imageList.add(imageList.lastIndex, ImageData(item.path!!))
                }
                // Drops the add cell once the grid is full. For example, two images plus the add
                // cell, plus one picked image, gives four entries; removing the last leaves three
                // images.
                if (imageList.size > maxImageCount) imageList.removeAt(imageList.lastIndex)
                imageAdapter.notifyDataSetChanged()
                updateImageCount()
                AnalyticsTracker.getInstance().record("用户选择添加图片")
            }
        }
    }

    private fun updateImageCount() {
        val imgCount = imageAdapter.data.count { !TextUtils.isEmpty(it?.imageUrl) }
        // Shows the count, a slash, the maximum and the ecode string. The count is coloured only
        // when at least one image exists.
        if (imgCount <= 0) binding.tvImgCount.text = "0/$maxImageCount" + getString(R.string.ecode)
        else SpanUtils.with(binding.tvImgCount).append("$imgCount").setForegroundColor(ContextCompat.getColor(this, R.color.color_597fef)).append("/$maxImageCount").append(getString(R.string.ecode)).create()
    }

    private fun requestPermissionAndPick() {
        // TIRAMISU and later read images under READ_MEDIA_IMAGES, while older releases use
        // READ_EXTERNAL_STORAGE. The picker limit is the number of free cells, for example 3 − 1 =
        // 2.
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        requestPermissions(arrayOf(storagePermission)) { all ->
            if (all) ImageGridActivity.start(this, maxImageCount - imageList.count { it != null }, 1)
            else DialogHelper.showSizedMessage(1, getString(com.jalvovik.core.R.string.permission_desc3), this)
        }
    }

    private fun uploadImagesAndSubmit() {
        lifecycleScope.launch {
            val fileMap = LinkedHashMap<String, RequestBody>()
            // The index counts within this filtered list, so parts are numbered 0, 1, 2 with no
            // gaps.
            imageList.filter { it != null && !it.imageUrl.startsWith("http") }.forEachIndexed { index, imageItem ->
                if (imageItem != null) {
                    // The compressed file's path overwrites imageUrl on the list entry itself.
                    imageItem.imageUrl = CompressorUtil.getInstance().compressFile(this@SmokeAreaPostActivity, imageItem.imageUrl)!!.absolutePath
                    val file = File(imageItem.imageUrl)
                    val fileExtension = MediaFileHelper.getImageExtension(file)
                    // The key holds both a part name and a filename. Wrapped in name="…", it reads
                    // name="file[0]"; filename="smokearea_file0.jpg", and the media type uses the
                    // same extension.
                    fileMap["file[$index]\"; filename=\"smokearea_file$index.$fileExtension"] = file.asRequestBody("image/$fileExtension".toMediaType())
                }
            }
            if (fileMap.isNotEmpty()) viewModel.uploadFiles(fileMap) else viewModel.postSmokeArea(IATA_Code, binding.etText.textString(), "")
        }
    }
}

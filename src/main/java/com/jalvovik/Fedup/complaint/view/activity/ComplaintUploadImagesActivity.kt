/*
 * Lets the user pick, preview and remove up to a configured number of photos for a complaint, then
 * compresses them and sends them as a multipart request. The images list holds one entry per photo
 * and, while there is room, a trailing entry with an empty imageUrl that the grid shows as the add
 * slot. New photos are inserted ahead of that slot. Photos come from accessData URLs downloaded by
 * Glide in loadUrlImages and from the picker result in onActivityResult. Submission goes through
 * viewModel.submit, and the observer registered in onPreInit finishes the activity with RESULT_OK
 * on success or shows the error message.
 */
package com.jalvovik.Fedup.complaint.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common2.AnalyticsTracker
import app.common2.MediaFileHelper
import com.jalvovik.Fedup.complaint.adapter.ImageListAdapter as ImageGridAdapter
import app.complaint.viewmodel.SubmitViewModel
import app.databinding.ScrollLoadingBinding
import app.ui.util.buildGlideUrl
import app.ui.util.createOptions
import app.ui.util.loadImageWithOptions
import app.ui.util.setOnClickListeners
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.model.AccessData
import com.jalvovik.Fedup.complaint.param.ImageData
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.jalvovik.Fedup.photos.ui.ImageGridActivity
import com.jalvovik.Fedup.util.CompressorUtil
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import router.Router
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import request.handleResult
import net.elrarix.ApiResult
import color.ColorUtils2
import kotlinx.coroutines.Dispatchers
import java.io.File

class ComplaintUploadImagesActivity : BaseVbActivity<SubmitViewModel, ScrollLoadingBinding>() {

    private val imageAdapter: ImageGridAdapter = ImageGridAdapter(ArrayList())
    /**
     * Backing list for the grid; every change to it is followed by an adapter notification and
     * updateCountText.
     */
    private var images: MutableList<ImageData> = mutableListOf()

    /**
     * Entry with an empty imageUrl, so a tap on it opens the picker rather than the preview.
     */
    private val addPlaceholder: ImageData = ImageData()
    @JvmField
    var accessData: AccessData? = null
    /**
     * Upper bound on photos, taken from uploads_nums in initViews; it is 0 until then, and
     * loadUrlImages and the picker limit compare against it.
     */
    private var maxImages: Int = 0
    @JvmField
    var mFlag: Int = 0
    @JvmField
    var orderId: String = ""

    private val uploadLabel: String = "上传"
    private val successText: String = "照片成功"

    /**
     * Reset to the number of URLs that actually downloaded, so a failed download does not count.
     */
    private var urlCount: Int = 0
    private var title: String = ""
    private var exampleImageUrl: String = ""
    private var type: String = ""
    private var uploadsTitle: String = ""

    override fun getLayoutId(): Int {
        return R.layout.scroll_loading
    }

    override fun initListeners() {
        super.initListeners()
        // Kotlin's toString on a null value gives the text "null", so a missing accessData leaves
        // that text in the title.
        uploadsTitle = accessData?.uploads_title.toString()
        loadUrlImages()
        type = accessData?.uploads_name.toString()
        exampleImageUrl = "https://minip.example/uploads/pic/" + accessData?.example_img
        AnalyticsTracker.getInstance().trackEvent("用户进入证件上传页面")
    }

    override fun initViews() {
        titleBar?.setTitle(R.string.complaint_upload_images)
        title = accessData?.uploads_title.toString()
        setupRecyclerView()
        setupListeners()
        binding.textView3.text = title + "(0/" + accessData?.uploads_nums + ")"
        binding.textView4.text = accessData?.uploads_info
        // With no accessData or no uploads_nums the limit is 0, which turns off the add slot in
        // loadUrlImages and the delete handler.
        maxImages = if (accessData != null && accessData?.uploads_nums != null) accessData?.uploads_nums!!.toInt() else 0
        showExampleImage()
    }

    override fun initData() {
        setOnClickListeners(this, R.id.tvSend, R.id.iv_example) { view: View ->
            when (view.id) {
                R.id.tvSend -> {
                    // Only the first entry is checked: because the add slot is kept last, a
                    // non-empty first URL means at least one real photo exists.
                    if (images.isNotEmpty() && !TextUtils.isEmpty(images.get(0).imageUrl)) {
                        compressAndSubmit()
                        return@setOnClickListeners
                    }
                    val string = getString(R.string.complaint_missing_certificate)
                    // No photo selected, so a message dialog is shown and its callback records an
                    // analytics event.
                    DialogHelper.showClickableMessage(
                        this@ComplaintUploadImagesActivity,
                        0,
                        string,
                        {
                            AnalyticsTracker.getInstance()
                                .trackEvent("用户未选择证件资料调用API显示弹窗")
                        }
                    )
                }
                R.id.iv_example -> {
                    val builder = Router.build("/community/big_photos")
                    if (builder != null) {
                        val photos = ArrayList<String?>()
                        photos.add(exampleImageUrl)
                        val listBuilder = builder.withList("mPhotos", photos)
                        listBuilder?.navigate(this@ComplaintUploadImagesActivity)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val paths = data?.getParcelableArrayListExtra<ImageItem>("extra_image_items") ?: ArrayList()
            if (paths.isNotEmpty()) {
                for (item in paths) {
                    if (!TextUtils.isEmpty(item.imagePath)) {
                        // Inserting at size - 1 keeps the add slot last; this needs the list to be
                        // non-empty and to end with that slot.
                        images.add(images.size - 1, ImageData(item.imagePath!!))
                    }
                }

                val size: Int = images.size
                // Removing one item is enough: the picker's limit is maxImages - images.size + 1,
                // so a full list overshoots by just the add slot. With maxImages 3 and [A, slot],
                // choosing B and C gives [A, B, C, slot], size 4, and the slot is dropped.
                if (size > maxImages) {
                    images.removeAt(size - 1)
                }

                imageAdapter.notifyDataSetChanged()
                updateCountText()
            }
        }
    }

    public override fun onPreInit() {
        // Success records an analytics event made from uploadLabel, uploadsTitle and successText,
        // returns RESULT_OK with mState 1 and closes the page; failure shows the error's errorMsg.
        viewModel.resultLiveData.observe(this, Observer { result: ApiResult<String>? ->
            this@ComplaintUploadImagesActivity.handleResult(
                result!!,
                { s: String? ->
                    val message = uploadLabel + uploadsTitle + successText
                    AnalyticsTracker.getInstance()
                        .trackEvent(message)
                    val intent = Intent()
                    intent.putExtra("mState", 1)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                },
                { error: AppException ->
                    DialogHelper.showSizedMessage(
                        0,
                        error.errorMsg,
                        this@ComplaintUploadImagesActivity
                    )
                })
        })
    }

    private fun showExampleImage() {
        // The view is hidden when example_img is empty, but the load below is still requested.
        binding.image.visibility =
            if (TextUtils.isEmpty(accessData?.example_img)) View.GONE
            else View.VISIBLE
        loadImageWithOptions(binding.image, exampleImageUrl, createOptions(0, circleCrop = false))
    }

    private fun setupListeners() {
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_del) {
                if (images.isNotEmpty()) {
                    // The position comes from the adapter, so this relies on the adapter data and
                    // images staying in the same order.
                    images.removeAt(position)
                    imageAdapter.notifyItemRemoved(position)
                }

                // Deleting from a full grid brings the slot back. With maxImages 3 and [A, B, C],
                // deleting B gives [A, C]; C has a URL, so the slot is appended.
                if (images.size < maxImages) {
                    val lastItem = images.getOrNull(images.size - 1)
                    // Re-add the "add image" slot unless it is already last
                    if (lastItem == null || !TextUtils.isEmpty(lastItem.imageUrl)) {
                        images.add(addPlaceholder)
                        imageAdapter.notifyItemInserted(images.size - 1)
                    }
                }

                updateCountText()
            }
        }

        imageAdapter.setOnItemClickListener { _, _, position ->
            if (TextUtils.isEmpty(imageAdapter.data[position].imageUrl)) {
                ImageGridActivity.start(
                    this@ComplaintUploadImagesActivity,
                    maxImages - images.size + 1,
                    1
                )
            } else {
                // Only real photos are previewed; because the slot is last, a tapped photo's
                // position is also its index in this filtered list.
                val photoU = ArrayList(
                    imageAdapter.data
                        .filter { !TextUtils.isEmpty(it.imageUrl) }
                        .map { it.imageUrl }
                )

                val listBuilder =
                    Router.build("/community/big_photos")?.withList("mPhotos", photoU)
                listBuilder?.withInt("mIndex", position)?.navigate(this@ComplaintUploadImagesActivity)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.mRecycleView.layoutManager = GridLayoutManager(this, 3)
        binding.mRecycleView.adapter = imageAdapter
        imageAdapter.setNewInstance(images)
    }

    private fun loadUrlImages() {
        val urls: List<String?> = accessData?.url ?: emptyList<String?>()
        if (urls.isNotEmpty()) {
            urlCount = urls.size
            binding.avi.show()
            lifecycleScope.launch {
                // Downloads run one after another on the IO dispatcher, and get() blocks until
                // each file is on disk.
                val downloaded = withContext(Dispatchers.IO) {
                    val paths = mutableListOf<String>()
                    for (i in urls.indices) {
                        try {
                            val file = Glide.with(this@ComplaintUploadImagesActivity)
                                .downloadOnly()
                                .load(buildGlideUrl(urls[i]))
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get()

                            paths.add(file.absolutePath)
                        } catch (e: Exception) {
                            // A URL that cannot be downloaded is skipped.
                        }
                    }
                    paths
                }
                urlCount = downloaded.size
                for (path in downloaded) {
                    images.add(ImageData(path))
                }

                // Holds only when images was empty before the downloads, so the slot is added and
                // the grid refreshed just once. If every download fails, both values are 0 and
                // only the slot is added.
                if (images.size == urlCount) {
                    if (images.size < maxImages) {
                        images.add(ImageData())
                    }
                    imageAdapter.notifyDataSetChanged()
                }

                updateCountText()
                binding.avi.hide()
            }
        } else {
            // With no URLs, the grid starts with just the add slot.
            images.add(addPlaceholder)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountText() {
        var count = 0
        for (image in images) {
            if (!TextUtils.isEmpty(image.imageUrl)) {
                count++
            }
        }

        // Capping keeps the label within range, for example 3/3 rather than 4/3.
        count = count.coerceAtMost(maxImages)
        val builder = SpanUtils.with(binding.textView3)
            .append("$title(")
            .append(count.toString())
        if (count > 0) {
            // SpanUtils applies this color to the most recently appended text, so only the count
            // turns green.
            builder.setForegroundColor(ColorUtils2.getColor(this@ComplaintUploadImagesActivity, R.color.Green))
        }
        builder.append("/$maxImages)")
            .create()
    }

     private fun compressAndSubmit() {
         binding.avi.show()
         lifecycleScope.launch {
             for (image in images) {
                 if (!TextUtils.isEmpty(image.imageUrl)) {
                     // Each entry's path is replaced by its compressed file, so the upload below
                     // reads the compressed copies.
                     image.imageUrl = CompressorUtil.getInstance()
                         .compressFile(this@ComplaintUploadImagesActivity, image.imageUrl)!!.absolutePath
                 }
             }

             binding.avi.hide()

             // The order id and type go as plain-text parts next to the files.
             val params = mutableMapOf<String, RequestBody>(
                 "order_id" to orderId.toRequestBody("text/plain".toMediaType()),
                 "type"      to type.toRequestBody("text/plain".toMediaType())
             )

             // Indexes run over the whole list, and the add slot is skipped by the empty-path
             // check.
             repeat(images.size) { index ->
                 val path = images[index].imageUrl
                 if (!TextUtils.isEmpty(path)) {
                     val imageFile = File(path)
                     // The value returned here serves as both the image MIME subtype and the
                     // filename extension.
                     val imageName = MediaFileHelper.getImageExtension(imageFile)
                     val imageBody = imageFile.asRequestBody("image/$imageName".toMediaType())

                     // The map key also carries the multipart filename
                     val key = "file[$index]\"; filename=\"$type$index.$imageName"
                     params[key] = imageBody
                 }
             }

             // The outcome comes back through resultLiveData, which is observed in onPreInit.
             viewModel.submit(params)
         }
    }
}

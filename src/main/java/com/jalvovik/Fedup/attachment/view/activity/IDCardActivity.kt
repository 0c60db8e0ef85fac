/*
 * Drives a two-slot image form (front and back), plus a free-text remark, that answers the
 * question given by questionId. The loaded question info fills the tips header, the preview
 * action, any saved images and the remark. Picking an image goes through ImageGridActivity and
 * comes back in onActivityResult with request code 1 or 2. On submit, local paths are first
 * compressed and uploaded through UploadViewModel. The upload observer then swaps the returned
 * URLs into imagePaths before calling submitReply. imagePaths and uploadStates are parallel
 * two-element lists indexed by slot, and replies gathers the ReplyBean entries sent in ParamReply.
 */
package com.jalvovik.Fedup.attachment.view.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.ParamReply
import com.jalvovik.Fedup.attachment.model.QuestionBean
import com.jalvovik.Fedup.attachment.model.ReplyBean
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.jalvovik.Fedup.photos.ui.ImageGridActivity
import com.jalvovik.Fedup.util.CompressorUtil
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.gyf.immersionbar.ImmersionBar
import app.common2.AnalyticsTracker
import app.common2.MediaFileHelper
import app.databinding.AttachmentEditBinding
import app.ui.util.buildGlideUrl
import app.ui.util.setOnClickListeners
import language.isEnglish
import request.parseState
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import router.Router
import toast.ToastUtils
import attachment.viewmodel.QuestionViewModel
import attachment.viewmodel.UploadViewModel

class IDCardActivity: BaseVbActivity<QuestionViewModel, AttachmentEditBinding>() {

    /**
     * Exposed as a plain field so it can be set from outside. initData loads question info only
     * when it is above zero, and submitReply sends it as is.
     */
    @JvmField
    var questionId = 0

    private val uploadViewModel by viewModels<UploadViewModel>()
    private var question: QuestionBean? = null
    /**
     * Each slot holds an empty string, a local file path, or a string starting with "http". The
     * submit and upload logic tells these apart only by that prefix, so anything else counts as a
     * local path.
     */
    var imagePaths: ArrayList<String> = arrayListOf("","")
    /**
     * Per-slot status strings parallel to imagePaths. A "1" stops the slot from being tapped to
     * pick a new image. A "0" blocks submission and prompts on back press. A "2" is what a freshly
     * picked image gets.
     */
    var uploadStates: ArrayList<String> = arrayListOf("2","2")
    /**
     * Starts from the server's saved replies. addReply updates entries by name instead of
     * appending a second entry with the same name.
     */
    private val replies = arrayListOf<ReplyBean>()

    override fun createImmersionBar(): ImmersionBar {
        // Turns on ImmersionBar's keyboard handling so the soft keyboard does not cover the remark
        // input.
        return super.createImmersionBar().keyboardEnable(true)
    }

    override fun initViews() {
        AnalyticsTracker.instance.trackEvent("用户进入上传身份证页面")
        titleBar?.setTitle(R.string.attachment_title_idcard)

        binding.attachTips.setTipVisible()
    }

    override fun initData() {
        // With questionId at 0 or below, question stays null, and the later defaults apply:
        // required is taken as yes, item type is 3 and enclosure id is 0.
        if (questionId > 0) {
            mViewModel.loadQuestionInfo(questionId)
        }
        setOnClickListeners(this, arrayOf(R.id.image_first, R.id.image_second, R.id.iconLeft, R.id.iconRight, R.id.imageSubmit)) {
            when (it.id) {
                R.id.image_first -> { //第一张照片
                    // Results come back in onActivityResult, where request code 1 fills this first
                    // slot.
                    if (uploadStates[0] != "1") {
                        ImageGridActivity.start(this, 1, 1)
                    }
                }

                R.id.image_second -> { //第二张照片
                    if (uploadStates[1] != "1") {
                        ImageGridActivity.start(this, 1, 2)
                    }
                }

                // Only the path, preview and icons are cleared; uploadStates[0] keeps whatever
                // value it had.
                R.id.iconLeft -> { //第一张照片删除
                    binding.imageFirst.setImageResource(R.mipmap.icon_idcard_front)
                    binding.viewFirst.visibility = View.GONE
                    binding.uploadFirst.visibility = View.GONE
                    imagePaths[0] = ""
                    binding.iconLeft.visibility = View.GONE
                    AnalyticsTracker.instance.trackEvent("用户删除已选择图片")

                }

                R.id.iconRight -> { //第二张照片删除
                    binding.imageSecond.setImageResource(R.mipmap.icon_idcard_back)
                    binding.viewSecond.visibility = View.GONE
                    binding.uploadSecond.visibility = View.GONE
                    imagePaths[1] = ""
                    binding.iconRight.visibility = View.GONE
                    AnalyticsTracker.instance.trackEvent("用户删除已选择图片")
                }

                R.id.imageSubmit -> {    //提交
                    // A null question counts as required. For example, paths ["a.jpg", ""] stop
                    // with the second-side tip, while ["", ""] pass only if the remark box has
                    // text.
                    if (question?.is_must?:1 == 1) {
                        if (imagePaths[0].isNotEmpty() && imagePaths[1].isEmpty()) {
                            ToastUtils.show(R.string.session_submit_second_idcard_tips)
                            return@setOnClickListeners
                        }
                        if (imagePaths[1].isNotEmpty() && imagePaths[0].isEmpty()) {
                            ToastUtils.show(R.string.session_submit_idcard_tips)
                            return@setOnClickListeners
                        }
                        if (imagePaths[0].isEmpty() || imagePaths[1].isEmpty()) {
                            if (TextUtils.isEmpty(binding.editText.getText())) {
                                ToastUtils.show(R.string.attachment_hint_text)
                                return@setOnClickListeners
                            }
                        }
                    }
                    // These state checks run whether or not the question is required, and they
                    // come before any upload.
                    if (uploadStates[0] == "0") {
                        ToastUtils.show(R.string.session_submit_first_idcard_image_retry)
                        return@setOnClickListeners
                    }
                    if (uploadStates[1] == "0") {
                        ToastUtils.show(R.string.session_submit_second_idcard_image_retry)
                        return@setOnClickListeners
                    }
                    if (!binding.editText.isValidColor()) {
                        ToastUtils.show(R.string.attachment_write_no_more)
                        return@setOnClickListeners
                    }
                    // Any slot still holding a local path goes through upload first. Submission then
                    // resumes from the upload observer, not here.
                    if (!(imagePaths[0].isEmpty() && imagePaths[1].isEmpty())) {
                        if (imagePaths[0].isNotEmpty() && !imagePaths[0].startsWith("http")) {
                            uploadImages()
                            return@setOnClickListeners
                        }
                        if (imagePaths[1].isNotEmpty() && !imagePaths[1].startsWith("http")) {
                            uploadImages()
                            return@setOnClickListeners
                        }
                    }
                    // Reached directly only when both slots are empty, or when every non-empty
                    // slot already holds an http URL.
                    submitReply()
                }
            }
        }
    }

    /**
     * Runs on lifecycleScope, so the work stops with the activity. It first overwrites each local
     * path in imagePaths with the compressed file's path, then builds one multipart part per
     * remaining local path.
     */
    private fun uploadImages() {
        lifecycleScope.launch {
            for (f in imagePaths.withIndex()) {
                val path = f.value
                if (!path.isNullOrEmpty() && !path.startsWith("http")) {
                    val compressorUtil = CompressorUtil.getInstance()
                    val file = compressorUtil.compressFile(this@IDCardActivity, path)
                    imagePaths[f.index] = file!!.absolutePath
                }
            }

            val mPhotos: LinkedHashMap<String, RequestBody> = linkedMapOf()
            // Indices count only the filtered local paths. If only slot 1 needs uploading, its
            // part is named file[0] with filename idcardfile0.
            for (valueWithIndex in imagePaths.filter { !it.isNullOrEmpty() && !it.startsWith("http") }.withIndex()) {
                val file = File(valueWithIndex.value)
                val type = MediaFileHelper.getImageExtension(file)
                val requestFile: RequestBody = file.asRequestBody("image/$type".toMediaTypeOrNull())
                // The map key carries both the part name file[i] and a filename
                // idcardfile<i>.<ext>, where the extension comes from MediaFileHelper.
                mPhotos["file[${valueWithIndex.index}]\"; filename=\"idcardfile${valueWithIndex.index}.$type"] = requestFile
            }

            // With nothing to upload, no request is made, so the upload observer never fires and
            // no reply is sent from this path.
            if (mPhotos.size > 0) {
                uploadViewModel.uploadImages(mPhotos)
            }
        }
    }

    /**
     * Upserts by name. A new ReplyBean takes the question's item_type (default 3) and enclosure_id
     * (default 0). An existing entry with that name gets the new content and enclosure_id but
     * keeps its other fields.
     */
    private fun addReply(name: String, content: String) {
        val items = replies.filter { it.name == name }
        if (items.isEmpty()) {
            replies.add(ReplyBean(content, name, question?.item_type?:3, question?.enclosure_id?:0))
        } else {
            items.forEach {
                it.content = content
                it.enclosure_id = question?.enclosure_id?:0
            }
        }
    }

    /**
     * Registers three observers: question info, the reply result, and the image upload. The upload
     * observer carries on the submit flow that uploadImages started.
     */
    override fun onPreInit() {
        mViewModel.questionInfoResult.observe(this) {
            parseState(it,
                {
                    it?.let {
                        question = it.question
                        // The server's replies are kept so that submitReply sends them back along
                        // with the updated images and remark entries.
                        replies.addAll(it.reply)
                        binding.attachTips.setTipTitle(it.question.name)
                        binding.attachTips.setRequiredMark(it.question.is_must == 1)
                        if (!it.question.remark.isNullOrEmpty()) {
                            binding.attachTips.setTipText(it.question.remark)
                        }
                        // images and en_images are comma-separated URL lists. The one that matches
                        // the current language feeds addPreviewAction, and when it is empty no
                        // preview entry is added.
                        val images = if (it.question.images.isNullOrEmpty()) null else ArrayList(it.question.images.split(","))
                        val enImages = if (it.question.en_images.isNullOrEmpty()) null else ArrayList(it.question.en_images.split(","))
                        addPreviewAction(if (isEnglish(this)) enImages else images)
                        it.reply.forEach {
                            // This reply holds two URLs in content and matching per-slot states in
                            // is_allow. For example, "u1,u2" with "1,0" shows both images. Slot 0
                            // then gets setState(1) and no delete icon, and slot 1 gets
                            // setState(2) plus a delete icon.
                            if (it.name =="images_url") {
                                val imageUrls = it.content.split(",")
                                val uploadStatus = it.is_allow.split(",")
                                // If either list has fewer than two entries, nothing is restored
                                // and both slots keep their defaults.
                                if (imageUrls.size > 1 && uploadStatus.size > 1) {
                                    Glide.with(this).load(imageUrls[0].buildGlideUrl()).into(binding.imageFirst)
                                    binding.viewFirst.visibility = View.VISIBLE
                                    Glide.with(this).load(imageUrls[1].buildGlideUrl()).into(binding.imageSecond)
                                    binding.viewSecond.visibility = View.VISIBLE
                                    // Both lists are replaced by the server's lists, which the
                                    // check above guarantees have at least two entries for the
                                    // slot indexing that follows.
                                    imagePaths = imageUrls as ArrayList<String>
                                    uploadStates = uploadStatus as ArrayList<String>
                                    if (uploadStates[0] == "1" || uploadStates[0] == "0") {
                                        binding.uploadFirst.visibility = View.VISIBLE
                                        binding.uploadFirst.setState(if (uploadStates[0] == "0") 2 else 1)
                                        if (uploadStates[0] == "0") binding.iconLeft.visibility = View.VISIBLE
                                    } else {
                                        binding.iconLeft.visibility = View.VISIBLE
                                    }
                                    if (uploadStates[1] == "1" || uploadStates[1] == "0") {
                                        binding.uploadSecond.visibility = View.VISIBLE
                                        binding.uploadSecond.setState(if (uploadStates[1] == "0") 2 else 1)
                                        if (uploadStates[1] == "0") binding.iconRight.visibility = View.VISIBLE
                                    } else {
                                        binding.iconRight.visibility = View.VISIBLE
                                    }
                                }
                            } else if (it.name.contains("remark")) {
                                binding.editText.setText(it.content)
                                binding.editText.setDefaultCheckTextColor(it.is_allow)
                            }
                        }
                    }
                },
                {
                    // Error code 2004001 gets a dialog whose action opens /mine/order_details; any
                    // other error just shows its message.
                    if (it.errCode == 2004001) {
                        DialogUtil.showCancelableMessage(this, 0, it.errorMsg, {
                            Router.build("/mine/order_details")?.prepare()?.open(this, false)
                        }, false)
                    } else {
                        DialogUtil.showSizedMessage(0, it.errorMsg, this)
                    }
                }
            )
        }

        uploadViewModel.replyLiveData.observe(this) {
            parseState(it,
                {
                    AnalyticsTracker.instance.trackEvent("用户提交身份证资料")
                    // A successful reply closes the screen; on failure the screen stays open with
                    // its current paths.
                    finish()
                },
                {
                    if (it.errCode == 2004001) {
                        DialogUtil.showCancelableMessage(this, 0, it.errorMsg, {
                            Router.build("/mine/order_details")?.prepare()?.open(this, false)
                        }, false)
                    } else {
                        DialogUtil.showSizedMessage(0, it.errorMsg, this)
                    }
                }
            )
        }

        uploadViewModel.uploadLiveData.observe(this) {
            parseState(it,
                {
                    it?.let {
                        // Returned URLs fill local-path slots in order, each going to the first
                        // slot that does not start with http. With slot 0 already remote and slot
                        // 1 local, the single URL lands in slot 1, which matches the part order
                        // from uploadImages.
                        it.images.split(",").forEach {
                            for (i in 0 until imagePaths.size) {
                                if (imagePaths[i].isNotEmpty() && !imagePaths[i].startsWith("http")) {
                                    imagePaths[i] = it
                                    break
                                }
                            }
                        }
                        // submitReply runs only after a successful upload. A failed upload only
                        // shows a toast and leaves the compressed local paths in place, so tapping
                        // submit again uploads them again.
                        submitReply()
                    }
                },
                {
                    // As with the other observers, 2004001 also opens /mine/order_details, but
                    // here a toast is used instead of a dialog.
                    if (it.errCode == 2004001) {
                        ToastUtils.showText(it.errorMsg)
                        Router.build("/mine/order_details")?.prepare()?.open(this, false)
                    } else {
                        ToastUtils.showText(it.errorMsg)
                    }
                }
            )
        }
    }

    /**
     * Only the first returned image is used. A cancelled pick, missing data or an empty list
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (data == null) return
            val images = data.getParcelableArrayListExtra<ImageItem>("extra_image_items") ?: return
            if (images.size > 0) {
                when(requestCode) {
                    1 -> {
                        Glide.with(this).load(images[0].path).into(binding.imageFirst)
                        imagePaths[0] = images[0].path ?: ""
                        // A new pick resets the slot to "2", which replaces any "1" or "0" that
                        // came from the server.
                        uploadStates[0] = "2"
                        binding.viewFirst.visibility = View.VISIBLE
                        binding.uploadFirst.visibility = View.GONE
                        binding.iconLeft.visibility = View.VISIBLE
                    }

                    // Request code 2 mirrors code 1 for the second slot.
                    2 -> {
                        Glide.with(this).load(images[0].path).into(binding.imageSecond)
                        binding.viewSecond.visibility = View.VISIBLE
                        binding.uploadSecond.visibility = View.GONE
                        binding.iconRight.visibility = View.VISIBLE
                        imagePaths[1] = images[0].path ?: ""
                        uploadStates[1] = "2"
                    }
                }
                AnalyticsTracker.instance.trackEvent("用户选择添加图片")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun submitReply() {
        // Two empty slots join to ",", which is sent as an empty string. One empty slot keeps its
        // blank position, for example "u1,".
        val avatars = imagePaths.joinToString(",")
        addReply("images_url", if (avatars == ",") "" else avatars)
        addReply("images_remark", binding.editText.getText().toString())
        // Sends the whole replies list, including any server entries not touched here, with
        // questionId.
        uploadViewModel.sendReply(ParamReply(questionId, replies))
    }

    override fun onBackPressed() {
        // If any slot is still in state "0", a confirmation dialog appears first, and its confirm
        // action goes back through onBackPressedDispatcher. Otherwise the screen goes back at
        // once.
        if (uploadStates.any { it == "0" }) {
            DialogUtil.showDialogWithButtons(this, getString(R.string.dialog_tips_title), getString(R.string.all_upload_not_complete), getString(R.string.dialog_ok), { onBackPressedDispatcher.onBackPressed() }, null, 0)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.attachment_edit

    //右上角入口跳转预览图片
    fun addPreviewAction(photos: ArrayList<String>?) {
        // A null list adds nothing. Otherwise an inflated view is right-aligned in the title bar,
        // and tapping it opens /community/big_photos with the list under the key mPhotos.
        photos?.let { list ->
            val view = LayoutInflater.from(this).inflate(R.layout.action_check, null)
            view.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
            // Only non-English locales replace the layout's label with all_check_photo.
            if (!isEnglish(this)) {
                view.findViewById<TextView>(R.id.checkTv)?.setText(R.string.all_check_photo)
            }
            view.setOnClickListener {
                Router.build("/community/big_photos")
                    ?.withStringArrayList("mPhotos", list)
                    ?.navigation(this)
                AnalyticsTracker.instance.trackEvent("用户点击查看预览图")
            }
            titleBar?.addRightView(view)
        }
    }
}

/*
 * Collects one answer for an attachment question, which may be a picked option, free text, a grid
 * of images or a mix of these, and either sends it to the server or hands it back to the calling
 * screen. The mode is chosen by comparing `title` with the fill_photo string. In that mode, images
 * and a remark go to BodyViewModel.uploadBody once the protocol dialog is confirmed. Otherwise the
 * question is loaded by `position` through QuestionViewModel, and both layout and validation
 * branch on its item_type. Picked image paths live in the shared `images` list, whose trailing
 * empty ImageData acts as the add tile, and answers gather in `replies`, merged by name in
 * updateReply. The LiveData observers set up in onPreInit route each server result to its handler.
 */
package com.jalvovik.Fedup.attachment.view.activity

import com.jalvovik.Fedup.complaint.adapter.ImageListAdapter as ImageGridAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.util.setOnClickListeners
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.ParamReply
import com.jalvovik.Fedup.attachment.model.QuestionBean
import com.jalvovik.Fedup.attachment.model.QuestionInfo
import com.jalvovik.Fedup.attachment.model.ReplyBean
import com.jalvovik.Fedup.attachment.model.UploadImagesBean
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.param.ImageData
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.jalvovik.Fedup.photos.ui.ImageGridActivity
import com.jalvovik.Fedup.util.CompressorUtil
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.core.BaseApp
import com.jalvovik.core.widget.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import app.common2.AnalyticsTracker
import app.common2.MediaFileHelper
import app.databinding.AttachmentUploadBinding
import language.LanguageUtils2
import request.handleResult
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import color.ColorUtils2
import router.Router
import net.elrarix.ApiResult
import toast.ToastUtils
import attachment.viewmodel.BodyViewModel
import attachment.viewmodel.QuestionViewModel
import attachment.viewmodel.UploadViewModel
import java.io.File

class FillPhotoActivity : BaseVbActivity<QuestionViewModel, AttachmentUploadBinding>() {

    override fun getLayoutId() = R.layout.attachment_upload

    /**
     * Question index passed to loadQuestionInfo and ParamReply; a value of 0 or less skips
     * loading, so `question` stays null and submitValidated returns without doing anything.
     */
    @JvmField
    var position: Int = 0

    /**
     * Echoed back under "detail_position" in every result Intent so the caller can match the
     * result to its entry.
     */
    @JvmField
    var detailPosition: Int = 0

    /**
     * Compared against the fill_photo string in initViews, initData and uploadAndSubmit to pick
     * the mode.
     */
    @JvmField
    var title: String = BaseApp.getInstance().getString(R.string.attach_into)

    @JvmField
    var orderId: String = ""

    /**
     * Values 4 and 5 make image answers return to the caller through setResult instead of
     * sendReply; they also drive which views initViews hides.
     */
    @JvmField
    var questionType: Int = 1

    /**
     * For item_type 5, a value of 2 selects the text form and any other value selects the image
     * grid.
     */
    @JvmField
    var pageMode: Int = 2

    /**
     * When non-empty it replaces the question name as the tip title and forces the required mark;
     * it is also matched against write_lose3/write_lose4 to choose tracking events and toasts.
     */
    @JvmField
    var category: String = ""

    /**
     * Prefilled into maxWordText for the text form of item_type 5.
     */
    @JvmField
    var defaultText: String = ""

    /**
     * Comma-separated image paths restored into the grid for item types 4 and 5; restored only
     * when imageStates is also non-empty.
     */
    @JvmField
    var imageUrls: String = ""

    /**
     * Comma-separated review states paired by index with imageUrls; in the text form it is passed
     * as the check colour for the prefilled text.
     */
    @JvmField
    var imageStates: String = ""

    /**
     * Null until setupImageGrid runs, so the notify calls made through `?.` do nothing before
     * that.
     */
    private var imageAdapter: ImageGridAdapter? = null
    /**
     * Built on first use and reused; its callback writes the chosen option into uploadItemView.
     */
    private var sheetDialog: BottomSheetDialog? = null
    /**
     * Set only by onQuestionLoaded; submitValidated and updateReply read it.
     */
    private var question: QuestionBean? = null

    private val introViewModel by viewModels<UploadViewModel>()
    private val imageViewModel by viewModels<BodyViewModel>()

    /**
     * Starts at 9 and is replaced by question.max; it bounds the picker count, the restore trim
     * and the re-adding of the add tile.
     */
    private var maxImageCount: Int = 9

    /**
     * Backing list of the adapter; an entry with an empty imageUrl is the add tile, kept last
     * while there is room.
     */
    private val images = ArrayList<ImageData>()
    /**
     * Seeded with the server's saved replies, then updated in place by updateReply before
     * sendReply.
     */
    private val replies = ArrayList<ReplyBean>()

    companion object {
        const val REQUEST_CODE_PICK_IMAGE = 1
    }

    /**
     * keyboardEnable(true) makes ImmersionBar adjust the layout for the soft keyboard so the text
     * inputs stay reachable.
     */
    override fun createImmersionBar(): ImmersionBar = super.createImmersionBar().keyboardEnable(true)

    override fun initViews() {
        titleBar?.setTitle(title)
        // In fill_photo mode no question is loaded, so the grid is built straight away without a
        // preview list and the loading indicator follows imageViewModel.
        if (title == getString(R.string.fill_photo)) {
            addLoadingObserve(imageViewModel)
            binding.tipsView.run {
                setTipVisible()
                setTipText(getString(R.string.take_photo))
            }
            setupImageGrid(null)
            // The limit text here uses a literal 9 and bolds that digit; English searches from the
            // end and other languages from the start, and the span length is the digit count, so
            // end = start + 1.
            String.format(getString(R.string.select_limit_count), 9).let { limit ->
                val spannable: Spannable = SpannableStringBuilder(limit)
                val start = if (LanguageUtils2.isEnglish(this)) limit.lastIndexOf("9") else limit.indexOf("9")
                val end = start + 9.toString().length
                val textColor = ColorUtils2.getColor(this, R.color.color_333)
                spannable.setSpan(ForegroundColorSpan(textColor), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.countView.text = spannable
            }
            AnalyticsTracker.getTracker().trackEvent("用户进入联系客服页面")
        } else {
            // Every other mode loads a question, so the loading indicator follows introViewModel,
            // which does the image upload and the reply submission.
            addLoadingObserve(introViewModel)
            binding.tipsView.setTwoTextVisible()
            when (questionType) {
                4 -> {
                    binding.tipsView.setVisibility(View.GONE)
                    binding.hintView.setText(R.string.attach_into3)
                    binding.subtitleView.setVisibility(View.GONE)
                    binding.maxWordText.setVisibility(View.GONE)
                    AnalyticsTracker.getTracker().trackEvent("用户进入损失清单资料上传页面")
                }
                5 -> {
                    titleBar?.setTitle(R.string.write_tip)
                    // pageMode other than 2 is the image form of type 5, so the text views go;
                    // pageMode 2 is the text form, so the image area goes.
                    if (pageMode != 2) {
                        binding.subtitleView.setVisibility(View.GONE)
                        binding.maxWordText.setVisibility(View.GONE)
                        when (category) {
                            getString(R.string.write_lose3) -> {
                                AnalyticsTracker.getTracker().trackEvent("用户进入自行投诉记录简述投诉回复结果页面")
                            }
                            getString(R.string.write_lose4) -> {
                                AnalyticsTracker.getTracker().trackEvent("用户进入自行投诉记录简述无法提供凭证原因页面")
                            }
                            else -> {}
                        }
                    } else {
                        binding.linearLayout.setVisibility(View.GONE)
                        binding.subtitleView.setVisibility(View.GONE)
                        AnalyticsTracker.getTracker().trackEvent("用户进入自行投诉记录资料上传页面")
                    }
                }
                else -> {
                    binding.linearLayout.setVisibility(View.GONE)
                }
            }
        }
        // The option row stays hidden until setupSelectList shows it for item_type 1.
        binding.container.setVisibility(View.GONE)
    }

    override fun initData() {
        if (position > 0) {
            viewModel.loadQuestionInfo(position)
        }
        setOnClickListeners(arrayOf(R.id.tv_commit)) {
            // Since setupImageGrid always appends an add tile, `images` is not empty here;
            // condition1 therefore depends on the first entry having a url. Example: [tile] with
            // remark "  " trims to empty, so the image_empty toast shows.
            if (title == getString(R.string.fill_photo)) {
                val condition1 = images.isNotEmpty() && !TextUtils.isEmpty(images.getOrNull(0)?.imageUrl)
                val condition2 = TextUtils.isEmpty(binding.maxWordText.getText().toString().trim())
                if (condition1 || !condition2) {
                    showProtocolDialog()
                } else {
                    ToastUtils.show(R.string.image_empty)
                }
            } else {
                submitValidated()
            }
        }
    }

    /**
     * Each validator returns true only when replies are ready to send now; image paths finish
     * asynchronously through uploadAndSubmit, or end by returning a result and finishing, so they
     * yield false.
     */
    private fun submitValidated() {
        val currentQuestion = question ?: return
        // Each branch tells whether the collected replies are to be sent right away
        val sendReply = when (currentQuestion.item_type) {
            1 -> validateSelectQuestion(currentQuestion)
            2 -> validateInputQuestion(currentQuestion)
            3 -> validateImageDescQuestion(currentQuestion)
            4 -> {
                validateImageQuestion()
                false
            }
            5 -> {
                validateWriteQuestion()
                false
            }
            else -> true
        }
        if (sendReply) {
            introViewModel.sendReply(ParamReply(position, replies))
        }
    }

    /**
     * Needs a chosen option when is_must is 1 and an input that isInputValid accepts, then stores
     * both the option and the remark.
     */
    private fun validateSelectQuestion(currentQuestion: QuestionBean): Boolean {
        val text = binding.uploadItemView.getInputText()
        if (currentQuestion.is_must == 1 && TextUtils.isEmpty(text)) {
            ToastUtils.show(R.string.state_empty)
            return false
        }
        if (!binding.uploadItemView.isInputValid()) {
            ToastUtils.show(R.string.rule_out)
            return false
        }
        updateReply("select", text)
        updateReply("select_remark", binding.maxWordText.getText().toString())
        return true
    }

    /**
     * Free-text answer: required when is_must is 1, and it must pass isValidColor before it is
     * stored under "input".
     */
    private fun validateInputQuestion(currentQuestion: QuestionBean): Boolean {
        val text = binding.maxWordText.getText()
        if (currentQuestion.is_must == 1 && TextUtils.isEmpty(text)) {
            ToastUtils.show(R.string.reevaluate_more)
            return false
        }
        if (!binding.maxWordText.isValidColor()) {
            ToastUtils.show(R.string.rule_out)
            return false
        }
        updateReply("input", text.toString())
        return true
    }

    /**
     * Any image still in review state 0 blocks submission. With a first image present, the upload
     * path sends the reply from submitImageListCallback, so this returns false to avoid a second
     * send.
     */
    private fun validateImageDescQuestion(currentQuestion: QuestionBean): Boolean {
        if (images.any { it.reviewState == 0 }) {
            ToastUtils.show(R.string.image_upload)
            return false
        }
        val hasImage = images.isNotEmpty() && !TextUtils.isEmpty(images.getOrNull(0)?.imageUrl)
        if (currentQuestion.is_must == 1 && !hasImage && TextUtils.isEmpty(binding.maxWordText.getText())) {
            ToastUtils.show(R.string.reevaluate_more)
            return false
        }
        if (hasImage) {
            uploadAndSubmit()
            return false
        }
        updateReply("images_url", "")
        updateReply("images_remark", binding.maxWordText.getText().toString())
        return true
    }

    /**
     * Requires a first image and no image in state 0, then uploads; questionType 4 or 5 makes the
     * upload result return to the caller.
     */
    private fun validateImageQuestion() {
        if (images.isEmpty() || TextUtils.isEmpty(images.getOrNull(0)?.imageUrl)) {
            ToastUtils.show(R.string.upload_check)
            return
        }
        if (images.any { it.reviewState == 0 }) {
            ToastUtils.show(R.string.image_upload)
            return
        }
        uploadAndSubmit()
        AnalyticsTracker.getTracker().trackEvent("用户提交损失清单资料")
    }

    /**
     * The image form requires a first image and no state-0 image before uploading. The text form
     * validates the text, picking its toast by category, then returns it with detail_position as
     * the activity result.
     */
    private fun validateWriteQuestion() {
        if (pageMode != 2) {
            val hasImage = images.isNotEmpty() && !TextUtils.isEmpty(images.getOrNull(0)?.imageUrl)
            if (!hasImage) {
                ToastUtils.show(R.string.external_image)
                return
            }
            if (images.any { it.reviewState == 0 }) {
                ToastUtils.show(R.string.no_more)
                return
            }
            uploadAndSubmit()
            return
        }
        val text = binding.maxWordText.getText()
        if (TextUtils.isEmpty(text)) {
            when (category) {
                getString(R.string.write_lose3) -> ToastUtils.show(R.string.write_lose)
                getString(R.string.write_lose4) -> ToastUtils.show(R.string.write_lose1)
                else -> ToastUtils.show(R.string.reevaluate_more)
            }
            return
        }
        if (!binding.maxWordText.isValidColor()) {
            when (category) {
                getString(R.string.write_lose3) -> ToastUtils.show(R.string.write_lose2)
                getString(R.string.write_lose4) -> ToastUtils.show(R.string.write_lose5)
                else -> ToastUtils.show(R.string.rule_out)
            }
            return
        }
        Intent().apply {
            putExtra("detail_position", detailPosition)
            putExtra("text", text.toString())
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    /**
     * Runs in lifecycleScope. First, every local (non-http) path is replaced in place by its
     * compressed file, then one multipart part is built per local file. Indices count only local
     * files, so remote images use none of them.
     */
    private fun uploadAndSubmit() {
        lifecycleScope.launch {
            images.indices.forEach { i ->
                val path = images[i].imageUrl
                if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
                    val condition = CompressorUtil.getInstance().compressFile(this@FillPhotoActivity, path)
                    images[i].imageUrl = condition!!.absolutePath
                }
            }
            val bodyMap = linkedMapOf<String, RequestBody>()
            val files = images.filter { !TextUtils.isEmpty(it.imageUrl) && !it.imageUrl.startsWith("http") }
            files.forEachIndexed { i, image ->
                val file = File(image.imageUrl)
                val extension = MediaFileHelper.getImageExtension(file)
                // The key closes the part name and appends a filename attribute; index 0 with
                // extension jpg gives file[0]"; filename="attach_file0.jpg, and the media type is
                // image/jpg.
                bodyMap["file[$i]\"; filename=\"attach_file$i.$extension"] =
                    file.asRequestBody("image/$extension".toMediaTypeOrNull())
            }
            // fill_photo mode adds order_id and remark parts and posts through imageViewModel,
            // which reports back in onCommitResult.
            if (title == getString(R.string.fill_photo)) {
                bodyMap["order_id"] = orderId.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                bodyMap["remark"] = binding.maxWordText.getText().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                imageViewModel.uploadBody(bodyMap)
            } else {
                // With no local files there is nothing to upload, so the current list goes
                // straight to submitImageListCallback.
                if (bodyMap.isNotEmpty()) introViewModel.uploadImages(bodyMap) else submitImageListCallback(images)
            }
        }
    }

    /**
     * Adds a new entry if the name is absent; otherwise it updates every entry with that name.
     * With no question loaded, item_type defaults to 1 and enclosure_id to 0.
     */
    private fun updateReply(name: String, content: String) {
        val exist = replies.any { it.name == name }
        if (!exist) {
            replies.add(ReplyBean(content, name, question?.item_type ?: 1, question?.enclosure_id ?: 0))
        } else replies.filter { it.name == name }.forEach {
            it.content = content
            it.enclosure_id = question?.enclosure_id ?: 0
        }
    }

    /**
     * Connects each LiveData to its handler: question load, image upload, reply submission and
     * fill_photo upload.
     */
    override fun onPreInit() {
        viewModel.questionInfoResult.observe(this) { result ->
            onQuestionLoaded(result)
        }
        introViewModel.uploadLiveData.observe(this) {
            onUploadResult(it)
        }
        introViewModel.replyLiveData.observe(this) {
            onSubmitResult(it)
        }
        imageViewModel.bodyResult.observe(this) {
            onCommitResult(it)
        }
    }

    /**
     * On success it seeds replies, maxImageCount and question, sets the tip header, builds the
     * input for the item_type, then writes each saved reply back into its view.
     */
    private fun onQuestionLoaded(result: ApiResult<QuestionInfo>) {
        handleResult(result, { questionInfo ->
            questionInfo?.run {
                replies.addAll(reply)
                maxImageCount = question.max
                this@FillPhotoActivity.question = question
                binding.tipsView.let { view ->
                    if (TextUtils.isEmpty(category)) {
                        view.setTipTitle(question.name)
                        view.setRequiredMark(question.is_must == 1)
                    } else {
                        view.setTipTitle(category)
                        view.setRequiredMark(true)
                    }
                }
                if (!TextUtils.isEmpty(question.remark) && questionType != 4 && questionType != 5) {
                    binding.tipsView.setTipText(question.remark)
                }
                when (question.item_type) {
                    1 -> {
                        setupSelectList(question.content)
                    }
                    2 -> {
                        setContentTopMargin(question.is_must == 1)
                    }
                    3 -> {
                        // An empty or null images string gives a null list, so no preview button
                        // is added; English chooses en_images.
                        val images = question.images?.takeIf { it.isNotEmpty() }?.let { ArrayList(it.split(",")) }
                        val en_images = question.en_images?.takeIf { it.isNotEmpty() }?.let { ArrayList(it.split(",")) }
                        setupImageGrid(if (LanguageUtils2.isEnglish(this@FillPhotoActivity)) en_images else images)
                    }
                    4 -> {
                        val images = question.images?.takeIf { it.isNotEmpty() }?.let { ArrayList(it.split(",")) }
                        val en_images = question.en_images?.takeIf { it.isNotEmpty() }?.let { ArrayList(it.split(",")) }
                        setupImageGrid(if (LanguageUtils2.isEnglish(this@FillPhotoActivity)) en_images else images)
                        // Restore runs after setupImageGrid so the restored images go in ahead of
                        // the add tile.
                        if (!TextUtils.isEmpty(imageUrls) && !TextUtils.isEmpty(imageStates)) {
                            restoreImages(imageUrls, imageStates)
                        }
                    }
                    5 -> {
                        // The text form prefills defaultText and colours it with imageStates, as
                        // the "ssqd" reply below does.
                        if (pageMode == 2) {
                            setContentTopMargin(true)
                            binding.maxWordText.setText(defaultText)
                            binding.maxWordText.setDefaultCheckTextColor(imageStates)
                        } else {
                            val images = question.images?.takeIf { it.isNotEmpty() }?.let { ArrayList(it.split(",")) }
                            val en_images = question.en_images?.takeIf { it.isNotEmpty() }?.let { ArrayList(it.split(",")) }
                            setupImageGrid(if (LanguageUtils2.isEnglish(this@FillPhotoActivity)) en_images else images)
                            if (!TextUtils.isEmpty(imageUrls) && !TextUtils.isEmpty(imageStates)) {
                                restoreImages(imageUrls, imageStates)
                            }
                        }
                    }
                    else -> {}
                }
                reply?.forEach { info ->
                    when (info.name) {
                        "select" -> {
                            binding.uploadItemView.setInputText(info.content)
                            // An is_allow of "0" shows the saved option in red; anything else uses
                            // the normal text colour.
                            binding.uploadItemView.setInputTextColor(if (info.is_allow == "0") R.color.color_DC3545 else R.color.color_333)
                        }
                        "input", "select_remark", "images_remark" -> {
                            binding.maxWordText.setText(info.content)
                            binding.maxWordText.setDefaultCheckTextColor(info.is_allow)
                        }
                        "images_url" -> {
                            if (!TextUtils.isEmpty(info.content)) {
                                restoreImages(info.content, info.is_allow)
                            }
                        }
                        "ss_has_loss" -> { }
                        "ssqd" -> {
                            if (pageMode == 2) {
                                binding.maxWordText.setText(defaultText)
                                binding.maxWordText.setDefaultCheckTextColor(imageStates)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }, {
            // For errCode 2004001 the dialog's action routes to /mine/order_details; other errors
            // show a plain message.
            if (it.errCode == 2004001) {
                DialogUtil.showCancelableMessage(
                    this, 0, it.errorMsg,
                    { Router.route("/mine/order_details")?.forward()?.navigate(this@FillPhotoActivity, false) }, false
                )
            } else {
                DialogUtil.showMessage(0, it.errorMsg, this)
            }
        })
    }

    /**
     * Each path is paired with the state at the same index and inserted at index i, so restored
     * images come before existing entries. Example: "a,b" with "2,1" on [tile] gives [a(2), b(1),
     * tile]; with maxImageCount 2 the size of 3 exceeds it and the last entry, the tile, is
     * removed.
     */
    private fun restoreImages(
        enclosure: String?,
        images_is_allow: String?
    ) {
        val split1 = images_is_allow!!.split(",")
        val split2 = enclosure!!.split(",")
        for (i in split2.indices) {
            images.add(i, ImageData(split2[i], Integer.parseInt(split1[i])))
        }
        if (images.size > maxImageCount) images.removeAt(images.size - 1)
        imageAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets a 14pt top margin on subtitleView, converted to pixels by AutoSizeUtils.
     */
    private fun setContentTopMargin(mustFill: Boolean = true) {
        (binding.subtitleView.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
            AutoSizeUtils.pt2px(this, 14f)
    }

    /**
     * On success the uploaded paths move into submitImageListCallback; errCode 2004001 also routes
     * to order details after the toast.
     */
    private fun onUploadResult(result: ApiResult<UploadImagesBean>) {
        handleResult(result, {
            onUploadImagesLoaded(it)
        }, {
            if (it.errCode == 2004001) {
                ToastUtils.show(it.errorMsg)
                Router.route("/mine/order_details")?.forward()?.navigate(this@FillPhotoActivity, false)
            } else {
                ToastUtils.show(it.errorMsg)
            }
        })
    }

    /**
     * Rebuilds the list with the existing remote images first, followed by each server-returned
     * path with review state 2; a null info yields an empty list.
     */
    private fun onUploadImagesLoaded(info: UploadImagesBean?) {
        val imageList = ArrayList<ImageData>()
        info?.run {
            val networkImages = this@FillPhotoActivity.images.filter { it.imageUrl.startsWith("http") }
            imageList.addAll(networkImages)
            val enclosures = images.split(",")
            enclosures.forEach {
                val image = ImageData(it, 2)
                imageList.add(image)
            }
        }
        submitImageListCallback(imageList)
    }

    /**
     * Joins non-empty urls and their states with a leading comma that replaceFirst removes, and
     * turns state 0 into 2 on the items themselves. Example: [a(1), b(0), tile] gives "a,b" and
     * "1,2".
     */
    private fun submitImageListCallback(list: List<ImageData>) {
        val reviewStates: StringBuilder = StringBuilder()
        val images = StringBuilder()
        list.filter { !TextUtils.isEmpty(it.imageUrl) }.forEach {
            images.append(",").append(it.imageUrl)
            if (it.reviewState == 0) it.reviewState = 2
            reviewStates.append(",").append(it.reviewState)
        }
        // Types 4 and 5 return the joined strings to the caller; other types store them as replies
        // and submit.
        if (questionType == 4 || questionType == 5) {
            val intent = Intent()
            intent.putExtra("detail_position", detailPosition)
            intent.putExtra("images", images.toString().replaceFirst(",", ""))
            intent.putExtra("images_is_allow", reviewStates.toString().replaceFirst(",", ""))
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            updateReply("images_url", images.toString().replaceFirst(",", ""))
            updateReply("images_remark", binding.maxWordText.getText().toString())
            introViewModel.sendReply(ParamReply(position, replies))
        }
    }

    /**
     * A successful reply submission closes the screen; errors show a dialog, and errCode 2004001
     * offers the order details route.
     */
    private fun onSubmitResult(result: ApiResult<String>) {
        handleResult(result, {
            finish()
        }, {
            if (it.errCode == 2004001) {
                DialogUtil.showCancelableMessage(
                    this, 0, it.errorMsg,
                    { Router.route("/mine/order_details")?.forward()?.navigate(this@FillPhotoActivity, false) }, false
                )
            } else {
                DialogUtil.showMessage(0, it.errorMsg, this)
            }
        })
    }

    /**
     * Result of the fill_photo upload; success tracks an event and closes the screen, with the
     * same error handling as onSubmitResult.
     */
    private fun onCommitResult(result: ApiResult<String>) {
        handleResult(result, {
            AnalyticsTracker.getTracker().trackEvent("用户提交更多资料")
            finish()
        }, {
            if (it.errCode == 2004001) {
                DialogUtil.showCancelableMessage(
                    this, 0, it.errorMsg,
                    { Router.route("/mine/order_details")?.forward()?.navigate(this@FillPhotoActivity, false) }, false
                )
            } else {
                DialogUtil.showMessage(0, it.errorMsg, this)
            }
        })
    }

    /**
     * Shows the option row and opens the sheet with these items when its right side is tapped.
     */
    private fun setupSelectList(items: List<String>) {
        (binding.subtitleView.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
            AutoSizeUtils.pt2px(this, 14f)
        binding.container.setVisibility(View.VISIBLE)
        binding.uploadItemView.setRightClickListener { view, pos -> showSelectSheet(items, view, pos) }
    }

    /**
     * The dialog is created once; each call passes the options along with the current text, so the
     * current choice is known. A pick sets the text and check colour "2".
     */
    private fun showSelectSheet(
        items: List<String>,
        view: View,
        position: Int
    ) {
        if (sheetDialog == null) sheetDialog =
            BottomSheetDialog(this) { _, text, _ ->
                binding.uploadItemView.setInputText(text)
                binding.uploadItemView.setDefaultCheckTextColor("2")
            }
        sheetDialog?.setData(items.toMutableList(), binding.uploadItemView.getInputText())
    }

    /**
     * Adds a title-bar preview button only when a preview list is given, shows the limit from
     * maxImageCount, appends the add tile and binds a new adapter over `images`.
     */
    private fun setupImageGrid(knowledge_palette: ArrayList<String>?) {
        binding.linearLayout.setVisibility(View.VISIBLE)
        knowledge_palette?.let { list ->
            LayoutInflater.from(this).inflate(R.layout.attachment_file_hint, null).run {
                val rule = RelativeLayout.LayoutParams(-2, -1)
                rule.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                layoutParams = rule
                if (!LanguageUtils2.isEnglish(this@FillPhotoActivity)) findViewById<TextView>(R.id.imageView)?.setText(R.string.simple_explain)
                setOnClickListener { openBigPhotoPreview(list, it) }
                titleBar?.addRightView(this)
            }
        }
        String.format(getString(R.string.select_limit_count), maxImageCount).let { limit ->
            val spannable: Spannable = SpannableStringBuilder(limit)
            // Same digit bolding as initViews, but using maxImageCount; for 12 the span covers two
            // characters.
            val start = if (LanguageUtils2.isEnglish(this)) limit.lastIndexOf(maxImageCount.toString()) else limit.indexOf(maxImageCount.toString())
            val end = start + maxImageCount.toString().length
            val textColor = ColorUtils2.getColor(this, R.color.color_333)
            spannable.setSpan(ForegroundColorSpan(textColor), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.countView.text = spannable
        }
        images.add(ImageData())
        imageAdapter = ImageGridAdapter(images)
        binding.recyclerView.setAdapter(imageAdapter)
        bindAdapterListeners()
    }

    /**
     * Opens the big-photo screen with the question's sample images.
     */
    private fun openBigPhotoPreview(
        knowledge_palette: ArrayList<String>,
        v: View
    ) {
        Router.route("/community/big_photos")?.withStringArrayList("mPhotos", knowledge_palette)?.start(this)
        AnalyticsTracker.getTracker().trackEvent("用户点击查看预览图")
    }

    /**
     * A tap on the add tile opens the picker for the remaining slots, maxImageCount - size + 1
     * because the tile is not an image: max 9 with [a, b, tile] allows 7. A tap on an image
     * previews all non-empty urls starting at its position.
     */
    private fun bindAdapterListeners() {
        imageAdapter?.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(images[position].imageUrl)) {
                ImageGridActivity.Launcher.start(this, maxImageCount - images.size + 1, REQUEST_CODE_PICK_IMAGE)
            } else {
                val previewImages = ArrayList<String>()
                for (item in images) {
                    if (!TextUtils.isEmpty(item.imageUrl)) previewImages.add(item.imageUrl)
                }
                Router.route("/community/big_photos")?.withStringArrayList("mPhotos", previewImages)?.withInt("mIndex", position)?.start(this)
            }
        }
        // After a delete, a tile is re-added when the list has room and its last entry is a real
        // image, meaning the list was full with no tile, or when the list became empty. Example:
        // max 3, [a, b, c], delete b, then [a, c, tile].
        imageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                if (!images.isEmpty()) {
                    images.removeAt(position)
                    imageAdapter?.notifyItemRemoved(position)
                    AnalyticsTracker.getTracker().trackEvent("用户删除已选择图片")
                }
                if (images.size < maxImageCount && !TextUtils.isEmpty(images.getOrNull(images.size - 1)?.imageUrl) || images.isEmpty()) {
                    images.add(ImageData())
                    imageAdapter?.notifyItemInserted(images.size - 1)
                }
            }
        }
    }

    /**
     * Picked paths are inserted before the last entry, the tile; if the total passes maxImageCount
     * the last entry is dropped. Example: max 9 with 6 images plus tile, picking 3 gives 10
     * entries, and the tile goes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            val newImages = data?.getParcelableArrayListExtra<ImageItem>("extra_image_items") ?: arrayListOf()
            if (newImages.isNotEmpty()) {
                for (image in newImages) {
                    if (!TextUtils.isEmpty(image.path)) {
                        images.add(images.size - 1, ImageData(image.path!!))
                    }
                }
                val size = images.size
                if (size > maxImageCount) {
                    images.removeAt(size - 1)
                }
                imageAdapter?.notifyDataSetChanged()
                AnalyticsTracker.getTracker().trackEvent("用户选择添加图片")
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * With saved replies, a confirm dialog shows only if some input is invalid or an image is
     * still in state 0. Without them, it shows if an option, any image beyond the tile, or text
     * has been entered; confirming goes back through the dispatcher.
     */
    override fun onBackPressed() {
        if (replies.isNotEmpty()) {
            if (!binding.uploadItemView.isInputValid() || !binding.maxWordText.isValidColor()
                || images.any { it.reviewState == 0 }
            ) {
                DialogUtil.showDialogWithButtons(this, getString(R.string.modify), getString(R.string.exit), getString(R.string.quit), {
                    onBackPressedDispatcher.onBackPressed()
                }, null, 0)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
            return
        }
        if (!TextUtils.isEmpty(binding.uploadItemView.getInputText())
                || images.size > 1
                || !TextUtils.isEmpty(binding.maxWordText.getText())
        ) {
            DialogUtil.showDialogWithButtons(this, getString(R.string.give_up), getString(R.string.exit), getString(R.string.quit), {
                onBackPressedDispatcher.onBackPressed()
            }, null, 0)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The upload starts from the dialog's negative-button listener.
     */
    private fun showProtocolDialog() {
        ProtocolDialog(this).setTitleRes(R.string.proposal)
                .setProtocolContent(getString(R.string.protocol_one))
                .setOnNegativeClickListener { uploadAndSubmit() }.showIfHidden()
    }
}

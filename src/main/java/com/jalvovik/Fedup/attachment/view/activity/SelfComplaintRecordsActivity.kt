/*
 * Drives a screen where the user says whether they already filed complaints themselves and, if so,
 * fills in a list of complaint record rows that are then validated and submitted as part of one
 * question's reply list. The question's saved answers arrive through the observer set up in
 * onPreInit and are applied to the header, the yes/no input and the row list. Row edits made on
 * other screens come back through onActivityResult, keyed by "detail_position". Submitting merges
 * the rows into the "ssqd" reply and sends every reply; success shows a toast and closes the
 * screen. The adapter shares replyDetails by reference and must exist before any question result
 * is applied.
 */
package com.jalvovik.Fedup.attachment.view.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.attachment.ui.ReplyDetailAdapter
import app.common2.AnalyticsTracker as Analytics
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.ParamReply
import com.jalvovik.Fedup.attachment.model.QuestionBean
import com.jalvovik.Fedup.attachment.model.QuestionInfo
import com.jalvovik.Fedup.attachment.model.ReplyBean
import com.jalvovik.Fedup.attachment.model.ReplyDetailBean
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.BottomSheetDialog
import app.databinding.FragmentAttachBinding
import request.handleResult
import router.Router
import net.elrarix.ApiResult
import toast.ToastUtils
import app.ui.util.setOnClickListeners
import attachment.viewmodel.QuestionViewModel
import attachment.viewmodel.UploadViewModel

class SelfComplaintRecordsActivity : BaseVbActivity<QuestionViewModel, FragmentAttachBinding>() {

    /**
     * Holds the submit request; its result reaches handleSubmitResult through replyLiveData.
     */
    private val uploadViewModel: UploadViewModel by viewModels()

    /**
     * Zero or a negative value skips the load in initData; the same id is passed to the adapter
     * and to the submitted ParamReply.
     */
    @JvmField
    var questionId: Int = 0
    /**
     * Assigned in initViews; applyQuestionInfo and every row change call it, so touching it
     * earlier throws.
     */
    lateinit var mSelfComplaintsAdapter: ReplyDetailAdapter
    /**
     * The adapter gets this exact list, so rows are changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private val replyDetails = ArrayList<ReplyDetailBean>()
    /**
     * Stays null until a question loads; code that reads it falls back to is_must 1 (required),
     * item_type 5 and enclosure_id 0.
     */
    var question: QuestionBean? = null
    /**
     * Every reply the server returned for the question; the whole list is sent back on submit, not
     * just the "ssqd" entry.
     */
    private val replies = ArrayList<ReplyBean>()

    /**
     * With no reply named name, a new ReplyBean is added; otherwise every match is updated in
     * place, so duplicates all get the same content. The list is stored by reference, so the reply
     * keeps pointing at the live rows.
     */
    private fun updateReply(name: String, content: String, list: MutableList<ReplyDetailBean>) {
        val replyBeans = replies.filter { it.name == name }
        if (replyBeans.isEmpty()) {
            replies.add(
                ReplyBean(
                    "",
                    content,
                    "",
                    name,
                    question?.item_type ?: 5,
                    0,
                    question?.enclosure_id ?: 0,
                    list
                )
            )
        } else {
            replyBeans.forEach {
                it.content = content
                it.enclosure_id = question?.enclosure_id ?: 0
                it.detail = list
            }
        }
    }

    /**
     * Observers are registered here so a result from the load started in initData has a listener.
     */
    override fun onPreInit() {
        viewModel.questionInfoResult.observe(this) { handleQuestionResult(it) }
        uploadViewModel.replyLiveData.observe(this) { handleSubmitResult(it) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_attach

    private fun handleQuestionResult(result:ApiResult<QuestionInfo>){
        handleResult(result, ::applyQuestionInfo, ::handleQuestionError)
    }

    /**
     * A null result is ignored. Each delivery appends to replies and replyDetails instead of
     * replacing them.
     */
    private fun applyQuestionInfo(info: QuestionInfo?) {
        if (info == null) return
        question = info.question
        info.reply?.let { replies.addAll(it) }
        info.reply?.forEach {
            if (it.name == "ssqd") {
                // Only the "ssqd" reply drives the complaint-row section; its stored value is the
                // raw "是" or "否".
                binding.linearList.visibility = if (it.content == "是") View.VISIBLE else View.GONE
                binding.shadowContainer.visibility =
                    if (it.content == "是") View.VISIBLE else View.GONE
                // Raw stored values become the same display strings the bottom sheet offers; any
                // other content is shown unchanged.
                binding.uploadInfo.setInputText(when (it.content) {
                    "是" -> getString(R.string.string_49)
                    "否" -> getString(R.string.string_277)
                    else -> it.content
                })
                // The input stays editable only when is_allow is "2".
                binding.uploadInfo.setInputEnable(it.is_allow == "2")
                // This second assignment decides the container's visibility: shown only for
                // is_allow "2" with at least one row.
                binding.shadowContainer.visibility =
                    if (it.is_allow == "2" && it.detail.isNotEmpty()) View.VISIBLE else View.GONE
                replyDetails.addAll(it.detail)
                mSelfComplaintsAdapter.setAllowFlag(it.is_allow)
                mSelfComplaintsAdapter.notifyDataSetChanged()
            }
        }

        // The question remark replaces the default tip text from initViews only when it is
        // non-empty.
        binding.attachTips.apply {
            setTipTitle(info.question.name)
            setRequiredMark(info.question.is_must == 1)
            if (!TextUtils.isEmpty(info.question.remark)) {
                setTipText(info.question.remark)
            }
        }
    }

    /**
     * For error code 2004001 the dialog's action opens the order details page; every other error
     * only shows its message.
     */
    private fun handleQuestionError(error: AppException) {
        error.run {
            if (errCode == 2004001) {
                DialogUtil.showCancelableMessage(
                    this@SelfComplaintRecordsActivity,
                    0,
                    errorMsg,
                    { openOrderDetails() },
                    false
                )
            } else {
                DialogUtil.showSizedMessage(0, errorMsg, this@SelfComplaintRecordsActivity)
            }
        }
    }

    /**
     * Each step is a safe call, so a null route or builder quietly does nothing.
     */
    private fun openOrderDetails() {
        Router.build("/mine/order_details")
            ?.prepare()
            ?.start(this, false)
    }

    private fun handleSubmitResult(result: ApiResult<String>) {
        handleResult(result, ::onSubmitSuccess, ::handleSubmitError)
    }

    /**
     * Success shows a confirmation toast and closes the screen.
     */
    private fun onSubmitSuccess(msg: String) {
        ToastUtils.showToast(R.string.string_150)
        finish()
    }

    /**
     * Uses the same branching as handleQuestionError, but for the submit request.
     */
    private fun handleSubmitError(error: AppException) {
        error.run {
            if (errCode == 2004001) {
                DialogUtil.showCancelableMessage(
                    this@SelfComplaintRecordsActivity,
                    0,
                    errorMsg,
                    { openOrderDetails() },
                    false
                )
            } else {
                DialogUtil.showSizedMessage(0, errorMsg, this@SelfComplaintRecordsActivity)
            }
        }
    }

    /**
     * Runs the yes/no picker setup and creates the adapter that the question result and row edits
     * depend on.
     */
    override fun initViews() {
        Analytics.getInstance().trackEvent("用户进入自行投诉记录页面")
        titleBar?.setTitle(R.string.string_219)
        binding.attachTips.apply {
            setTipVisible()
            setTipText(R.string.string_245)
        }
        // Only the click reported at position 3 opens the picker.
        binding.uploadInfo.setRightClickListener { view, position ->
            if (position == 3) {
                // Picking string_49 adds one empty row if there are none (two existing rows stay
                // as they are), and any other pick clears every row. The row section and container
                // then show only for string_49.
                BottomSheetDialog(this) { dialog, text, index ->
                    if (text == getString(R.string.string_49)) {
                        if (replyDetails.isEmpty()) {
                            replyDetails.add(ReplyDetailBean())
                            mSelfComplaintsAdapter.notifyDataSetChanged()
                        }
                    } else {
                        replyDetails.clear()
                        mSelfComplaintsAdapter.notifyDataSetChanged()
                    }
                    val visibility =
                        if (text == getString(R.string.string_49)) View.VISIBLE else View.GONE
                    binding.linearList.visibility =
                        visibility
                    binding.shadowContainer.visibility =
                        visibility
                    binding.uploadInfo.setInputText(text)
                }
                    .setData(
                        arrayListOf(
                            getString(R.string.string_49),
                            getString(R.string.string_277)
                        ), binding.uploadInfo.getInputText()
                    )

            }
        }
        // Passes replyDetails itself, so the adapter and this screen always see the same rows.
        mSelfComplaintsAdapter = ReplyDetailAdapter(this, replyDetails, questionId)
        binding.linearList.adapter = mSelfComplaintsAdapter
    }

    override fun initData() {
        // Without a positive id nothing loads and question stays null.
        if (questionId > 0) {
            viewModel.loadQuestionInfo(questionId)
        }
        setOnClickListeners(R.id.iv_add, R.id.btn_submit) {
            when (it.id) {
                R.id.iv_add -> {
                    // Rows are capped at 30: a press with 29 rows adds the 30th, and a press with
                    // 30 shows a message instead.
                    if(replyDetails.size >= 30){
                        val message = getString(R.string.string_192)
                        DialogUtil.showSizedMessage(0, message, this@SelfComplaintRecordsActivity)
                        return@setOnClickListeners
                    }
                    replyDetails.add(ReplyDetailBean())
                    mSelfComplaintsAdapter.notifyDataSetChanged()
                    Analytics.getInstance().trackEvent("用户点击添加自行投诉记录")
                }
                R.id.btn_submit -> {
                    submit()
                }
            }
        }
    }

    /**
     * Submits only after the yes/no answer and every row pass validation; any failure shows a
     * toast and sends nothing.
     */
    private fun submit() {
        // Display strings are turned back into the stored "是"/"否"; any other text is kept as is.
        var uploadInfo =
            if (binding.uploadInfo.getInputText() == getString(R.string.string_49)) "是" else if (binding.uploadInfo.getInputText() == getString(R.string.string_277)) "否" else binding.uploadInfo.getInputText()
        // An unknown question counts as required, so an empty answer blocks submit.
        if ((question?.is_must ?: 1) == 1 && TextUtils.isEmpty(uploadInfo)) {
            ToastUtils.showToast(R.string.string_55)
            return
        }
        // Rows are checked in order and each field in turn, first for emptiness, then for an allow
        // flag of "0"; the first failure wins. A voucher answer of "是" needs images and "否" needs
        // a reason; their flags use contains, so any "0" in the string blocks.
        replyDetails.forEach {
            if(TextUtils.isEmpty(it.ts_date)){
                ToastUtils.showToast(R.string.string_276)
                return
            }
            if(it.ts_date_is_allow == "0"){
                ToastUtils.showToast(R.string.string_642)
                return
            }
            if(TextUtils.isEmpty(it.ts_way)){
                ToastUtils.showToast(R.string.string_266)
                return
            }
            if(it.ts_way_is_allow == "0"){
                ToastUtils.showToast(R.string.string_643)
                return
            }
            if(TextUtils.isEmpty(it.ts_channel)){
                ToastUtils.showToast(R.string.string_268)
                return
            }
            if(it.ts_channel_is_allow == "0"){
                ToastUtils.showToast(R.string.string_644)
                return
            }
            if(TextUtils.isEmpty(it.ts_result)){
                ToastUtils.showToast(R.string.string_269)
                return
            }
            if(it.ts_result_is_allow == "0"){
                ToastUtils.showToast(R.string.string_645)
                return
            }
            if(TextUtils.isEmpty(it.ts_has_voucher)){
                ToastUtils.showToast(R.string.string_270)
                return
            }
            if(it.ts_has_voucher_is_allow == "0"){
                ToastUtils.showToast(R.string.string_641)
                return
            }
            if(it.ts_has_voucher == "是" && TextUtils.isEmpty(it.ts_voucher_image)){
                ToastUtils.showToast(R.string.string_271)
                return
            }
            if(it.ts_has_voucher == "是" && it.ts_voucher_image_is_allow.contains("0")){
                ToastUtils.showToast(R.string.string_646)
                return
            }
            if(it.ts_has_voucher == "否" && TextUtils.isEmpty(it.ts_reason)){
                ToastUtils.showToast(R.string.string_272)
                return
            }
            if(it.ts_has_voucher == "否" && it.ts_reason_is_allow.contains("0")){
                ToastUtils.showToast(R.string.string_647)
                return
            }
        }
        // The merge runs only after validation, so a rejected submit leaves replies as it was.
        updateReply("ssqd", uploadInfo, replyDetails)
        uploadViewModel.sendReply(ParamReply(questionId, replies))
    }

    /**
     * A missing "detail_position" extra falls back to row 0, and getOrNull skips a position past
     * the end. After an edit, text fields get allow flag "2" so they no longer block submit or
     * back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // 3: complaint result text, 4: voucher images, 5: reason text
            when (requestCode) {
                3 -> {
                    if (data != null) {
                        val text = data.getStringExtra("text")
                        if (text != null) {
                            val position = data.getIntExtra("detail_position", 0)
                            replyDetails.getOrNull(position)?.apply {
                                ts_result = text
                                ts_result_is_allow = "2"
                            }
                            mSelfComplaintsAdapter.notifyDataSetChanged()
                        }
                    }
                }
                4 -> {
                    if (data != null) {
                        val images = data.getStringExtra("images")
                        if (images != null) {
                            val position = data.getIntExtra("detail_position", 0)
                            replyDetails.getOrNull(position)?.apply {
                                ts_voucher_image = images
                                // A missing "images_is_allow" extra becomes an empty string, which
                                // contains no "0" and so blocks nothing.
                                ts_voucher_image_is_allow = data.getStringExtra("images_is_allow").orEmpty()
                            }
                            mSelfComplaintsAdapter.notifyDataSetChanged()
                            LogUtils.d("$images position: $position")
                        }
                    }
                }

                5 -> {
                    if (data != null) {
                        val text = data.getStringExtra("text")
                        if (text != null) {
                            val position = data.getIntExtra("detail_position", 0)
                            replyDetails.getOrNull(position)?.apply {
                                ts_reason = text
                                ts_reason_is_allow = "2"
                            }
                            mSelfComplaintsAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        }
        // Called for every request and result code, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * If any row still has a field flagged "0", a confirm dialog appears and only its first button
     * goes on with back. The return after the first match keeps it to one dialog; with no flagged
     * rows, back proceeds at once.
     */
    override fun onBackPressed() {
        replyDetails.forEach {
            if (it.ts_date_is_allow == "0" || it.ts_way_is_allow == "0" || it.ts_channel_is_allow == "0"
                || it.ts_result_is_allow == "0" || it.ts_has_voucher_is_allow == "0"
                || it.ts_reason_is_allow == "0" || it.ts_voucher_image_is_allow.contains("0")
            ) {
                DialogUtil.showDialogWithButtons(
                    this,
                    getString(R.string.string_524),
                    getString(R.string.string_49),
                    getString(R.string.string_277),
                    { onBackPressedDispatcher.onBackPressed() },
                    null,
                    0
                )
                return
            }
        }
        onBackPressedDispatcher.onBackPressed()
    }
}

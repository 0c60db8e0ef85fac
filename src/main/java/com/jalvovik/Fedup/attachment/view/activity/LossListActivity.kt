/*
 * Collects a loss list for one question: a yes/no answer on whether there was a loss, up to 20
 * detail rows, and a remark, which are then sent back as replies. When questionId is positive,
 * initData asks the base view model for the question info. The observer set up in onPreInit passes
 * the result to onQuestionInfoLoaded, which fills question, replies and details and sets the view
 * state. Rows are edited through the adapter and through the results that arrive in
 * onActivityResult. submit checks every row, merges the answers into replies with saveReply, and
 * sends them through lossViewModel. The adapter must be created in initViews before any
 * question-info result arrives, because onQuestionInfoLoaded uses it.
 */
package com.jalvovik.Fedup.attachment.view.activity

import app.attachment.ui.ReplyDetailAdapter2
import app.common2.AnalyticsTracker as Analytics
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.ui.util.setOnClickListeners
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
import com.gyf.immersionbar.ImmersionBar
import app.databinding.AttachmentFormBinding
import request.RequestHelper
import router.Router
import toast.ToastUtils
import attachment.viewmodel.QuestionViewModel
import attachment.viewmodel.UploadViewModel

class LossListActivity : BaseVbActivity<QuestionViewModel, AttachmentFormBinding>() {

    @JvmField
    var questionId: Int = 0

    /**
     * Separate view model used only to submit replies. Its replyLiveData is observed in onPreInit.
     */
    private val lossViewModel: UploadViewModel by viewModels()

    /**
     * 列表
     */
    private val details: ArrayList<ReplyDetailBean> = arrayListOf()

    /**
     * Reply entries for the question, filled from the server on load. saveReply updates entries in
     * place or appends new ones, and the whole list is sent on submit.
     */
    private val replies: ArrayList<ReplyBean> = arrayListOf()
    /**
     * Null until question info loads. Its is_must decides whether the required checks in submit
     * run, and its item_type and enclosure_id fill new replies.
     */
    private var question: QuestionBean? = null

    /**
     * 列表适配器
     */
    private lateinit var mLossListAdapter: ReplyDetailAdapter2

    override fun createImmersionBar(): ImmersionBar {
        // keyboardEnable lets the immersion bar adjust the layout for the soft keyboard, so the
        // remark and row inputs stay usable.
        val immersionBar = super.createImmersionBar().keyboardEnable(true)
        return immersionBar
    }

    override fun initViews() {
        Analytics.getLazyInstance().trackEvent("用户进入损失清单页面")
        titleBar?.setTitle(R.string.loss_list)
        binding.run {
            // Only a right click of type 3 opens the yes/no sheet. Other types do nothing here.
            uploadinfoitem.setRightClickListener { view, type ->
                if (type == 3) {
                    BottomSheetDialog(this@LossListActivity) { bottomSheetDialog, t, _ ->
                        if (t == getString(R.string.yes)) {
                            // Choosing yes adds one blank row only when the list is empty, so rows
                            // already entered survive re-selecting yes. Choosing no clears every
                            // row.
                            if (details.isEmpty()) {
                                details.add(ReplyDetailBean())
                                mLossListAdapter.notifyDataSetChanged()
                            }
                        } else {
                            details.clear()
                            mLossListAdapter.notifyDataSetChanged()
                        }
                        linearlistview.visibility =
                            if (t == getString(R.string.yes)) View.VISIBLE else View.GONE
                        textView11.visibility =
                            if (t == getString(R.string.yes)) View.VISIBLE else View.GONE
                        // The localized text is stored as shown. submit maps it back to the server
                        // values "是" and "否".
                        uploadinfoitem.setInputText(t)
                    }.setData(
                        arrayListOf(getString(R.string.yes), getString(R.string.no)),
                        uploadinfoitem.getInputText()
                    )
                }
            }
            // The adapter also receives questionId, so questionId must be set before initViews
            // runs.
            mLossListAdapter = ReplyDetailAdapter2(this@LossListActivity, details!!, questionId)
            linearlistview.adapter = mLossListAdapter
        }
    }

    override fun initData() {
        if (questionId > 0) {
            viewModel.loadQuestionInfo(questionId)
        }
        setOnClickListeners(this, arrayOf(R.id.add_child, R.id.submit_data)) {
            when (it.id) {
                R.id.add_child -> {

                    // Caps the list at 20 rows. With 20 rows, a tap shows the limit message and
                    // adds nothing.
                    if (details.size >= 20) {
                        val msg = getString(R.string.Exceeded_the_maximum_number_of_times)
                        DialogUtil.showMessage(0, msg, this@LossListActivity)
                    } else {
                        details.add(ReplyDetailBean())
                        mLossListAdapter.notifyDataSetChanged()
                        Analytics.getLazyInstance().trackEvent("用户点击添加损失清单")
                    }
                }

                R.id.submit_data -> {
                    submit()
                }
            }
        }

    }

    override fun onPreInit() {
        // Error code 2004001 gets a dialog that cannot be closed by touching outside it, and its
        // action opens the order details page. Any other error only shows its message. This
        // matches onReplyError.
        viewModel.questionInfoResult.observe(this) {
            RequestHelper.handleResult(this, it, ::onQuestionInfoLoaded) { ex ->
                if (ex.errCode == 2004001) {
                    DialogUtil.showCancelableMessage(this, 0, ex.errorMsg, {
                        Router.build("/mine/order_details")?.prepare()?.navigate(this, false)
                    }, cancelOnTouchOutside = false)
                } else {
                    val msg = ex.errorMsg
                    DialogUtil.showMessage(0, msg, this)
                }
            }
        }

        lossViewModel.replyLiveData.observe(this) {
            RequestHelper.handleResult(this, it, ::onReplySubmitted, ::onReplyError)
        }
    }

    private fun onQuestionInfoLoaded(data: QuestionInfo?) {
        // A null payload leaves all state and views unchanged.
        if (data == null) return
        question = data.question
        if (data.reply != null) {
            // replies receives the whole server list only when an entry named ss_has_loss is
            // found. Otherwise it stays empty, and submit creates fresh entries through saveReply.
            data.reply.forEach {
                if (it.name == "ss_has_loss") {
                    replies.addAll(data.reply)
                    if (it.content == "是") {
                        binding.apply {
                            linearlistview.visibility = View.VISIBLE
                            textView11.visibility = View.VISIBLE
                        }
                    } else {
                        binding.apply {
                            linearlistview.visibility = View.GONE
                            textView11.visibility = View.GONE
                        }
                    }
                    // Maps the server values "是"/"否" to the localized yes/no. Any other content is
                    // shown unchanged.
                    binding.uploadinfoitem.setInputText(
                        when (it.content) {
                            "是" -> getString(R.string.yes)
                            "否" -> {
                                getString(R.string.no)
                            }
                            else -> {
                                it.content
                            }
                        }
                    )
                    // The yes/no input is editable only when is_allow is "2".
                    binding.uploadinfoitem.setInputEnable(it.is_allow == "2")
                    // Overrides the visibility set just above: textView11 shows only when is_allow
                    // is "2" and the server sent detail rows.
                    binding.textView11.visibility =
                        if (it.is_allow == "2" && it.detail.isNotEmpty()) View.VISIBLE else View.GONE
                    // Server rows are appended to any rows already in details, and the allow flag
                    // is passed to the adapter before the refresh.
                    details.addAll(it.detail)
                    mLossListAdapter.setAllowFlag(it.is_allow)
                    mLossListAdapter.notifyDataSetChanged()
                } else if (it.name.contains("remark")) {
                    binding.editarea.run {
                        setText(it.content)
                        setDefaultCheckTextColor(it.is_allow)
                    }
                }
            }
        }

        // Runs even when data.reply is null, so the tip header always reflects the question's
        // name, whether it is required, and its remark if that is not empty.
        binding.attachTipsView2.run {
            setTipTitle(data.question.name)
            setRequiredMark(data.question.is_must == 1)
            if (!TextUtils.isEmpty(data.question.remark)) {
                setTipText(data.question.remark)
            }
        }
    }

    /**
     * The returned string is ignored. Success only shows a toast and closes the screen.
     */
    private fun onReplySubmitted(data: String?) {
        ToastUtils.showToast(R.string.submit_success)
        finish()
    }

    private fun onReplyError(ex: AppException) {
        if (ex.errCode == 2004001) {
            DialogUtil.showCancelableMessage(this, 0, ex.errorMsg, {
                Router.build("/mine/order_details")?.prepare()?.navigate(this, false)
            }, cancelOnTouchOutside = false)
        } else {
            val msg = ex.errorMsg
            DialogUtil.showMessage(0, msg, this)
        }
    }

    /**
     * 提交数据 * 0 不符合 2 符合
     */
    private fun submit() {
        // Converts the localized answer back to the server values, mirroring the mapping in
        // onQuestionInfoLoaded. Any other text passes through unchanged.
        var t = binding.uploadinfoitem.getInputText()
        if (t == getString(R.string.yes)) {
            t = "是"
        } else if (t == getString(R.string.no)) {
            t = "否"
        }
        // An empty answer blocks submission only when the question exists and is_must is 1.
        if (question != null && question!!.is_must == 1) {
            if (TextUtils.isEmpty(t)) {
                ToastUtils.showToast(R.string.Please_fill_in_required)
                return
            }
        }


        // Rows are checked in order, field by field. The first empty field or field flagged "0"
        // shows one toast and stops, so later rows are not checked until it is corrected.
        for ((index, item) in details.withIndex()) {
            if (TextUtils.isEmpty(item.time)) {
                ToastUtils.showToast(R.string.Please_fill_in)
                return
            }
            if (item.time_is_allow == "0") {
                ToastUtils.showToast(R.string.The_current_question_is_incompliant)
                return
            }
            if (TextUtils.isEmpty(item.name)) {
                ToastUtils.showToast(R.string.enter_item_name)
                return
            }
            if (item.name_is_allow == "0") {
                ToastUtils.showToast(R.string.The_current_item_is_incompliant)
                return
            }
            if (TextUtils.isEmpty(item.price)) {
                ToastUtils.showToast(R.string.Please_fill_price)
                return
            }
            if (item.price_is_allow == "0") {
                ToastUtils.showToast(R.string.The_current_price_is_incompliant)
                return
            }
            if (TextUtils.isEmpty(item.unit)) {
                ToastUtils.showToast(R.string.Please_fill_in_the_currency)
                return
            }
            if (item.unit_is_allow == "0") {
                ToastUtils.showToast(R.string.The_current_currency_is_incompliant)
                return
            }
            // Only the exact string "0" is rejected as a zero quantity, along with an empty value.
            if (TextUtils.isEmpty(item.num) || item.num == "0") {
                ToastUtils.showToast(R.string.Please_fill_in_the_quantity)
                return
            }
            if (item.num_is_allow == "0") {
                ToastUtils.showToast(R.string.The_current_quantity_is_incompliant)
                return
            }

            if (TextUtils.isEmpty(item.has_voucher)) {
                ToastUtils.showToast(R.string.Please_fill_in_certificate_information)
                return
            }
            if (item.has_voucher_is_allow == "0") {
                ToastUtils.showToast(R.string.The_current_certificate_is_incompliant)
                return
            }

            // Supporting images are required only when has_voucher is "是". Any "0" anywhere in
            // images_is_allow fails the next check, for example "2,0".
            if (item.has_voucher == "是" && TextUtils.isEmpty(item.images)) {
                ToastUtils.showToast(R.string.Please_upload_supporting_materials)
                return
            }
            if (item.has_voucher == "是" && item.images_is_allow.contains("0")) {
                ToastUtils.showToast(R.string.Current_supporting_materials_are_incompliant)
                return
            }
        }
        val remarks = binding.editarea.getText().toString()
        if (question != null && question!!.is_must == 1) {
            // For a required question, there must be at least one row or a remark, even when
            // yes/no has been answered.
            if (details.isEmpty() && remarks.isEmpty()) {
                ToastUtils.showToast(R.string.yunsun_beizhu_tips)
                return
            }
        }
        // The remark editor's own check must pass before anything is saved.
        if (!binding.editarea.isValidColor()) {
            ToastUtils.showToast(R.string.The_remark_is_incompliant)
            return
        }

        // Both entries are merged into replies first, and then the full list is sent. The result
        // reaches onReplySubmitted or onReplyError through the observer in onPreInit.
        saveReply("ss_has_loss", t, details)
        saveReply("ss_remark", remarks, arrayListOf())
        lossViewModel.sendReply(ParamReply(questionId, replies))
    }

    /**
     * Updates every existing reply with this name, or appends one new entry if none exists. New
     * entries fall back to item_type 4 and enclosure_id 0 while question is null. Updates leave
     * item_type alone. The list object itself is stored, not a copy of it.
     */
    fun saveReply(name: String, content: String, list: MutableList<ReplyDetailBean>) {
        val found = replies.filter { it.name == name }
        if (found.isEmpty()) {
            replies.add(
                ReplyBean(
                    "", content, "", name, question?.item_type ?: 4, 0,
                    question?.enclosure_id ?: 0, list
                )
            )
        } else {
            for (find in found) {
                find.content = content
                find.enclosure_id = question?.enclosure_id ?: 0
                find.detail = list
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.attachment_form
    }


    /**
     * Request 1 returns a currency code for row "position", sets its unit and marks it "2".
     * Request 2 returns images for row "detail_position", along with their allow flags, which
     * default to "". A missing position extra means row 0, and getOrNull ignores positions outside
     * the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (data != null) {
                        val currencyCode = data.getStringExtra("currency_code")
                        if (currencyCode != null) {
                            val position = data.getIntExtra("position", 0)
                            details.getOrNull(position)?.apply {
                                unit = currencyCode
                                unit_is_allow = "2"
                            }
                            mLossListAdapter.notifyDataSetChanged()
                            LogUtils.d("$currencyCode position: $position")
                        }
                    }
                }
                2 -> {
                    if (data != null) {
                        val images = data.getStringExtra("images")
                        if (images != null) {
                            val position = data.getIntExtra("detail_position", 0)
                            details.getOrNull(position)?.apply {
                                this.images = images
                                images_is_allow = data.getStringExtra("images_is_allow") ?: ""
                            }
                            mLossListAdapter.notifyDataSetChanged()
                            LogUtils.d("$images position: $position")
                        }
                    }
                }
            }
        }
        // super runs for every request and result code, whether or not the code was handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * If any row still has a field flagged "0", a confirmation dialog is shown, and its yes button
     * continues the back navigation. If no row has such a flag, back goes ahead at once.
     */
    override fun onBackPressed() {
        for (item in details) {
            if (item.time_is_allow != "0" && item.name_is_allow != "0" && item.price_is_allow != "0" && item.unit_is_allow != "0" && item.num_is_allow != "0" && item.has_voucher_is_allow != "0" && !item.images_is_allow.contains(
                    "0"
                )
            ) {
                continue
            }
            DialogUtil.showDialogWithButtons(this, getString(R.string.detail_exit_title),
                getString(R.string.yes),
                getString(R.string.no),
                { onBackPressedDispatcher.onBackPressed() },
                null, 0)
            return
        }
        onBackPressedDispatcher.onBackPressed()
    }

}

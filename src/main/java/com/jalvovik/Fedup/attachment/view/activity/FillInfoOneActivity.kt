/*
 * Shows the list of questions for the injected id, sends the user to a detail screen chosen by
 * each question's type, and submits the answers once every question passes two checks. onResume
 * starts loadQuestionList whenever id is above 0, and the observers set up in onPreInit receive
 * that result and the submit result. The `questions` list is shared with the adapter, so the list
 * observer clears and refills it in place and then notifies the adapter. Submitting needs two
 * confirmations: a button dialog, then a ProtocolDialog whose negative click calls
 * loadQuestionString, and that call's success finishes the activity.
 */
package com.jalvovik.Fedup.attachment.view.activity

import app.attachment.ui.QuestionAdapter
import app.common2.AnalyticsTracker
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.setOnClickListeners
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.Question
import com.jalvovik.Fedup.attachment.model.QuestionListBean
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.ProtocolDialog
import app.databinding.AttachListBinding
import kotlin.jvm.JvmField
import request.parseState
import color.ColorUtils2
import net.elrarix.ApiResult
import router.Router
import toast.ToastUtils
import attachment.viewmodel.QuestionViewModel

class FillInfoOneActivity : BaseVbActivity<QuestionViewModel, AttachListBinding>() {

    @JvmField
    var id: Int = 0

    @JvmField
    var order_no = ""

    /**
     * order_id is passed on by the title-bar action to the batch photo screen.
     */
    @JvmField
    var order_id = ""

    /**
     * This is the adapter's backing list, so it must be changed in place; giving the property a
     * new list would leave the adapter showing the old one.
     */
    private val questions = ArrayList<Question>()

    private val adapter = QuestionAdapter(questions)

    override fun getLayoutId(): Int {
        return R.layout.attach_list
    }

    override fun initViews() {
        AnalyticsTracker.getInstance().trackEvent("用户进入补充附件信息页面")
        titleBar?.setTitle(getString(R.string.attach_fill_info))
        binding.recyclerView.run {
            val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            // The `!!` throws if the divider drawable resolves to null.
            dividerItemDecoration.setDrawable(
                ColorUtils2.getDrawable(
                    context,
                    R.drawable.line_divider_mainbg_3dp
                )!!
            )
            addItemDecoration(dividerItemDecoration)
            // The label is needed because inside `run` a bare `adapter` means the RecyclerView's
            // own property.
            adapter = this@FillInfoOneActivity.adapter
        }
        binding.tipsView.run {
            // 添加额外提示
            setTipTitle(R.string.attach_fill_info_tip2)
            setTipVisible()
        }
        addPhotosTitleAction()
        bindListeners()
    }

    fun addPhotosTitleAction() {
        // The view is inflated with no parent, so its layout params are set by hand below, with
        // RelativeLayout rules that pin it to the right edge.
        val titleAction = LayoutInflater.from(this).inflate(R.layout.images_upload, null)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        titleAction.layoutParams = params
        titleAction.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.drawable.vector_drawable_camera_icon_little)
        titleAction.findViewById<TextView>(R.id.txtUpload)!!.setText(R.string.attach_tips_images_batch)
        // Opens the batch photo screen with a title and order_id but no question_id, unlike the
        // per-item routes.
        titleAction.setOnClickListener { v -> Router.build("/attachment/fill_info_photos")?.withString("title", getString(R.string.attach_tips_images_batch_head))?.withString("order_id",order_id)?.navigate(this) }
        titleBar?.addActionView(titleAction)
    }

    private fun bindListeners() {
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            adapter.getItemOrNull(position)?.let {
                // Routing by type: item_type 4 opens the loss list and 5 opens the complaint
                // record. Any other item_type falls through to style_type, where 1 opens the ID
                // card screen and anything else opens the photo screen. For example, item_type 3
                // with style_type 2 opens fill_info_photos with that question_id.
                if (it.item_type==4){
                    //理赔
                    Router.build("/attachment/loss_list")?.withInt("question_id",it.question_id)?.navigate(this)
                }else if (it.item_type==5) {
                    Router.build("/attachment/self_complaint_record")?.withInt(
                        "question_id",
                        it.question_id
                    )?.navigate(this)

                }else{
                    if (it.style_type == 1) {
                        //证件
                        Router.build("/attachment/id_card") ?.withInt("question_id", it.question_id)?.navigate(this)
                    } else {
                        //其它
                        Router.build("/attachment/fill_info_photos")
                            ?.withInt("question_id", it.question_id)
                            ?.navigate(this)
                    }
                }

            }
            // This event is tracked even when the position has no item.
            AnalyticsTracker.getInstance().trackEvent("用户点击查看问题")
        }
        setOnClickListeners(R.id.txtSubmit) {
            //二次确认
            for (question in questions) {
                // The first pass stops only on a question that is both incomplete and not allowed
                // (is_complete 0 and is_allow 0). The second pass stops on any incomplete
                // question. For example, is_complete 0 with is_allow 1 gets past the first pass
                // and then gets message 1 from the second, so the stricter message wins because it
                // is checked first.
                if (question.is_complete != 0 || question.is_allow != 0) {
                    continue
                }
                DialogHelper.showSizedMessage(0, getString(R.string.attach_tips_message_when_submit2), this)
                return@setOnClickListeners
            }
            for (question in questions) {
                if (question.is_complete != 0) {
                    continue
                }
                DialogHelper.showSizedMessage(0, getString(R.string.attach_tips_message_when_submit1), this)
                return@setOnClickListeners
            }
            // Only when every question has is_complete other than 0 does the confirmation dialog
            // appear; its second callback opens the ProtocolDialog.
            DialogHelper.showDialogWithButtons(this,
                getString(R.string.attach_submit_prompt),
                getString(R.string.app_cancel),
                getString(R.string.attach_submit_certain),
                null,
                {
                    ProtocolDialog(this)
                    .setTitleRes(R.string.attach_sign_01)
                    .setProtocolContent(getString(R.string.attach_sign_02))
                    .setOnNegativeClickListener { v ->
                        viewModel.loadQuestionString(id)
                    }.showIfHidden()
                }, 1)
        }
    }

    override fun onResume() {
        // The list reloads on every resume, so coming back from a detail screen refreshes each
        // question's status.
        if (id > 0) {
            viewModel.loadQuestionList(id)
        }
        super.onResume()
    }

    override fun onPreInit() {
        viewModel.questionListResult.observe(this) { it: ApiResult<QuestionListBean> ->
            parseState(
                it,{
                // Null data leaves the previous list and tip text unchanged.
                if (it != null) {
                    questions.clear()
                    questions.addAll(it.question)
                    adapter.notifyDataSetChanged()
                    binding.tipsView.run {

                        // 添加额外提示
                        if (!TextUtils.isEmpty(it.explain)) {
                            val builder = StringBuilder(it.explain)
                            if (!TextUtils.isEmpty(it.remark)) {
                                builder.append("\n\n").append(it.remark)
                            }
                            setTipText(builder)
                        }
                    }
                }
            },{
                // Error code 2004001 gets a message dialog whose callback opens the order details
                // screen; every other error shows a plain message.
                if (it.errCode == 2004001) {
                    DialogHelper.showCancelableMessage(this,
                        0,
                        it.errorMsg,
                        {
                            Router.build("/mine/order_details")?.prepare()?.start(this, false)
                        }, false
                    )
                } else {
                    DialogHelper.showSizedMessage(0, it.errorMsg, this)
                }
            })
        }
        viewModel.questionStringResult.observe(this) { result ->
            parseState(
                result,{
                // A successful submit tracks the event, shows a toast and closes the screen.
                AnalyticsTracker.getInstance().trackEvent("用户确认提交补充附件信息")
                ToastUtils.show(R.string.app_commit_success)
                finish()
            },{
                // Errors are handled the same way as for the list load.
                if (it.errCode == 2004001) {
                    DialogHelper.showCancelableMessage(this,
                        0,
                        it.errorMsg,
                        {
                            Router.build("/mine/order_details") ?.prepare()?.start(this, false)
                        }, false
                    )
                } else {
                    DialogHelper.showSizedMessage(0, it.errorMsg, this)
                }
            })

        }

    }
}

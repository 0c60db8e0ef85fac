/*
 * Shows the bank or payee fields for the record `id` as rows of a RecyclerView, with a tips header
 * and a footer holding a remark box and submit button. The observers in onPreInit fill `details`,
 * the header and the footer when the view model's `bankInfoEvent` fires. Submitting runs in order:
 * field checks, a confirm dialog, a protocol dialog, then `saveBankInfo`. `uploadResult` then
 * finishes the screen or shows the error. The observers dereference both bindings with `!!`, so
 * they rely on `initViews` having set them before the first event.
 */
package com.jalvovik.Fedup.attachment.view.activity

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ui.BankInfoAdapter
import app.common2.AnalyticsTracker
import app.databinding.AttachTipsBinding
import app.databinding.EditTextLinearBinding
import app.databinding.RecyclerFrameBinding
import attachment.viewmodel.BankInfoViewModel
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.BankInfoDetail
import com.jalvovik.Fedup.attachment.model.ParamBankInfo
import com.jalvovik.Fedup.attachment.model.ParamBankInfoContent
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.DividerItemDecoration
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.gyf.immersionbar.ImmersionBar
import request.parseState
import me.jessyan.autosize.utils.AutoSizeUtils
import toast.ToastUtils

class BankActivity : BaseVbActivity<BankInfoViewModel, RecyclerFrameBinding>() {
    /**
     * Written by `BankActivity__TheRouter__Autowired.autowiredInject` from router parameters; it
     * stays 0 when nothing is injected, and 0 means no load is requested.
     */
    @JvmField
    var id = 0

    /**
     * Rows read by both the submit check and the save payload; `bankInfoEvent` entries are
     * appended here.
     */
    private val details = ArrayList<BankInfoDetail>()

    private val adapter = BankInfoAdapter(details)

    private var headerBinding: AttachTipsBinding? = null

    private var footerBinding: EditTextLinearBinding? = null

    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar()
            .keyboardEnable(true)
    }

    override fun initViews() {
        titleBar?.setTitleText(getString(R.string.title_collect_info))
        AnalyticsTracker.getInstance().trackEvent("用户进入填写收款信息页面")

        val recycler: RecyclerView = binding.recycler
        val dividerItemDecoration = DividerItemDecoration(recycler.context, 1)
        dividerItemDecoration.setDividerColorResource(recycler.context, R.color.gray_line)
        // Thickness of 1pt and start inset of 16pt are converted to pixels through AutoSize so
        // they scale with the screen.
        dividerItemDecoration.setDividerThickness(AutoSizeUtils.pt2px(recycler.context, 1f))
        dividerItemDecoration.setDividerInsetStart(AutoSizeUtils.pt2px(recycler.context, 16f))
        dividerItemDecoration.setFirstItemDecorated(false)
        dividerItemDecoration.setLastItemDecorated(false)
        recycler.addItemDecoration(dividerItemDecoration)

        recycler.adapter = adapter
        // Header holds the tips, footer holds the remark input and the submit button
        val view: AttachTipsBinding = AttachTipsBinding.inflate(layoutInflater, recycler, false)
        headerBinding = view
        adapter.addHeaderView(view.root)

        val editView = EditTextLinearBinding.inflate(layoutInflater, recycler, false)
        footerBinding = editView
        adapter.addFooterView(editView.root)

        // With no positive `id` nothing is loaded, `details` stays empty and the submit loop
        // passes straight to the confirm dialog.
        if (id > 0) {
            viewModel.loadBankInfo(id)
        }
    }

    override fun initData() {
        footerBinding?.tvUploadinfoedit?.setOnClickListener {
            // Stops at the first failing row. An empty `content` is reported before `is_allow ==
            // 0` for the same row, and each tip has the row's `name` formatted in.
            for (info in details) {
                if (TextUtils.isEmpty(info.content)) {
                    val str = getString(R.string.tip_feedback_empty)
                    val tip = String.format(str, info.name)
                    ToastUtils.show(tip)
                    return@setOnClickListener
                }

                if (info.is_allow == 0) {
                    val str = getString(R.string.tip_reys_bank_info)
                    val tip = String.format(str, info.name)
                    ToastUtils.show(tip)
                    return@setOnClickListener
                }
            }
            // `showProtocolDialog` is handed to the dialog as its callback, so the declaration is
            // shown only after this confirmation.
            DialogHelper.showDialogWithButtons(
                this, getString(R.string.title_attention), getString(R.string.tip_bank_certify), getString(R.string.btn_content_yes),
                null, {
                    showProtocolDialog()
                }, 1)
        }
    }

    private fun showProtocolDialog() {
        ProtocolDialog(this)
            .setTitleRes(R.string.tip_declaration)
            .setProtocolContent(getString(R.string.tip_declaration_label))
            .setOnNegativeClickListener {
                val contents = ArrayList<ParamBankInfoContent>()
                for (info in details) {
                    // Once the submit check has passed, no row has `is_allow` 0, so only rows
                    // whose `is_allow` is neither 0 nor 1 are sent.
                    if (info.is_allow != 1) {
                        contents.add(ParamBankInfoContent(info.content, info.id))
                    }
                }
                // `footerBinding` is set in `initViews`; the remark text goes into the payload as
                // entered, including an empty string.
                val mark = footerBinding!!.edtUploadinfoedit.getText().toString()
                viewModel.saveBankInfo(ParamBankInfo(contents, id, mark))
            }.showIfHidden()
    }

    override fun getLayoutId(): Int {
        return R.layout.recycler_frame
    }

    override fun onPreInit() {
        // `details` is appended to and never cleared, so each emission adds its entries after any
        // already shown.
        viewModel.bankInfoEvent.observe(this, Observer { info ->
            details.addAll(info.detail)
            adapter.notifyDataSetChanged()
            headerBinding!!.attachTips.run {
                // `explain` and `remark` only replace the header text when non-empty; otherwise
                // the view keeps what it had.
                if (!TextUtils.isEmpty(info.explain)) {
                    setDefaultCurrency(info.explain)
                }
                setTipTextStyle(R.style.AttachTipTextStyle)
                // A `type` of 2 selects `tip_bank_hint`; every other value, including 0, selects
                // `tip_bank_hint1`.
                setTipText(if (info.type == 2) R.string.tip_bank_hint else R.string.tip_bank_hint1)
                if (!TextUtils.isEmpty(info.remark)) {
                    setTipTwoText(info.remark)
                }
            }

            if (!TextUtils.isEmpty(info.user_remark)) {
                footerBinding!!.edtUploadinfoedit.setText(info.user_remark)
            }
        })

        // On success it records the event, toasts and closes the screen; on error it shows the
        // `errorMsg` in a message dialog and the user stays on the form.
        viewModel.uploadResult.observe(this, Observer { result ->
            parseState(result, onSuccess = {
                AnalyticsTracker.getInstance().trackEvent("用户提交填写收款信息")
                ToastUtils.showRes(R.string.apply_submit_success)
                finish()
            }, onError = {
                DialogHelper.showMessage(0, it.errorMsg, this)
            })
        })
    }
}

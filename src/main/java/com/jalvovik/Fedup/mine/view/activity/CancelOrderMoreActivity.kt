/*
 * Collects the reasons for cancelling one order and sends them to the server. addReasonViews
 * inflates one checkable row for each entry of the reasons array into contentLayout. The submit
 * handler set in initData walks those rows, gathers the labels of checked rows and checks them
 * against the free-text note. A valid set is wrapped with orderNo in ParamCancelFeedback and
 * passed to the view model. The result observer registered in onPreInit then either toasts success
 * and closes the screen or toasts the error message.
 */
package com.jalvovik.Fedup.mine.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.common2.AnalyticsTracker
import app.databinding.EditMaxWordBinding
import app.mine.viewmodel.CancelFeedbackViewModel
import app.ui.util.getTextViewText
import app.ui.util.setOnClickListeners
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.mine.param.ParamCancelFeedback
import com.jalvovik.core.widget.IconFontCheckView
import request.handleResult
import toast.ToastUtils
import kotlin.jvm.JvmField
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 更多原因反馈
 */
class CancelOrderMoreActivity : BaseVbActivity<CancelFeedbackViewModel, EditMaxWordBinding>() {

    /**
     * Stays empty unless router injection supplies an order_no value, and it is sent unchanged
     * with the feedback.
     */
    @JvmField
    var orderNo = ""

    /**
     * Holds label texts, not row positions, and is rebuilt from the checked rows on each submit
     * tap.
     */
    val selectedReasons = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.activity_cancel_order_more
    override fun onPreInit() {
        viewModel.result.observe(this, Observer { result ->
            handleResult(result, { id ->
                AnalyticsTracker.instance.trackEvent("用户提交取消订单原因成功")
                ToastUtils.showRes(R.string.Cancels)
                finish()
            }, { ToastUtils.showText(it.errorMsg) })
        })
    }
    override fun initViews() {
        titleBar?.setTitleText(getString(R.string.Please_Tell_Us_Reason))
        binding.editText.setHint(getString(R.string.Please_Note_Reason))
        // the shared edit layout keeps its submit button hidden; this screen submits with it
        findViewById<View>(R.id.btn_submit)!!.visibility = View.VISIBLE
        addReasonViews()
        AnalyticsTracker.instance.trackEvent("进入取消订单原因页面")
    }

    override fun initListeners() {
        titleBar?.setColorRes(R.color.color_000000)
    }

    override fun initData() {
        setOnClickListeners(arrayOf(R.id.btn_submit)) {
            // 1. 收集选中内容
            selectedReasons.clear()
            val contentViewGroup = binding.contentLayout
            // Assumes every child of contentLayout is a row from addReasonViews, because the !!
            // lookup of tv_check below throws on any other child.
            for (i in 0 until contentViewGroup.childCount) {
                val childView = contentViewGroup.getChildAt(i)
                val textView = childView.findViewById<IconFontCheckView>(R.id.tv_check)!!
                if (textView.isChecked) {
                    selectedReasons.add(getTextViewText(childView.findViewById<TextView>(R.id.tv_label)!!))
                }
            }

            if (selectedReasons.isEmpty()) {
                ToastUtils.showRes(R.string.At_Least_One_Reason)
                return@setOnClickListeners
            }

            val content = binding.editText.getText()

            // The match is on label text, so the Other entry in the reasons array must equal the
            // Other string exactly. Example: with Other checked and a note of only spaces, trim
            // leaves it empty and submission stops. Without Other, an empty note is accepted.
            if (selectedReasons.contains(getString(R.string.Other)) && TextUtils.isEmpty(content.toString().trim())){
                ToastUtils.showRes(R.string.Please_Note_Reason)
                return@setOnClickListeners
            }

            viewModel.submitCancelFeedback(
                ParamCancelFeedback(
                    orderNo,
                    selectedReasons,
                    content.toString().trim()
                )
            )
        }
    }

    fun addReasonViews() {
        val array = StringUtils.getStringArray(R.array.cancel_order_more_reasons)
        for (reason in array) {
            val itemView = View.inflate(this, R.layout.item_feedback_checkbox, null)

            val tv_label = itemView.findViewById<TextView>(R.id.tv_label)!!
            tv_label.text = reason

            itemView.setOnClickListener {
                val checkView = itemView.findViewById<IconFontCheckView>(R.id.tv_check)!!
                checkView.isChecked = !checkView.isChecked
            }
            binding.contentLayout.addView(itemView)
            // 设置间距
            val params = itemView.layoutParams as LinearLayout.LayoutParams
            // The cast holds because addView gave the row its parent's default LinearLayout
            // params. pt2px converts 16 pt to pixels for this screen.
            params.topMargin = AutoSizeUtils.pt2px(this, 16f)
        }
    }

}

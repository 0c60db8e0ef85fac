/*
 * Each setter fills the dialog's text views and returns the dialog, so calls can be chained and
 * end with showPopup. The close icon dismisses it.
 */
package com.jalvovik.Fedup.community.view.widget

import android.content.Context
import android.widget.TextView
import com.jalvovik.Fedup.R
import com.jalvovik.core.base.BaseDialog
import helper.NumberFormatter

/**
 * 达人值详情弹框：达人值，以及它所来自的获赞数、收藏数和文章数。
 */
class TalentNumDialog(context: Context) : BaseDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_talent_num

    override fun initViews() {
        bindClickListeners(intArrayOf(R.id.iv_close)) { dismiss() }
    }

    fun setOutsideDismiss(dismiss: Boolean) = apply {
        setOutSideDismiss(dismiss)
    }

    /**
     * Each count goes through NumberFormatter before it is shown, while setTalentValue shows its
     * text exactly as given.
     */
    fun setTalentData(liked: Int, collection: Int, articles: Int) = apply {
        findViewById<TextView>(R.id.tv_liked_num)?.text = NumberFormatter.format(liked)
        findViewById<TextView>(R.id.tv_collect_num)?.text = NumberFormatter.format(collection)
        findViewById<TextView>(R.id.tv_article_num)?.text = NumberFormatter.format(articles)
    }

    fun setTalentValue(value: CharSequence) = apply {
        findViewById<TextView>(R.id.tv_talent_value)?.text = value
    }

    fun showPopup() = apply {
        showPopupWindow()
    }
}

/*
 * Shows one check box for the mail-list setting. initData loads the current value. The mailSwitch
 * observer renders it, with the box checked when open_mail_list is 0. A click sends the inverse of
 * the new checked state, which matches that mapping.
 */
package com.jalvovik.Fedup.community.view.activity

import android.widget.CheckBox
import app.ui.util.setOnClickListeners
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.util.DialogHelper
import app.databinding.CheckBoxItemBinding
import community.viewmodel.MailSwitchViewModel
import request.parseState

class PrivacySwitchActivity : BaseVbActivity<MailSwitchViewModel, CheckBoxItemBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.check_box_item
    }

    override fun onPreInit() {
        mViewModel.mailSwitch.observe(this) {
            binding.checkBox.isChecked = it.open_mail_list == 0
        }
        mViewModel.mailSwitchResult.observe(this) {
            // Success does nothing here; an error shows its message.
            parseState(it!!, {}, {
                DialogHelper.showSizedMessage(0, it.errorMsg, this)
            })
        }
    }

    override fun initViews() {
        // color resource
        titleBar?.setTitle(R.string.ta_activity_setting)?.setBackgroundColorRes(2131099704)
    }

    override fun initData() {

        mViewModel.loadMailSwitch()

        setOnClickListeners(
            R.id.checkbox
        ){
            v ->
            val open = if((v as CheckBox).isChecked) 1 else 0
            // For example, checking the box gives open 1, and 1 xor 1 sends 0.
            mViewModel.changeMailSwitch(open xor 1)
        }
    }

}

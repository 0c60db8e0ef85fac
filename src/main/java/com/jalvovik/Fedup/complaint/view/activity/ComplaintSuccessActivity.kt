/*
 * Displays the activity_complaint_success layout through BaseVbActivity with the generic
 * BaseViewModel; initViews is empty, so this class sets up no views in code.
 */
package com.jalvovik.Fedup.complaint.view.activity

import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity

import base.BaseViewModel
import app.databinding.ComplaintSuccessBinding

class ComplaintSuccessActivity: BaseVbActivity<BaseViewModel, ComplaintSuccessBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_complaint_success
    }

    override fun initViews() {
    }

}

package com.jalvovik.Fedup.complaint.view.activity

import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity

import ia.a_2
import x7.w_2

class ComplaintSuccessActivity: BaseVbActivity<a_2, w_2>() {

    override fun e0(): Int {
        return R.layout.activity_complaint_success
    }

    /**
     * Left empty, so this screen adds no setup beyond the base class.
     */
    override fun w0() {
    }

}

package com.jalvovik.Fedup.complaint.view.activity

import app.databinding.ImageRowBinding
import base.BaseViewModel
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity

/**
 * The legal aid page: one picture that tells how the legal help works.
 */
class LegalAidActivity : BaseVbActivity<BaseViewModel, ImageRowBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_legal_aid

    override fun initViews() {
        binding.imageView.setImageResource(R.mipmap.ic_legal_aid)
    }
}

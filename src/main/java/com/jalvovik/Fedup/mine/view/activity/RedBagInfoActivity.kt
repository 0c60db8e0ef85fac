package com.jalvovik.Fedup.mine.view.activity

import app.databinding.FrameTextBinding
import base.BaseViewModel
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.therouter.router.Autowired

/** The red envelope's amount, as the message or order that opened it passed it. */
class RedBagInfoActivity : BaseVbActivity<BaseViewModel, FrameTextBinding>() {

    @Autowired
    @JvmField
    var redbagAmount: String = ""

    override fun getLayoutId(): Int = R.layout.activity_red_bag

    override fun initViews() {
        titleBar?.setTitleRes(R.string.red_envelope_details)
        binding.textView.text = redbagAmount
    }
}

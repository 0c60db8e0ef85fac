/*
 * Shows the About Us screen: initViews sets the header title and wires the protocol file list
 * entry so that a tap routes to the protocol file list page.
 */
package com.jalvovik.Fedup.mine.view.activity

import app.databinding.HeaderFooterBinding
import app.ui.util.setOnClickListeners
import base.BaseViewModel
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import router.Router

class AboutUsActivity : BaseVbActivity<BaseViewModel, HeaderFooterBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_about_us
    
    override fun initViews() {
        titleBar?.setTitleRes(R.string.About_Us)
        
        setOnClickListeners(arrayOf(R.id.tv_protocol_file_list)) {
            Router.build("/mine/protocol_file_list")?.navigate(this@AboutUsActivity)
        }
    }
}
